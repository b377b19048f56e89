/*
 * Declares a single operation, drawing a frame, for subclasses to implement. renderFrame returns
 * Unit, so its results show up only as side effects. Instances pair with a native part through
 * createCxxPart, and HybridFrameRendererViewSpec holds one in its nullable renderer property.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A class that can render frames.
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
abstract class HybridFrameRendererSpec: HybridObject() {
  // Methods
  @DoNotStrip
  @Keep
  abstract fun renderFrame(frame: HybridFrameSpec): Unit

  /**
   * Returns the same fixed label for every instance, whatever its state.
   */
  override fun toString(): String {
    return "[HybridObject FrameRenderer]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridFrameRendererSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFrameRendererSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
