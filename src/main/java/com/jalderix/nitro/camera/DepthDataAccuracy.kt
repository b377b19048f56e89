package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the accuracy of depth data.
 */
@DoNotStrip
@Keep
enum class DepthDataAccuracy(@DoNotStrip @Keep val value: Int) {
    /**
     * Unknown accuracy of depth data
     */
    UNKNOWN(0),
    /**
     * Relative accuracy of depth data
     */
    RELATIVE(1),
    /**
     * Absolute accuracy of depth data
     */
    ABSOLUTE(2);

    /**
     * The empty companion allows extension functions declared on DepthDataAccuracy.Companion.
     */
    companion object
}
