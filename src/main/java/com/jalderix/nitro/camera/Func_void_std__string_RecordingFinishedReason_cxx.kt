package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable (filePath: string, reason: RecordingFinishedReason) => void.
 *
 * This is the C++ bridge for `Func_void_std__string_RecordingFinishedReason`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_std__string_RecordingFinishedReason_cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_std__string_RecordingFinishedReason {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(filePath: String, reason: RecordingFinishedReason) {
    // filePath is a non-null String, so Kotlin rejects a null passed from Java before the native
    // call.
    this.invoke_cxx(filePath, reason)
  }
  /**
   * The argument order, filePath then reason, must match the native signature.
   */
  private external fun invoke_cxx(filePath: String, reason: RecordingFinishedReason)
}
