/*
 * Bundles a bit depth, color space and color range into one value. Native code builds it through
 * the private static fromCpp, and equality and hashing both use all three fields.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * Represents the dynamic range with bit depth, color space, and color range.
 */
@DoNotStrip
@Keep
data class DynamicRange(
  @DoNotStrip
  @Keep
  val bitDepth: DynamicRangeBitDepth,
  @DoNotStrip
  @Keep
  val colorSpace: ColorSpace,
  @DoNotStrip
  @Keep
  val colorRange: ColorRange
) {
  /**
   * Returns true at once for the same instance. Otherwise it compares the fields in declaration
   * order and stops at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DynamicRange) return false
    return Objects.deepEquals(this.bitDepth, other.bitDepth) &&
      Objects.deepEquals(this.colorSpace, other.colorSpace) &&
      Objects.deepEquals(this.colorRange, other.colorRange)
  }

  /**
   * Hashes the same three fields that equals compares, so equal values get equal hashes.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(bitDepth, colorSpace, colorRange).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructs an instance from native (C++) code.
     */
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(bitDepth: DynamicRangeBitDepth, colorSpace: ColorSpace, colorRange: ColorRange): DynamicRange = 
      DynamicRange(bitDepth, colorSpace, colorRange)
  }
}
