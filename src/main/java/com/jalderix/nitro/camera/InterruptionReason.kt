/*
 * Has only the UNKNOWN constant, value 0, so no other interruption reason can be expressed.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Why a camera session was interrupted.
 */
@DoNotStrip
@Keep
enum class InterruptionReason(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0);

  companion object
}
