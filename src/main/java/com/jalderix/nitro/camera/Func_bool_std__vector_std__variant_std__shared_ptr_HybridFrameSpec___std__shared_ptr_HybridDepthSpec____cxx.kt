package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callable (...) => boolean.
 *
 * This is the C++ bridge for `Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___`,
 * backed by native code.
 */
@Suppress("KotlinJniMissingFunction")
@DoNotStrip
@Keep
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  /**
   * Calls into the native implementation.
   */
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    // The array, empty or not, goes to native code unchanged.
    return this.invoke_cxx(frames)
  }
  /**
   * JNI resolves this from its name and signature, so renaming it breaks the native binding.
   */
  private external fun invoke_cxx(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
