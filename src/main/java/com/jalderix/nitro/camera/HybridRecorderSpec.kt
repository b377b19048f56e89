package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * A JNI wrapper class for "Recorder".
 */
@DoNotStrip
@Keep
abstract class HybridRecorderSpec: HybridObject()
