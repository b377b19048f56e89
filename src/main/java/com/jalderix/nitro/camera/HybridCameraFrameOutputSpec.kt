/*
 * Extends the camera output base with a per-frame callback, a dropped-frame callback and a
 * nullable thread. Each callback setter exists twice: an abstract form that subclasses implement,
 * taking Kotlin function types, and a private, kept _cxx form that takes Func_ types and forwards
 * to it unchanged.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraFrameOutput".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraFrameOutputSpec: HybridCameraOutputSpec() {

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec?

  abstract fun setOnFrameCallback(onFrame: ((HybridFrameSpec) -> Boolean)?)
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((FrameDroppedReason) -> Unit)?)

  @DoNotStrip
  @Keep
  private fun setOnFrameCallback_cxx(onFrame: Func_bool_std__shared_ptr_HybridFrameSpec_?) {
    // No conversion happens here: the Func_ argument is accepted where the Kotlin function type is
    // expected, and null passes through as null.
    setOnFrameCallback(onFrame)
  }

  @DoNotStrip
  @Keep
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  companion object {
    protected const val TAG = "HybridCameraFrameOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraFrameOutput]"
  }

  override fun createCxxPart(): HybridCameraFrameOutputSpec.CxxPart {
    return HybridCameraFrameOutputSpec.CxxPart(this)
  }
}
