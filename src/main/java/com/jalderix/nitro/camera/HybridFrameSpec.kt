/*
 * Describes a camera frame: its timing, pixel layout, orientation, buffers and planes, plus
 * mapping of points between frame and camera coordinates. All members are abstract except toString
 * and createCxxPart, which ties each instance to a CxxPart whose native initHybrid creates the
 * fbjni HybridData. Per the class comment, a frame is backed by either a pixel buffer or a native
 * buffer. hasPixelBuffer and hasNativeBuffer are exposed alongside the two buffer getters.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A frame. Can either be a pixel-buffer (ArrayBuffer) or a native buffer.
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
abstract class HybridFrameSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double

  /**
   * Each plane is a separate object with its own bytes, size and stride. isPlanar is a separate
   * flag declared next to this array.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val planes: Array<HybridFramePlaneSpec>

  /**
   * Nullable, so a frame may carry no intrinsic matrix. This type does not fix the array's length.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val cameraIntrinsicMatrix: DoubleArray?

  @get:DoNotStrip
  @get:Keep
  abstract val pixelBuffer: ArrayBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val nativeBuffer: NativeBuffer?

  @get:DoNotStrip
  @get:Keep
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  abstract val height: Double

  @get:DoNotStrip
  @get:Keep
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  abstract val pixelFormat: PixelFormat

  @get:DoNotStrip
  @get:Keep
  abstract val orientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  abstract val isMirrored: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isPlanar: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val hasPixelBuffer: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val hasNativeBuffer: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun convertFramePointToCameraPoint(framePoint: Point): Point

  @DoNotStrip
  @Keep
  abstract fun convertCameraPointToFramePoint(cameraPoint: Point): Point

  override fun toString(): String {
    return "[HybridObject Frame]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridFrameSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFrameSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
