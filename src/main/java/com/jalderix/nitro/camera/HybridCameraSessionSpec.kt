/*
 * Describes a camera session's lifecycle and events. configure takes connections and a
 * configuration and resolves with an array of camera controllers. start and stop resolve with
 * Unit, and isRunning reports the session's state. Five listener adders each take a non-null
 * Kotlin function and return a ListenerSubscription. Matching private, kept _cxx methods accept
 * Func_ wrapper types and return the abstract adder's subscription unchanged.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI wrapper class for "CameraSession".
 */
@Suppress("KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitConversion", "unused")
@DoNotStrip
@Keep
abstract class HybridCameraSessionSpec: HybridObject() {

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraSessionSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  @get:DoNotStrip
  @get:Keep
  abstract val isRunning: Boolean

  /**
   * Asynchronous: the controllers exist only once the Promise resolves, so any work that needs
   * them must wait on it.
   */
  @DoNotStrip
  @Keep
  abstract fun configure(
    connections: Array<CameraSessionConnection>,
    config: CameraSessionConfiguration
  ): Promise<Array<HybridCameraControllerSpec>>

  @DoNotStrip
  @Keep
  abstract fun start(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun stop(): Promise<Unit>

  /**
   * Unlike the outputs' nullable callback setters, these parameters are non-null, and each call
   * yields a ListenerSubscription.
   */
  abstract fun addOnErrorListener(onError: (Throwable) -> Unit): ListenerSubscription
  abstract fun addOnInterruptionStartedListener(onInterruptionStarted: (InterruptionReason) -> Unit): ListenerSubscription
  abstract fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription
  abstract fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription
  abstract fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  private fun addOnErrorListener_cxx(onError: Func_void_std__exception_ptr): ListenerSubscription {
    // The Func_ value is passed where a (Throwable) -> Unit is expected. This method does no
    // conversion and returns the subscription as is.
    return addOnErrorListener(onError)
  }

  @DoNotStrip
  @Keep
  private fun addOnInterruptionStartedListener_cxx(onInterruptionStarted: Func_void_InterruptionReason): ListenerSubscription {
    return addOnInterruptionStartedListener(onInterruptionStarted)
  }

  @DoNotStrip
  @Keep
  private fun addOnInterruptionEndedListener_cxx(onInterruptionEnded: Func_void): ListenerSubscription {
    // The interruption-ended, started and stopped events all share the parameterless Func_void
    // type.
    return addOnInterruptionEndedListener(onInterruptionEnded)
  }

  @DoNotStrip
  @Keep
  private fun addOnStartedListener_cxx(onStarted: Func_void): ListenerSubscription {
    return addOnStartedListener(onStarted)
  }

  @DoNotStrip
  @Keep
  private fun addOnStoppedListener_cxx(onStopped: Func_void): ListenerSubscription {
    return addOnStoppedListener(onStopped)
  }

  companion object {
    protected const val TAG = "HybridCameraSessionSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraSession]"
  }

  override fun createCxxPart(): HybridCameraSessionSpec.CxxPart {
    return HybridCameraSessionSpec.CxxPart(this)
  }
}
