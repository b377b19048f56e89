package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (error: Error) => void.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__exception_ptr: (Throwable) -> Unit {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(error: Throwable)
}
