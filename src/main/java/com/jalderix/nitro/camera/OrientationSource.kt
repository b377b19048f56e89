/*
 * Has only the UNKNOWN constant, value 0, so no other orientation source can be expressed.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Where orientation updates come from.
 */
@DoNotStrip
@Keep
enum class OrientationSource(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0);

  companion object
}
