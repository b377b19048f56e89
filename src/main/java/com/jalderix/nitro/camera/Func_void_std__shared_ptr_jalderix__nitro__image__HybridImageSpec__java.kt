package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec

/**
 * Represents the JavaScript callable (previewImage: HybridImageSpec) => void.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(private val function: (previewImage: HybridImageSpec) -> Unit): Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(previewImage: HybridImageSpec) {
    // Runs the lambda synchronously with the caller's image reference. Exceptions from the lambda
    // are not caught.
    return function(previewImage)
  }
}
