/*
 * Declares conversion of camera frames and depth maps into image objects, with each conversion
 * offered in a blocking form and a Promise-based form. Implementers supply all four methods. The
 * class itself only fixes the toString text and binds each instance to a CxxPart whose native
 * initHybrid sets up the JNI side.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.HybridImageSpec
import dalvik.annotation.optimization.FastNative

/**
 * A class that can convert frames and depth data to images.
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
abstract class HybridFrameConverterSpec: HybridObject() {
  // Methods
  @DoNotStrip
  @Keep
  abstract fun convertFrameToImage(frame: HybridFrameSpec): HybridImageSpec

  /**
   * Takes a depth object rather than a frame. HybridDepthSpec also offers toFrame, but this method
   * accepts the depth map directly.
   */
  @DoNotStrip
  @Keep
  abstract fun convertDepthToImage(depth: HybridDepthSpec): HybridImageSpec

  @DoNotStrip
  @Keep
  abstract fun convertFrameToImageAsync(frame: HybridFrameSpec): Promise<HybridImageSpec>

  @DoNotStrip
  @Keep
  abstract fun convertDepthToImageAsync(depth: HybridDepthSpec): Promise<HybridImageSpec>

  override fun toString(): String {
    return "[HybridObject FrameConverter]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridFrameConverterSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFrameConverterSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
