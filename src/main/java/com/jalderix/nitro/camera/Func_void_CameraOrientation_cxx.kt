package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable (orientation: CameraOrientation) => void.
 *
 * This is the C++ bridge for `Func_void_CameraOrientation`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_CameraOrientation_cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_CameraOrientation {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation) {
    // The parameter is non-null by its Kotlin type, so a null passed from Java fails here before
    // native code is reached.
    this.invoke_cxx(orientation)
  }
  /**
   * JNI binds this by its name and signature.
   */
  private external fun invoke_cxx(orientation: CameraOrientation)
}
