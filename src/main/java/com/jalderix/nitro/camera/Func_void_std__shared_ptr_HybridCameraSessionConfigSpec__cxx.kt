package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable (config: HybridCameraSessionConfigSpec) => void.
 *
 * This is the C++ bridge for `Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(config: HybridCameraSessionConfigSpec) {
    // The config object goes to native code as is. A null passed from Java fails the Kotlin
    // parameter check first.
    this.invoke_cxx(config)
  }
  /**
   * JNI resolves this by its name and signature.
   */
  private external fun invoke_cxx(config: HybridCameraSessionConfigSpec)
}
