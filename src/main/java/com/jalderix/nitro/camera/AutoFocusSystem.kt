/*
 * Has only the UNKNOWN constant, value 0, so no other auto-focus system can be expressed.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The auto-focus system of a session configuration.
 */
@DoNotStrip
@Keep
enum class AutoFocusSystem(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0);

  companion object
}
