package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (frameType: MediaType, reason: FrameDroppedReason) => void.
 */
@DoNotStrip
@Keep
fun interface Func_void_MediaType_FrameDroppedReason: (MediaType, FrameDroppedReason) -> Unit {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(frameType: MediaType, reason: FrameDroppedReason)
}
