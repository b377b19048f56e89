/*
 * Lists three video pixel formats with the fixed integer values 0 to 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetVideoPixelFormat(@Keep @DoNotStrip val value: Int) {
  NATIVE(0),
  YUV(1),
  RGB(2);
  companion object
}
