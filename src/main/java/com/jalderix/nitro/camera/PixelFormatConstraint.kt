package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A constraint on the pixel format.
 */
@DoNotStrip
@Keep
data class PixelFormatConstraint(
  @DoNotStrip
  @Keep
  val pixelFormat: TargetVideoPixelFormat
)
