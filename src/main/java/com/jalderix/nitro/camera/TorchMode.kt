/*
 * Defines two torch states; ON is 0 and OFF is 1, not the reverse.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TorchMode(@Keep @DoNotStrip val value: Int) {
  ON(0),
  OFF(1);
  companion object
}
