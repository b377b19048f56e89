package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (filePath: string, reason: RecordingFinishedReason) => void.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__string_RecordingFinishedReason: (String, RecordingFinishedReason) -> Unit {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(filePath: String, reason: RecordingFinishedReason)
}
