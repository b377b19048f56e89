/*
 * Represents a value that is either NullType or a Double: First holds the NullType case and Second
 * holds the number.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_Double {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Double()
  @DoNotStrip
  data class Second(@DoNotStrip val value: Double): Variant_NullType_Double()

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_Double = First(value)
    /**
     * A call such as create(2.5) resolves to this overload and returns Second(2.5).
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: Double): Variant_NullType_Double = Second(value)
  }
}
