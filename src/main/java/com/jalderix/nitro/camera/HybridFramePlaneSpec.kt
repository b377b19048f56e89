/*
 * Describes one plane of a frame through abstract getters: its raw bytes, dimensions, row stride
 * and a validity flag. HybridFrameSpec exposes an array of these planes. The class adds only a
 * fixed toString and a createCxxPart that wraps the instance for its native counterpart.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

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
abstract class HybridFramePlaneSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val pixelBuffer: ArrayBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  abstract val height: Double

  /**
   * Row stride in bytes, kept separate from width because rows may be padded. It is a Double, so
   * it needs toInt() before use as an index, e.g. 1920.0 becomes 1920.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  override fun toString(): String {
    return "[HybridObject FramePlane]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridFramePlaneSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFramePlaneSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
