package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A constraint on photo HDR.
 */
@DoNotStrip
@Keep
data class PhotoHDRConstraint(
  @DoNotStrip
  @Keep
  val photoHDR: Boolean
)
