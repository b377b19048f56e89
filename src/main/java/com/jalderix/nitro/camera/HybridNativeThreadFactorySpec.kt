/*
 * Declares a factory with a single method that turns a name into a HybridNativeThreadSpec, and
 * HybridNativeThreadFactory is one implementation. The class adds a fixed toString and a
 * createCxxPart that wraps the instance in a CxxPart for its native counterpart.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A factory class that can create native threads.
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
abstract class HybridNativeThreadFactorySpec: HybridObject() {
  // Methods
  /**
   * Create a new native thread with the given name.
   */
  @DoNotStrip
  @Keep
  abstract fun createNativeThread(name: String): HybridNativeThreadSpec

  override fun toString(): String {
    return "[HybridObject NativeThreadFactory]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridNativeThreadFactorySpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridNativeThreadFactorySpec): HybridObject.CxxPart(javaPart) {
    /**
     * initHybrid is an external JNI method, so the native library that defines it must be loaded
     * before a CxxPart calls it.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
