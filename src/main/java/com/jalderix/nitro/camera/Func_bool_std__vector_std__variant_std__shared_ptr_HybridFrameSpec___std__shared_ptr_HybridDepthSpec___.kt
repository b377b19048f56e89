package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (...) => boolean.
 */
@DoNotStrip
@Keep
@Suppress("ClassName")
fun interface Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___: (Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
