/*
 * Defines the abstract base that the frame, object, photo, preview and video output classes
 * extend, each with a CxxPart that chains to the one here. It exposes a read-only mediaType and
 * currentResolution and a read-write outputOrientation, whose getter and setter are both kept from
 * stripping.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraOutput".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraOutputSpec: HybridObject() {

  /**
   * Open and protected so that each output subclass's CxxPart can extend it and pass its own Java
   * part up the chain.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraOutputSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  @get:DoNotStrip
  @get:Keep
  abstract val mediaType: MediaType

  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var outputOrientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  abstract val currentResolution: Size

  companion object {
    protected const val TAG = "HybridCameraOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraOutput]"
  }

  override fun createCxxPart(): HybridCameraOutputSpec.CxxPart {
    return HybridCameraOutputSpec.CxxPart(this)
  }
}
