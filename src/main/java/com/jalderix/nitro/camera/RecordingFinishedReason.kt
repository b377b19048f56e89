/*
 * Has only the UNKNOWN constant, value 0, so no other finishing reason can be expressed.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Why a recording finished.
 */
@DoNotStrip
@Keep
enum class RecordingFinishedReason(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0);

  companion object
}
