package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the quality of depth data.
 */
@DoNotStrip
@Keep
enum class DepthDataQuality(@DoNotStrip @Keep val value: Int) {
    /**
     * Unknown quality of depth data
     */
    UNKNOWN(0),
    /**
     * Low quality of depth data
     */
    LOW(1),
    /**
     * High quality of depth data
     */
    HIGH(2);

    /**
     * The empty companion allows extensions declared on DepthDataQuality.Companion.
     */
    companion object
}
