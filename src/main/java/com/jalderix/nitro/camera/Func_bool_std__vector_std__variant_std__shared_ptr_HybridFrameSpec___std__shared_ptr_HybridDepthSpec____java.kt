package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (...) => boolean.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
@Suppress("ClassName")
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____java(private val function: (frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean): Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    // Returns the lambda's result unchanged. The same array reference is passed through, so the
    // lambda works on the caller's array.
    return function(frames)
  }
}
