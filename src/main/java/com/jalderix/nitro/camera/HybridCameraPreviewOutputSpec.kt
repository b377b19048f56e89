/*
 * Declares a camera output type that adds no members of its own beyond the base output's
 * properties; it supplies only its own CxxPart, TAG and toString.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraPreviewOutput".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraPreviewOutputSpec: HybridCameraOutputSpec() {

  /**
   * Each instance is paired with this subclass, so calls to initHybrid reach the external method
   * declared here rather than the base output's.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraPreviewOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraPreviewOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraPreviewOutput]"
  }

  override fun createCxxPart(): HybridCameraPreviewOutputSpec.CxxPart {
    return HybridCameraPreviewOutputSpec.CxxPart(this)
  }
}
