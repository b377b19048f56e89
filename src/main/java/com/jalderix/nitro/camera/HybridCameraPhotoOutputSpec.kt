/*
 * Extends the camera output base with photo capture. capturePhoto and capturePhotoToFile take the
 * same settings and callbacks and differ in what their Promise yields: a HybridPhotoSpec object or
 * a PhotoFile. prepareSettings takes an array of settings and resolves with Unit. Two read-only
 * flags report whether depth data and calibration data delivery are supported.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraPhotoOutput".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraPhotoOutputSpec: HybridCameraOutputSpec() {

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraPhotoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  @DoNotStrip
  @Keep
  abstract fun capturePhoto(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<HybridPhotoSpec>

  @DoNotStrip
  @Keep
  abstract fun capturePhotoToFile(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<PhotoFile>

  /**
   * Returns a Promise<Unit>, so callers learn only whether the call completed or failed, not any
   * result.
   */
  @DoNotStrip
  @Keep
  abstract fun prepareSettings(settings: Array<CapturePhotoSettings>): Promise<Unit>

  @get:DoNotStrip
  @get:Keep
  abstract val supportsDepthDataDelivery: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsCameraCalibrationDataDelivery: Boolean

  companion object {
    protected const val TAG = "HybridCameraPhotoOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraPhotoOutput]"
  }

  override fun createCxxPart(): HybridCameraPhotoOutputSpec.CxxPart {
    return HybridCameraPhotoOutputSpec.CxxPart(this)
  }
}
