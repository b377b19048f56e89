package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A size.
 */
@DoNotStrip
@Keep
data class Size(
  @DoNotStrip
  @Keep
  val width: Double,
  @DoNotStrip
  @Keep
  val height: Double
)
