package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip as KeepMarker

@KeepMarker
sealed class Variant_HybridFrameSpec_HybridDepthSpec {
  @KeepMarker
  data class First(@KeepMarker val value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec()
  @KeepMarker
  data class Second(@KeepMarker val value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec()

  companion object {
    /**
     * The argument's static type picks the overload, so callers needn't name First or Second.
     */
    @JvmStatic
    @KeepMarker
    fun create(value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec = First(value)
    @JvmStatic
    @KeepMarker
    fun create(value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec = Second(value)
  }
}
