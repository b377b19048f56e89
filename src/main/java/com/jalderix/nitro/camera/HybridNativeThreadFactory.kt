/*
 * Concrete factory that builds a native thread object for a given name by creating a
 * NativeThreadExecutor and wrapping it in NativeThreadImpl.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import hybrid.NativeThreadImpl
import threading.NativeThreadExecutor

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
class HybridNativeThreadFactory: HybridNativeThreadFactorySpec()  {
  // Methods
  override fun createNativeThread(name: String): HybridNativeThreadSpec {
    // Each call makes a new executor with the name passed through unchanged. Nothing is cached, so
    // repeated names yield separate objects.
    val executor = NativeThreadExecutor(name)
    return NativeThreadImpl(executor)
  }
}
