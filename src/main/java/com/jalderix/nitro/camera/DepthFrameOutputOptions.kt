package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * Options to configure the depth frame output.
 */
@DoNotStrip
@Keep
data class DepthFrameOutputOptions(
  /**
   * Enable filtering on the depth frame output.
   */
  @DoNotStrip
  @Keep
  val enableFiltering: Boolean,
  /**
   * The target resolution for depth frames.
   */
  @DoNotStrip
  @Keep
  val targetResolution: Size,
  /**
   * Controls whether the buffer should be physically rotated.
   */
  @DoNotStrip
  @Keep
  val enablePhysicalBufferRotation: Boolean,
  /**
   * Drop frames while the frame callback is still busy.
   */
  @DoNotStrip
  @Keep
  val dropFramesWhileBusy: Boolean,
  /**
   * Whether the start of the output may be deferred.
   */
  @DoNotStrip
  @Keep
  val allowDeferredStart: Boolean
) {
  /**
   * Compares all five fields by content, so distinct instances built from equal values are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepthFrameOutputOptions) return false
    return Objects.deepEquals(this.enableFiltering, other.enableFiltering) &&
      Objects.deepEquals(this.targetResolution, other.targetResolution) &&
      Objects.deepEquals(this.enablePhysicalBufferRotation, other.enablePhysicalBufferRotation) &&
      Objects.deepEquals(this.dropFramesWhileBusy, other.dropFramesWhileBusy) &&
      Objects.deepEquals(this.allowDeferredStart, other.allowDeferredStart)
  }

  /**
   * Hashes the same five fields that equals compares, so equal options hash equally; a new field
   * must go in both.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(enableFiltering, targetResolution, enablePhysicalBufferRotation, dropFramesWhileBusy, allowDeferredStart).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructs an instance from native (C++) code.
     */
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      enableFiltering: Boolean,
      targetResolution: Size,
      enablePhysicalBufferRotation: Boolean,
      dropFramesWhileBusy: Boolean,
      allowDeferredStart: Boolean
    ): DepthFrameOutputOptions = 
      DepthFrameOutputOptions(enableFiltering, targetResolution, enablePhysicalBufferRotation, dropFramesWhileBusy, allowDeferredStart)
  }
}
