package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable () => void.
 * This implementation is backed by a Kotlin function.
 */
@DoNotStrip
@Keep
class Func_void_java(private val function: () -> Unit): Func_void {
  /**
   * Calls the wrapped Kotlin function.
   */
  @DoNotStrip
  @Keep
  override fun invoke() {
    // Runs the wrapped lambda synchronously, and its exceptions reach the caller.
    return function()
  }
}
