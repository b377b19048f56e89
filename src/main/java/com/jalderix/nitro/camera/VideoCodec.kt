/*
 * Lists the video codecs; UNKNOWN has the value 0, and the rest count up in declaration order to
 * 12.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class VideoCodec(@Keep @DoNotStrip val value: Int) {
  UNKNOWN(0),
  JPEG(1),
  H264(2),
  H265(3),
  H265_WITH_ALPHA(4),
  PRO_RES_422_PROXY(5),
  PRO_RES_422_LT(6),
  PRO_RES_422(7),
  PRO_RES_422_HQ(8),
  PRO_RES_4444(9),
  PRO_RES_4444_XQ(10),
  PRO_RES_RAW(11),
  PRO_RES_RAW_HQ(12);
  companion object
}
