package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec

/**
 * Represents the JavaScript callable (previewImage: HybridImageSpec) => void.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_: (HybridImageSpec) -> Unit {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(previewImage: HybridImageSpec)
}
