package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (reason: InterruptionReason) => void.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
class Func_void_InterruptionReason_java(private val function: (reason: InterruptionReason) -> Unit): Func_void_InterruptionReason {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(reason: InterruptionReason) {
    // Exceptions thrown by the lambda are not caught here and reach the caller.
    return function(reason)
  }
}
