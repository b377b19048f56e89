package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A constraint that biases the resolution.
 */
@DoNotStrip
@Keep
data class ResolutionBiasConstraint(
  @DoNotStrip
  @Keep
  val resolutionBias: Size
)
