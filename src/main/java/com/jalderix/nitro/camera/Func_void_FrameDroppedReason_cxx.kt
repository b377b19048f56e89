package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable (reason: FrameDroppedReason) => void.
 *
 * This is the C++ bridge for `Func_void_FrameDroppedReason`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_FrameDroppedReason_cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_FrameDroppedReason {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(reason: FrameDroppedReason) {
    // Forwards straight to the native peer held through mHybridData. Nothing else happens in
    // Kotlin.
    this.invoke_cxx(reason)
  }
  /**
   * Renaming this breaks the JNI lookup.
   */
  private external fun invoke_cxx(reason: FrameDroppedReason)
}
