package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A constraint on the frame rate.
 */
@DoNotStrip
@Keep
data class FPSConstraint(
  @DoNotStrip
  @Keep
  val fps: Double
)
