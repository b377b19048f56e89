package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (orientation: CameraOrientation) => void.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
class Func_void_CameraOrientation_java(private val function: (orientation: CameraOrientation) -> Unit): Func_void_CameraOrientation {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation) {
    // Returning a Unit call is the same as a plain call. Exceptions from the lambda propagate to
    // the caller.
    return function(orientation)
  }
}
