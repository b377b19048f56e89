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
class Func_bool_std__shared_ptr_HybridFrameSpec__java(private val function: (frame: HybridFrameSpec) -> Boolean): Func_bool_std__shared_ptr_HybridFrameSpec_ {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean {
    // The lambda's result and any exception it throws reach the caller unchanged. This class adds
    // no checks.
    return function(frame)
  }
}
