/*
 * Enumerates color spaces, each carrying a fixed integer value from 0 to 6, with UNKNOWN at 0.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the type of color space.
 */
@DoNotStrip
@Keep
enum class ColorSpace(@DoNotStrip @Keep val value: Int) {
    UNKNOWN(0),
    SRGB(1),
    DOLBY_VISION(2),
    P3_D65(3),
    HLG_BT2020(4),
    APPLE_LOG(5),
    APPLE_LOG_2(6);

    companion object
}
