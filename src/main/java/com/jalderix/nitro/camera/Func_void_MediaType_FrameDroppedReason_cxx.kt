package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable (frameType: MediaType, reason: FrameDroppedReason) => void.
 *
 * This is the C++ bridge for `Func_void_MediaType_FrameDroppedReason`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_MediaType_FrameDroppedReason_cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_MediaType_FrameDroppedReason {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(frameType: MediaType, reason: FrameDroppedReason) {
    // The argument order must match the native signature, with frameType first and reason second.
    this.invoke_cxx(frameType, reason)
  }
  /**
   * Swapping or retyping the parameters changes the JNI signature, so the native binding no longer
   * matches.
   */
  private external fun invoke_cxx(frameType: MediaType, reason: FrameDroppedReason)
}
