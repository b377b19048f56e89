package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Depth pixel format for depth frame outputs.
 */
@DoNotStrip
@Keep
enum class DepthPixelFormat(@DoNotStrip @Keep val value: Int) {
  /**
   * Unknown or unspecified depth pixel format.
   */
  UNKNOWN(0),
  /**
   * 16-bit depth format.
   */
  DEPTH_16_BIT(1),
  /**
   * 32-bit depth format.
   */
  DEPTH_32_BIT(2),
  /**
   * 32-bit point cloud format.
   */
  DEPTH_POINT_CLOUD_32_BIT(3),
  /**
   * 16-bit disparity format.
   */
  DISPARITY_16_BIT(4),
  /**
   * 32-bit disparity format.
   */
  DISPARITY_32_BIT(5);

  /**
   * Values run 0 to 5 with UNKNOWN at 0; the empty companion allows extensions.
   */
  companion object
}
