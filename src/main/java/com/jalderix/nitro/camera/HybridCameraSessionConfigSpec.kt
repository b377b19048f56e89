/*
 * Exposes a resolved session configuration as read-only properties: focus system, selected frame
 * rate, pixel format, video and preview stabilization modes, video dynamic range, binning and
 * photo HDR. It has no methods, so a subclass only reports values. The factory's
 * resolveConstraints returns an instance through a Promise.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraSessionConfig".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraSessionConfigSpec: HybridObject() {

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraSessionConfigSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  @get:DoNotStrip
  @get:Keep
  abstract val autoFocusSystem: AutoFocusSystem

  /**
   * This is the only nullable property here, so callers must handle a missing frame rate.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val selectedFPS: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val nativePixelFormat: PixelFormat

  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoStabilizationMode: TargetStabilizationMode

  @get:DoNotStrip
  @get:Keep
  abstract val selectedPreviewStabilizationMode: TargetStabilizationMode

  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoDynamicRange: TargetDynamicRange

  @get:DoNotStrip
  @get:Keep
  abstract val isBinned: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isPhotoHDREnabled: Boolean

  companion object {
    protected const val TAG = "HybridCameraSessionConfigSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraSessionConfig]"
  }

  override fun createCxxPart(): HybridCameraSessionConfigSpec.CxxPart {
    return HybridCameraSessionConfigSpec.CxxPart(this)
  }
}
