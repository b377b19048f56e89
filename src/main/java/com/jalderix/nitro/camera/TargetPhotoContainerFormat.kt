package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip as KeepMarker
import androidx.annotation.Keep

@Keep
@KeepMarker
enum class TargetPhotoContainerFormat(@Keep @KeepMarker val value: Int) {
  /**
   * Values are fixed by hand: JPEG 0 through NATIVE 3.
   */
  JPEG(0),
  HEIC(1),
  DNG(2),
  NATIVE(3);
  companion object
}
