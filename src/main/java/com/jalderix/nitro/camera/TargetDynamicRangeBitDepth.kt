/*
 * Names the two bit depths, 8-bit SDR and 10-bit HDR, each with a fixed integer value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetDynamicRangeBitDepth(@Keep @DoNotStrip val value: Int) {
  SDR_8_BIT(0),
  HDR_10_BIT(1);
  companion object
}
