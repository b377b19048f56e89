/*
 * Values follow declaration order: UNKNOWN is 0, SDR_8_BIT is 1 and HDR_10_BIT is 2, each equal to
 * the ordinal.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The actual bit depth of a dynamic range, beside the requested TargetDynamicRangeBitDepth.
 */
@DoNotStrip
@Keep
enum class DynamicRangeBitDepth(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  SDR_8_BIT(1),
  HDR_10_BIT(2);

  companion object
}
