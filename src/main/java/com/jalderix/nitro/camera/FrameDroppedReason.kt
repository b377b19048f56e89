/*
 * Has only UNKNOWN, value 0, so every dropped-frame reason reads as unknown.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Why a frame was dropped.
 */
@DoNotStrip
@Keep
enum class FrameDroppedReason(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0);

  companion object
}
