package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A frame. Can either be a pixel-buffer (ArrayBuffer) or a native buffer.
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
 * pixelBuffer is declared non-null and nativeBuffer may be null. hasPixelBuffer and
 * hasNativeBuffer report which backing is present.
 */
abstract class HybridFrameSpec: HybridObject() {
  // Properties
  @get:E8.a_2
  @get:Keep
  abstract val timestamp: Double

  /**
   * Each plane has its own width, height and bytesPerRow. Per-plane rows must be stepped with that
   * plane's own stride.
   */
  @get:E8.a_2
  @get:Keep
  abstract val planes: Array<HybridFramePlaneSpec>

  /**
   * Null when the frame carries no intrinsic matrix.
   */
  @get:E8.a_2
  @get:Keep
  abstract val cameraIntrinsicMatrix: DoubleArray?

  @get:E8.a_2
  @get:Keep
  abstract val pixelBuffer: ArrayBuffer

  @get:E8.a_2
  @get:Keep
  abstract val nativeBuffer: NativeBuffer?

  @get:E8.a_2
  @get:Keep
  abstract val width: Double

  @get:E8.a_2
  @get:Keep
  abstract val height: Double

  /**
   * Rows can be padded, so step between rows by bytesPerRow. With bytesPerRow 2560, row 4 begins
   * at byte 10240.
   */
  @get:E8.a_2
  @get:Keep
  abstract val bytesPerRow: Double

  @get:E8.a_2
  @get:Keep
  abstract val pixelFormat: PixelFormat

  @get:E8.a_2
  @get:Keep
  abstract val orientation: CameraOrientation

  @get:E8.a_2
  @get:Keep
  abstract val isMirrored: Boolean

  @get:E8.a_2
  @get:Keep
  abstract val isPlanar: Boolean

  @get:E8.a_2
  @get:Keep
  abstract val isValid: Boolean

  @get:E8.a_2
  @get:Keep
  abstract val hasPixelBuffer: Boolean

  @get:E8.a_2
  @get:Keep
  abstract val hasNativeBuffer: Boolean

  // Methods
  @E8.a_2
  @Keep
  abstract fun convertFramePointToCameraPoint(framePoint: Point): Point

  @E8.a_2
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

  @E8.a_2
  @Keep
  protected open class CxxPart(javaPart: HybridFrameSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
