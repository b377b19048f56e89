/*
 * Describes a depth map object whose data and operations are supplied by a subclass: conversion to
 * another depth pixel format, rotation, point mapping and export to a frame. Each property is an
 * abstract getter. Every transforming method returns a HybridDepthSpec, and each of convert,
 * rotate and toFrame has a Promise-returning twin that must also be implemented. createCxxPart
 * pairs each instance with a CxxPart whose initHybrid is a native JNI method returning fbjni
 * HybridData.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * A depth data object.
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
abstract class HybridDepthSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val depthData: ArrayBuffer

  /**
   * Nullable, so a depth object may carry no calibration data, and callers must handle null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val cameraCalibrationData: HybridCameraCalibrationDataSpec?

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
  abstract val pixelFormat: DepthPixelFormat

  @get:DoNotStrip
  @get:Keep
  abstract val availableDepthPixelFormats: Array<DepthPixelFormat>

  @get:DoNotStrip
  @get:Keep
  abstract val orientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  abstract val isMirrored: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double

  @get:DoNotStrip
  @get:Keep
  abstract val isDepthDataFiltered: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val depthDataAccuracy: DepthDataAccuracy

  @get:DoNotStrip
  @get:Keep
  abstract val depthDataQuality: DepthDataQuality

  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun convert(pixelFormat: DepthPixelFormat): HybridDepthSpec

  /**
   * Takes the same pair of values that the orientation and isMirrored properties expose, so both
   * must be given together.
   */
  @DoNotStrip
  @Keep
  abstract fun rotate(orientation: CameraOrientation, isMirrored: Boolean): HybridDepthSpec

  /**
   * The two point conversions map between camera space and this depth map's space in opposite
   * directions. Both take a Point and return a Point.
   */
  @DoNotStrip
  @Keep
  abstract fun convertCameraPointToDepthPoint(cameraPoint: Point): Point

  @DoNotStrip
  @Keep
  abstract fun convertDepthPointToCameraPoint(depthPoint: Point): Point

  @DoNotStrip
  @Keep
  abstract fun toFrame(): HybridFrameSpec

  /**
   * Promise-based counterpart of convert with the same argument. A subclass must implement both
   * forms.
   */
  @DoNotStrip
  @Keep
  abstract fun convertAsync(pixelFormat: DepthPixelFormat): Promise<HybridDepthSpec>

  @DoNotStrip
  @Keep
  abstract fun rotateAsync(orientation: CameraOrientation, isMirrored: Boolean): Promise<HybridDepthSpec>

  @DoNotStrip
  @Keep
  abstract fun toFrameAsync(): Promise<HybridFrameSpec>

  override fun toString(): String {
    return "[HybridObject Depth]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridDepthSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridDepthSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
