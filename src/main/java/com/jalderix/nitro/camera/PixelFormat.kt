/*
 * UNKNOWN is 0, YUV is 1 and RGB is 2; each value matches the constant's declaration order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The actual pixel format of a frame, beside the requested TargetVideoPixelFormat.
 */
@DoNotStrip
@Keep
enum class PixelFormat(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  YUV(1),
  RGB(2);

  companion object
}
