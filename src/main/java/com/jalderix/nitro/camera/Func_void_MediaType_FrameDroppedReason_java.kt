package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (frameType: MediaType, reason: FrameDroppedReason) => void.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
class Func_void_MediaType_FrameDroppedReason_java(private val function: (frameType: MediaType, reason: FrameDroppedReason) -> Unit): Func_void_MediaType_FrameDroppedReason {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(frameType: MediaType, reason: FrameDroppedReason) {
    // Both arguments go to the lambda in the same order. Returning a Unit call just returns Unit.
    return function(frameType, reason)
  }
}
