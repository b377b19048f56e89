/*
 * Lists the photo container formats, each with a fixed integer value that is annotated to survive
 * code shrinking.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetPhotoContainerFormat(@Keep @DoNotStrip val value: Int) {
  JPEG(0),
  HEIC(1),
  DNG(2),
  NATIVE(3);
  companion object
}
