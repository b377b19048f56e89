package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraFactory".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraFactorySpec: HybridObject() {

  /**
   * Holds the native half of the factory. createCxxPart below must return this type so native code
   * binds a CameraFactory and not a plain HybridObject.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraFactorySpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The getters are kept because native code calls them through JNI by name.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val supportsMultiCamSessions: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val cameraPermissionStatus: PermissionStatus

  @get:DoNotStrip
  @get:Keep
  abstract val microphonePermissionStatus: PermissionStatus

  /**
   * Creates a `CameraSession` to which multiple `CameraOutput`s can connect to and share
   * the same capture session.
   */
  @DoNotStrip
  @Keep
  abstract fun createCameraSession(enableMultiCam: Boolean): Promise<HybridCameraSessionSpec>

  /**
   * Create a new `FrameOutput` that can be connected to a `CameraSession`.
   */
  @DoNotStrip
  @Keep
  abstract fun createFrameOutput(options: FrameOutputOptions): HybridCameraFrameOutputSpec

  /**
   * Create a new `DepthFrameOutput` that can be connected to a `CameraSession`.
   */
  @DoNotStrip
  @Keep
  abstract fun createDepthFrameOutput(options: DepthFrameOutputOptions): HybridCameraDepthFrameOutputSpec

  /**
   * Create a new `PhotoOutput` that can be connected to a `CameraSession`.
   */
  @DoNotStrip
  @Keep
  abstract fun createPhotoOutput(options: PhotoOutputOptions): HybridCameraPhotoOutputSpec

  /**
   * Create a new `PreviewOutput` that can be connected to a `CameraSession`.
   */
  @DoNotStrip
  @Keep
  abstract fun createPreviewOutput(): HybridCameraPreviewOutputSpec

  /**
   * Create a new VideoOutput that can be connected to a `CameraSession`.
   */
  @DoNotStrip
  @Keep
  abstract fun createVideoOutput(options: VideoOutputOptions): HybridCameraVideoOutputSpec

  /**
   * Create a new ObjectOutput that can be connected to a `CameraSession`.
   */
  @DoNotStrip
  @Keep
  abstract fun createObjectOutput(options: ObjectOutputOptions): HybridCameraObjectOutputSpec

  /**
   * Create a new `CameraDeviceFactory` that manages all devices.
   */
  @DoNotStrip
  @Keep
  abstract fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec>

  /**
   * Create a `CameraOutputSynchronizer` that can be used to synchronize video frames between
   * different `CameraOutput`s.
   */
  @DoNotStrip
  @Keep
  abstract fun createOutputSynchronizer(outputs: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec

  @DoNotStrip
  @Keep
  abstract fun createFrameRenderer(): HybridFrameRendererSpec

  /**
   * size is nullable, so callers may leave it out. A null reaches the implementation unchanged.
   */
  @DoNotStrip
  @Keep
  abstract fun createNormalizedMeteringPoint(x: Double, y: Double, size: Double?): HybridMeteringPointSpec

  /**
   * Create the default gesture controller that lets you use a tap-to-focus gesture.
   */
  @DoNotStrip
  @Keep
  abstract fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec

  /**
   * Create the default gesture controller that lets you use a pinch-to-zoom gesture.
   */
  @DoNotStrip
  @Keep
  abstract fun createZoomGestureController(): HybridZoomGestureControllerSpec

  @DoNotStrip
  @Keep
  abstract fun createOrientationManager(orientationSource: OrientationSource): HybridOrientationManagerSpec

  /**
   * requiresMultiCam is nullable, so implementations must handle a missing value. The resolved
   * config is only available through the Promise.
   */
  @DoNotStrip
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
  @DoNotStrip
  @Keep
  abstract fun requestCameraPermission(): Promise<Boolean>

  /**
   * Requests permission from the user to use the microphone.
   */
  @DoNotStrip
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
