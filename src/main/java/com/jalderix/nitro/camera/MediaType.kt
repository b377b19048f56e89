/*
 * VIDEO is 0 and DEPTH is 1, with no UNKNOWN constant, unlike ColorRange and PixelFormat.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The kind of frame a synchronized frame is: a video frame or depth data.
 */
@DoNotStrip
@Keep
enum class MediaType(@DoNotStrip @Keep val value: Int) {
  VIDEO(0),
  DEPTH(1);

  companion object
}
