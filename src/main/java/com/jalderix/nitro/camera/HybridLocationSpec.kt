package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * An object representing a location.
 */
@E8.a_2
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
 * No property is nullable. An implementation must supply a number for every field, altitude and
 * both accuracies included.
 */
abstract class HybridLocationSpec: HybridObject() {
  // Properties
  @get:E8.a_2
  @get:Keep
  abstract val latitude: Double

  @get:E8.a_2
  @get:Keep
  abstract val longitude: Double

  @get:E8.a_2
  @get:Keep
  abstract val altitude: Double

  @get:E8.a_2
  @get:Keep
  abstract val horizontalAccuracy: Double

  @get:E8.a_2
  @get:Keep
  abstract val verticalAccuracy: Double

  @get:E8.a_2
  @get:Keep
  abstract val timestamp: Double

  /**
   * Flags a mocked location. Consumers that need real positions should check this flag.
   */
  @get:E8.a_2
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

  @E8.a_2
  @Keep
  protected open class CxxPart(javaPart: HybridLocationSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
