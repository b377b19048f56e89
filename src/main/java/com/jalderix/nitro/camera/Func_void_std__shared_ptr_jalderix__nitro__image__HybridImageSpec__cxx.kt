package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.image.HybridImageSpec

/**
 * Represents the JavaScript callable (previewImage: HybridImageSpec) => void.
 *
 * This is the C++ bridge for `Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_`, backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(previewImage: HybridImageSpec) {
    // The parameter is the HybridImageSpec type from the image package, so the native side must
    // expect that same type.
    this.invoke_cxx(previewImage)
  }
  /**
   * Renaming this or changing its parameter type breaks the JNI binding.
   */
  private external fun invoke_cxx(previewImage: HybridImageSpec)
}
