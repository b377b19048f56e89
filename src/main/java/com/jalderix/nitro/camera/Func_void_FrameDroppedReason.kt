package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (reason: FrameDroppedReason) => void.
 */
@DoNotStrip
@Keep
fun interface Func_void_FrameDroppedReason: (FrameDroppedReason) -> Unit {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(reason: FrameDroppedReason)
}
