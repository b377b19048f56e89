package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable () => void.
 *
 * This is the C++ bridge for `Func_void`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke() {
    // No arguments cross the bridge. The call reaches native code through this instance's
    // mHybridData.
    this.invoke_cxx()
  }
  /**
   * JNI binds this by its name and signature.
   */
  private external fun invoke_cxx()
}
