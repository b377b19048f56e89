/*
 * UNKNOWN takes 0, so VIDEO and FULL carry 1 and 2, unlike TargetColorRange's 0 and 1.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The actual color range, beside the requested TargetColorRange.
 */
@DoNotStrip
@Keep
enum class ColorRange(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  VIDEO(1),
  FULL(2);

  companion object
}
