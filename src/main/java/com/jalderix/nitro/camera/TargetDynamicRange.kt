/*
 * Bundles a bit depth, a color space and a color range into one value type that native code builds
 * through the private fromCpp factory; equality and hashing cover all three fields.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@Keep
@DoNotStrip
data class TargetDynamicRange(
  @Keep
  @DoNotStrip
  val bitDepth: TargetDynamicRangeBitDepth,
  @Keep
  @DoNotStrip
  val colorSpace: TargetColorSpace,
  @Keep
  @DoNotStrip
  val colorRange: TargetColorRange
) {
  /**
   * Two instances are equal only when all three fields match; deepEquals on enum constants reduces
   * to plain equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TargetDynamicRange) return false
    return Objects.deepEquals(bitDepth, other.bitDepth) &&
      Objects.deepEquals(colorSpace, other.colorSpace) &&
      Objects.deepEquals(colorRange, other.colorRange)
  }

  /**
   * Hashes the same three fields that equals compares, so equal instances give equal hashes.
   */
  override fun hashCode(): Int = arrayOf<Any?>(bitDepth, colorSpace, colorRange).contentDeepHashCode()

  companion object {
    // Called from native code
    @JvmStatic
    @Keep
    @DoNotStrip
    @Suppress("unused")
    private fun fromCpp(
      bitDepth: TargetDynamicRangeBitDepth,
      colorSpace: TargetColorSpace,
      colorRange: TargetColorRange
    ): TargetDynamicRange {
      return TargetDynamicRange(bitDepth, colorSpace, colorRange)
    }
  }
}
