/*
 * Describes a metering point in two coordinate forms, normalized and relative, each with an x, a y
 * and a size. All values are read-only abstract getters. The class adds a fixed toString and a
 * createCxxPart that ties the instance to its native part.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A metering point, given both in normalized and in relative coordinates.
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
abstract class HybridMeteringPointSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val normalizedX: Double

  @get:DoNotStrip
  @get:Keep
  abstract val normalizedY: Double

  @get:DoNotStrip
  @get:Keep
  abstract val normalizedSize: Double

  @get:DoNotStrip
  @get:Keep
  abstract val relativeX: Double

  @get:DoNotStrip
  @get:Keep
  abstract val relativeY: Double

  /**
   * Only relativeSize is nullable, while normalizedSize always has a value. So the relative form
   * may lack a size while still having a position.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val relativeSize: Double?

  override fun toString(): String {
    return "[HybridObject MeteringPoint]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridMeteringPointSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridMeteringPointSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
