/*
 * VIDEO is 0 and FULL is 1, so the same names carry different values in ColorRange.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The requested color range.
 */
@DoNotStrip
@Keep
enum class TargetColorRange(@DoNotStrip @Keep val value: Int) {
  VIDEO(0),
  FULL(1);

  companion object
}
