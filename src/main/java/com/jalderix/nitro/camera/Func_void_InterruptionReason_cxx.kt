package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable (reason: InterruptionReason) => void.
 *
 * This is the C++ bridge for `Func_void_InterruptionReason`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_InterruptionReason_cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_InterruptionReason {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(reason: InterruptionReason) {
    // The call is synchronous: it returns only after the native call returns or throws.
    this.invoke_cxx(reason)
  }
  /**
   * The native side must register this exact name and signature.
   */
  private external fun invoke_cxx(reason: InterruptionReason)
}
