/*
 * Wraps one TargetDynamicRange as a video constraint that native code builds through fromCpp;
 * equality and hashing delegate to the wrapped range.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@Keep
@DoNotStrip
data class VideoDynamicRangeConstraint(
  @Keep
  @DoNotStrip
  val videoDynamicRange: TargetDynamicRange
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoDynamicRangeConstraint) return false
    return Objects.deepEquals(videoDynamicRange, other.videoDynamicRange)
  }

  /**
   * A one-element array hashes as 31 plus the element's hash, so a range that hashes to h gives 31
   * + h.
   */
  override fun hashCode(): Int = arrayOf<Any?>(videoDynamicRange).contentDeepHashCode()

  companion object {
    // Called from native code
    @JvmStatic
    @Keep
    @DoNotStrip
    @Suppress("unused")
    private fun fromCpp(videoDynamicRange: TargetDynamicRange): VideoDynamicRangeConstraint {
      return VideoDynamicRangeConstraint(videoDynamicRange)
    }
  }
}
