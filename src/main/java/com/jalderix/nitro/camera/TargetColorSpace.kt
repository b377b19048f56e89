/*
 * Lists the target color spaces, each tied to a fixed integer value that shrinkers keep.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetColorSpace(@Keep @DoNotStrip val value: Int) {
  SRGB(0),
  DOLBY_VISION(1),
  P3_D65(2),
  HLG_BT2020(3),
  APPLE_LOG(4),
  APPLE_LOG_2(5);
  companion object
}
