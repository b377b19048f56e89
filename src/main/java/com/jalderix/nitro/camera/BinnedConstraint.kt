package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A constraint on binned formats.
 */
@DoNotStrip
@Keep
data class BinnedConstraint(
  @DoNotStrip
  @Keep
  val binned: Boolean
)
