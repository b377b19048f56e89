/*
 * Declares the Kotlin side of a camera extension object as an abstract HybridObject with two
 * read-only properties, type and supportsFrameStreaming, that subclasses must supply.
 * createCxxPart pairs each instance with a CxxPart whose external initHybrid produces the
 * HybridData handle, and the keep annotations stop shrinking from removing or renaming these
 * members.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraExtension".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraExtensionSpec: HybridObject() {

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraExtensionSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  @get:DoNotStrip
  @get:Keep
  abstract val type: CameraExtensionType

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFrameStreaming: Boolean

  companion object {
    protected const val TAG = "HybridCameraExtensionSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraExtension]"
  }

  override fun createCxxPart(): HybridCameraExtensionSpec.CxxPart {
    return HybridCameraExtensionSpec.CxxPart(this)
  }
}
