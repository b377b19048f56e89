package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A constraint on the preview stabilization mode.
 */
@DoNotStrip
@Keep
data class PreviewStabilizationModeConstraint(
  @DoNotStrip
  @Keep
  val previewStabilizationMode: TargetStabilizationMode
)
