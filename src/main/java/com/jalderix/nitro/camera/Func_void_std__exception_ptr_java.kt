package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (error: Error) => void.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
class Func_void_std__exception_ptr_java(private val function: (error: Throwable) -> Unit): Func_void_std__exception_ptr {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke(error: Throwable) {
    // Hands the Throwable to the lambda. It is never rethrown here.
    return function(error)
  }
}
