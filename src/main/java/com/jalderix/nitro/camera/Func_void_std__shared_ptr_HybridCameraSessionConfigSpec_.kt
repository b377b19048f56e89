package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the JavaScript callable (config: HybridCameraSessionConfigSpec) => void.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_: (HybridCameraSessionConfigSpec) -> Unit {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(config: HybridCameraSessionConfigSpec)
}
