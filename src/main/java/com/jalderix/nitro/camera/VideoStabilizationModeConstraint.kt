package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A constraint on the video stabilization mode.
 */
@DoNotStrip
@Keep
data class VideoStabilizationModeConstraint(
  @DoNotStrip
  @Keep
  val videoStabilizationMode: TargetStabilizationMode
)
