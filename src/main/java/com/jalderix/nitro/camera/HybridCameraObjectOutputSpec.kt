/*
 * Extends the camera output base with one callback slot for scanned objects. Subclasses implement
 * the abstract setter, which takes a Kotlin function over an array of HybridScannedObjectSpec. The
 * private, kept _cxx variant receives the Func_ wrapper type and hands it straight to that setter,
 * null included.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraObjectOutput".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraObjectOutputSpec: HybridCameraOutputSpec() {

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraObjectOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  abstract fun setOnObjectsScannedCallback(onObjectsScanned: ((Array<HybridScannedObjectSpec>) -> Unit)?)

  @DoNotStrip
  @Keep
  private fun setOnObjectsScannedCallback_cxx(onObjectsScanned: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__?) {
    setOnObjectsScannedCallback(onObjectsScanned)
  }

  companion object {
    protected const val TAG = "HybridCameraObjectOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraObjectOutput]"
  }

  /**
   * Overrides the base factory so that the paired CxxPart is this class's subclass, whose own
   * external initHybrid is the one called.
   */
  override fun createCxxPart(): HybridCameraObjectOutputSpec.CxxPart {
    return HybridCameraObjectOutputSpec.CxxPart(this)
  }
}
