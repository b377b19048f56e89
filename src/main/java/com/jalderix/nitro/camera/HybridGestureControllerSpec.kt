/*
 * Holds a camera controller for gesture handling through one settable, non-null property. The
 * class declares no field of its own; subclasses provide the storage, and createCxxPart binds each
 * instance to its native part.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A class that holds the camera controller used for gestures.
 */
@DoNotStrip
@Keep
@Suppress(
  "RedundantVisibilityModifier",
  "KotlinRedundantDiagnosticSuppress",
  "ClassName",
  "LocalVariableName",
  "PropertyName",
  "PrivatePropertyName",
  "unused",
  "RedundantUnitReturnType",
  "UnusedImport"
)
/**
 * controller is declared non-null, so it cannot be cleared by assigning null. This differs from
 * the nullable renderer of HybridFrameRendererViewSpec.
 */
abstract class HybridGestureControllerSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var controller: HybridCameraControllerSpec

  override fun toString(): String {
    return "[HybridObject GestureController]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridGestureControllerSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridGestureControllerSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
