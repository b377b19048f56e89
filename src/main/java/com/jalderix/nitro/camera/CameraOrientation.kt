/*
 * Each constant's value equals its ordinal: UP is 0, RIGHT 1, DOWN 2 and LEFT 3.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The orientation of a camera output.
 */
@DoNotStrip
@Keep
enum class CameraOrientation(@DoNotStrip @Keep val value: Int) {
  UP(0),
  RIGHT(1),
  DOWN(2),
  LEFT(3);

  companion object
}
