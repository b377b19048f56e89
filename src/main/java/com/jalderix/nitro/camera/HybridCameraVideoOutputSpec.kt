/*
 * Extends the camera output base with video members: a read-only array of supported codecs, an
 * asynchronous setter for output settings and an asynchronous factory for recorders. Both methods
 * return Promises, so their effects or results are available only once the Promise resolves.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraVideoOutput".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraVideoOutputSpec: HybridCameraOutputSpec() {

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraVideoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  @get:DoNotStrip
  @get:Keep
  abstract val supportedVideoCodecs: Array<VideoCodec>

  /**
   * The settings parameter is nullable, so callers may pass null; what null means is left to the
   * implementing subclass.
   */
  @DoNotStrip
  @Keep
  abstract fun setOutputSettings(settings: VideoOutputSettings?): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun createRecorder(settings: RecorderSettings): Promise<HybridRecorderSpec>

  companion object {
    protected const val TAG = "HybridCameraVideoOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraVideoOutput]"
  }

  override fun createCxxPart(): HybridCameraVideoOutputSpec.CxxPart {
    return HybridCameraVideoOutputSpec.CxxPart(this)
  }
}
