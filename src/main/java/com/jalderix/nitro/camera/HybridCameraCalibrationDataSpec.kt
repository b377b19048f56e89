package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * A JNI wrapper class for "CameraCalibrationData".
 */
@DoNotStrip
@Keep
abstract class HybridCameraCalibrationDataSpec: HybridObject()
