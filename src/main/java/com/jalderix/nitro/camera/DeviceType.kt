/*
 * Lists camera device types as integer-coded constants from 0 to 12, with UNKNOWN at 0 and each
 * later case one higher.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class DeviceType(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  WIDE_ANGLE(1),
  ULTRA_WIDE_ANGLE(2),
  TELEPHOTO(3),
  DUAL(4),
  DUAL_WIDE(5),
  TRIPLE(6),
  QUAD(7),
  CONTINUITY(8),
  LIDAR_DEPTH(9),
  TRUE_DEPTH(10),
  TIME_OF_FLIGHT_DEPTH(11),
  EXTERNAL(12);

  companion object
}
