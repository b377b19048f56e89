package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A JNI wrapper class for "CameraFactory".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@NativeKeep
@Keep
abstract class HybridCameraFactorySpec: HybridObject() {

  /**
   * Holds the native half of the factory. createCxxPart below must return this type so native code
   * binds a CameraFactory and not a plain HybridObject.
   */
  @NativeKeep
  @Keep
  protected open class CxxPart(javaPart: HybridCameraFactorySpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The getters are kept because native code calls them through JNI by name.
   */
  @get:NativeKeep
  @get:Keep
  abstract val supportsMultiCamSessions: Boolean

  @get:NativeKeep
  @get:Keep
  abstract val cameraPermissionStatus: PermissionStatus

  @get:NativeKeep
  @get:Keep
  abstract val microphonePermissionStatus: PermissionStatus

  /**
   * Creates a `CameraSession` to which multiple `CameraOutput`s can connect to and share
   * the same capture session.
   */
  @NativeKeep
  @Keep
  abstract fun createCameraSession(enableMultiCam: Boolean): Promise<HybridCameraSessionSpec>

  /**
   * Create a new `FrameOutput` that can be connected to a `CameraSession`.
   */
  @NativeKeep
  @Keep
  abstract fun createFrameOutput(options: FrameOutputOptions): HybridCameraFrameOutputSpec

  /**
   * Create a new `DepthFrameOutput` that can be connected to a `CameraSession`.
   */
  @NativeKeep
  @Keep
  abstract fun createDepthFrameOutput(options: DepthFrameOutputOptions): HybridCameraDepthFrameOutputSpec

  /**
   * Create a new `PhotoOutput` that can be connected to a `CameraSession`.
   */
  @NativeKeep
  @Keep
  abstract fun createPhotoOutput(options: PhotoOutputOptions): HybridCameraPhotoOutputSpec

  /**
   * Create a new `PreviewOutput` that can be connected to a `CameraSession`.
   */
  @NativeKeep
  @Keep
  abstract fun createPreviewOutput(): HybridCameraPreviewOutputSpec

  /**
   * Create a new VideoOutput that can be connected to a `CameraSession`.
   */
  @NativeKeep
  @Keep
  abstract fun createVideoOutput(options: VideoOutputOptions): HybridCameraVideoOutputSpec

  /**
   * Create a new ObjectOutput that can be connected to a `CameraSession`.
   */
  @NativeKeep
  @Keep
  abstract fun createObjectOutput(options: ObjectOutputOptions): HybridCameraObjectOutputSpec

  /**
   * Create a new `CameraDeviceFactory` that manages all devices.
   */
  @NativeKeep
  @Keep
  abstract fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec>

  /**
   * Create a `CameraOutputSynchronizer` that can be used to synchronize video frames between
   * different `CameraOutput`s.
   */
  @NativeKeep
  @Keep
  abstract fun createOutputSynchronizer(outputs: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec

  @NativeKeep
  @Keep
  abstract fun createFrameRenderer(): HybridFrameRendererSpec

  /**
   * size is nullable, so callers may leave it out. A null reaches the implementation unchanged.
   */
  @NativeKeep
  @Keep
  abstract fun createNormalizedMeteringPoint(x: Double, y: Double, size: Double?): HybridMeteringPointSpec

  /**
   * Create the default gesture controller that lets you use a tap-to-focus gesture.
   */
  @NativeKeep
  @Keep
  abstract fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec

  /**
   * Create the default gesture controller that lets you use a pinch-to-zoom gesture.
   */
  @NativeKeep
  @Keep
  abstract fun createZoomGestureController(): HybridZoomGestureControllerSpec

  @NativeKeep
  @Keep
  abstract fun createOrientationManager(orientationSource: OrientationSource): HybridOrientationManagerSpec

  /**
   * requiresMultiCam is nullable, so implementations must handle a missing value. The resolved
   * config is only available through the Promise.
   */
  @NativeKeep
  @Keep
  abstract fun resolveConstraints(
    device: HybridCameraDeviceSpec,
    outputConfigurations: Array<CameraOutputConfiguration>,
    constraints: Array<Constraint>,
    requiresMultiCam: Boolean?
  ): Promise<HybridCameraSessionConfigSpec>

  /**
   * Requests permission from the user to use the camera.
   */
  @NativeKeep
  @Keep
  abstract fun requestCameraPermission(): Promise<Boolean>

  /**
   * Requests permission from the user to use the microphone.
   */
  @NativeKeep
  @Keep
  abstract fun requestMicrophonePermission(): Promise<Boolean>

  /**
   * TAG is protected so subclasses can log under this class name.
   */
  companion object {
    protected const val TAG = "HybridCameraFactorySpec"
  }

  /**
   * Fixed text that names the spec and not the implementing instance.
   */
  override fun toString(): String {
    return "[HybridObject CameraFactory]"
  }

  /**
   * Native code gets its C++ type from here. A subclass that overrides this must still return a
   * CxxPart of this spec.
   */
  override fun createCxxPart(): HybridCameraFactorySpec.CxxPart {
    return HybridCameraFactorySpec.CxxPart(this)
  }
}
