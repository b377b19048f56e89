package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "TapToFocusGestureController".
 */
@DoNotStrip
@Keep
abstract class HybridTapToFocusGestureControllerSpec: HybridGestureControllerSpec()
