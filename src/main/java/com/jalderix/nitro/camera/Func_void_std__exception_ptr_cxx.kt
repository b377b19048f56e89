package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable (error: Error) => void.
 *
 * This is the C++ bridge for `Func_void_std__exception_ptr`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_std__exception_ptr_cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_std__exception_ptr {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(error: Throwable) {
    // The error is passed as a value, not thrown. This method returns normally unless the native
    // call throws.
    this.invoke_cxx(error)
  }
  /**
   * JNI binds this by its name and signature.
   */
  private external fun invoke_cxx(error: Throwable)
}
