/*
 * A view-based hybrid object whose only state is a settable renderer, which may be null. Unlike
 * the other specs here it extends HybridView, yet its CxxPart still extends HybridObject.CxxPart,
 * and createCxxPart binds it the same way.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.views.HybridView
import dalvik.annotation.optimization.FastNative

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
/**
 * The renderer setter carries the same keep annotations as the getter, so neither is stripped.
 * Assigning null leaves the view with no renderer.
 */
abstract class HybridFrameRendererViewSpec: HybridView() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var renderer: HybridFrameRendererSpec?

  override fun toString(): String {
    return "[HybridObject FrameRendererView]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridFrameRendererViewSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFrameRendererViewSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
