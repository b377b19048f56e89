/*
 * Holds either a HybridFrameSpec or a HybridDepthSpec as a tagged union: First wraps the frame
 * spec and Second wraps the depth spec.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
sealed class Variant_HybridFrameSpec_HybridDepthSpec {
  @DoNotStrip
  data class First(@DoNotStrip val value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec()
  @DoNotStrip
  data class Second(@DoNotStrip val value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec()

  companion object {
    /**
     * The overload is chosen by the argument's static type, so passing a HybridDepthSpec yields
     * Second.
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec = Second(value)
  }
}
