/*
 * Has only the UNKNOWN constant, value 0, so no other permission status can be expressed.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The status of a permission.
 */
@DoNotStrip
@Keep
enum class PermissionStatus(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0);

  companion object
}
