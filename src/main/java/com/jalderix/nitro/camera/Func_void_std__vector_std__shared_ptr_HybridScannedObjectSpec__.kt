package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript callable (scannedObjects: HybridScannedObjectSpec[]) => void.
 */
@DoNotStrip
@Keep
@Suppress("ClassName")
fun interface Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__: (Array<HybridScannedObjectSpec>) -> Unit {
  /**
   * Call the given callback.
   */
  @DoNotStrip
  @Keep
  override fun invoke(scannedObjects: Array<HybridScannedObjectSpec>)
}
