/*
 * Has only the UNKNOWN constant, value 0, so no other extension type can be expressed.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The type of a camera extension.
 */
@DoNotStrip
@Keep
enum class CameraExtensionType(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0);

  companion object
}
