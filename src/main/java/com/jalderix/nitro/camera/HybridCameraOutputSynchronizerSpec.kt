/*
 * Defines an object that holds an array of camera outputs, an optional thread and two callback
 * slots. The frames callback receives an array of ISynchronizedFrameSpec and returns a Boolean.
 * The dropped callback receives the MediaType and the FrameDroppedReason. As in the output
 * classes, private, kept _cxx setters take Func_ wrapper types and forward them to the abstract
 * setters.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraOutputSynchronizer".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraOutputSynchronizerSpec: HybridObject() {

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraOutputSynchronizerSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  @get:DoNotStrip
  @get:Keep
  abstract val outputs: Array<HybridCameraOutputSpec>

  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec?

  abstract fun setOnFramesCallback(onFrames: ((Array<ISynchronizedFrameSpec>) -> Boolean)?)
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((MediaType, FrameDroppedReason) -> Unit)?)

  @DoNotStrip
  @Keep
  private fun setOnFramesCallback_cxx(onFrames: Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___?) {
    // Forwarded unchanged, null included, so the Func_ value must already be assignable to the
    // Kotlin function type over Array<ISynchronizedFrameSpec>.
    setOnFramesCallback(onFrames)
  }

  @DoNotStrip
  @Keep
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_MediaType_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  companion object {
    protected const val TAG = "HybridCameraOutputSynchronizerSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraOutputSynchronizer]"
  }

  override fun createCxxPart(): HybridCameraOutputSynchronizerSpec.CxxPart {
    return HybridCameraOutputSynchronizerSpec.CxxPart(this)
  }
}
