package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (orientation: CameraOrientation) => void.
 */
@DoNotStrip
@Keep
fun interface Func_void_CameraOrientation: (CameraOrientation) -> Unit {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation)
}
