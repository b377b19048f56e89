package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (reason: FrameDroppedReason) => void.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
class Func_void_FrameDroppedReason_java(private val function: (reason: FrameDroppedReason) -> Unit): Func_void_FrameDroppedReason {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(reason: FrameDroppedReason) {
    // Runs the lambda on the caller's thread. Nothing is queued or deferred.
    return function(reason)
  }
}
