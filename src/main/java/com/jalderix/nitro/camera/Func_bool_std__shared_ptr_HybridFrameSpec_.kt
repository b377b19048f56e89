package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript callable (frame: HybridFrameSpec) => boolean.
 */
@DoNotStrip
@Keep
@Suppress("ClassName")
fun interface Func_bool_std__shared_ptr_HybridFrameSpec_: (HybridFrameSpec) -> Boolean {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean
}
