package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A JNI wrapper class for "CameraSessionConfig".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@NativeKeep
@Keep
abstract class HybridCameraSessionConfigSpec: HybridObject() {

  @NativeKeep
  @Keep
  protected open class CxxPart(javaPart: HybridCameraSessionConfigSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * Every property here is read-only. Native code reads each value through the kept getters.
   */
  @get:NativeKeep
  @get:Keep
  abstract val autoFocusSystem: AutoFocusSystem

  /**
   * Nullable, so a config may carry no selected frame rate, and readers must handle null.
   */
  @get:NativeKeep
  @get:Keep
  abstract val selectedFPS: Double?

  @get:NativeKeep
  @get:Keep
  abstract val nativePixelFormat: PixelFormat

  @get:NativeKeep
  @get:Keep
  abstract val selectedVideoStabilizationMode: TargetStabilizationMode

  @get:NativeKeep
  @get:Keep
  abstract val selectedPreviewStabilizationMode: TargetStabilizationMode

  @get:NativeKeep
  @get:Keep
  abstract val selectedVideoDynamicRange: TargetDynamicRange

  @get:NativeKeep
  @get:Keep
  abstract val isBinned: Boolean

  @get:NativeKeep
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
