package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Only passed through the specs' abstract methods.
 */
@DoNotStrip
@Keep
class CameraSessionConfiguration
