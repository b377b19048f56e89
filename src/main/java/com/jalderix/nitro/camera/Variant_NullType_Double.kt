package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip as KeepMarker
import com.jalderix.nitro.core.NullType

@KeepMarker
sealed class Variant_NullType_Double {
  @KeepMarker
  data class First(@KeepMarker val value: NullType): Variant_NullType_Double()
  @KeepMarker
  data class Second(@KeepMarker val value: Double): Variant_NullType_Double()

  companion object {
    @JvmStatic
    @KeepMarker
    fun create(value: NullType): Variant_NullType_Double = First(value)
    @JvmStatic
    @KeepMarker
    fun create(d: Double): Variant_NullType_Double = Second(d)
  }
}
