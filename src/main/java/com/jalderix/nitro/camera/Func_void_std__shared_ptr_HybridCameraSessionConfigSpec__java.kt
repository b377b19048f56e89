package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (config: HybridCameraSessionConfigSpec) => void.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(private val function: (config: HybridCameraSessionConfigSpec) -> Unit): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(config: HybridCameraSessionConfigSpec) {
    // Passes the caller's config reference to the lambda, not a copy.
    return function(config)
  }
}
