/*
 * Read-only location record with coordinates, altitude, horizontal and vertical accuracy, a
 * timestamp and a mock flag. Every value is an abstract getter implemented by a subclass, so the
 * class stores nothing itself. It only fixes the toString label and binds each instance to its
 * native part through createCxxPart.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * An object representing a location.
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
abstract class HybridLocationSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val latitude: Double

  @get:DoNotStrip
  @get:Keep
  abstract val longitude: Double

  @get:DoNotStrip
  @get:Keep
  abstract val altitude: Double

  /**
   * Accuracy values are plain Doubles with no nullable form, so a missing accuracy cannot be
   * signalled by null here.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val horizontalAccuracy: Double

  @get:DoNotStrip
  @get:Keep
  abstract val verticalAccuracy: Double

  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double

  /**
   * A non-nullable Boolean, so every location reports a definite mock state.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val isMock: Boolean

  override fun toString(): String {
    return "[HybridObject Location]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridLocationSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridLocationSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
