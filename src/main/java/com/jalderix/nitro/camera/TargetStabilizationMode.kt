/*
 * Enumerates eight stabilization modes, numbered 0 through 7 in declaration order and annotated so
 * that shrinkers keep them.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetStabilizationMode(@Keep @DoNotStrip val value: Int) {
  OFF(0),
  AUTO(1),
  STANDARD(2),
  CINEMATIC(3),
  CINEMATIC_EXTENDED(4),
  PREVIEW_OPTIMIZED(5),
  CINEMATIC_EXTENDED_ENHANCED(6),
  LOW_LATENCY(7);
  companion object
}
