package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip as KeepMarker
import androidx.annotation.Keep

@Keep
@KeepMarker
enum class TargetVideoPixelFormat(@Keep @KeepMarker val value: Int) {
  /**
   * NATIVE takes 0 here, while the photo format's NATIVE takes 3.
   */
  NATIVE(0),
  YUV(1),
  RGB(2);
  companion object
}
