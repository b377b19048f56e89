/*
 * Wraps exactly one of eight constraint kinds in a closed union. Each case holds a single value.
 * The overloaded create functions in the companion pick the case from the static type of their
 * argument, so callers never name a case directly.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

/**
 * A union of the supported constraint types.
 */
@DoNotStrip
sealed class Constraint {
  /**
   * Each case is a data class, so two cases are equal when they are the same case and their
   * wrapped values are equal. A when over a Constraint can be exhaustive across these eight cases.
   */
  @DoNotStrip
  data class First(
    @DoNotStrip val value: FPSConstraint
  ) : Constraint()

  @DoNotStrip
  data class Second(
    @DoNotStrip val value: VideoStabilizationModeConstraint
  ) : Constraint()

  @DoNotStrip
  data class Third(
    @DoNotStrip val value: PreviewStabilizationModeConstraint
  ) : Constraint()

  @DoNotStrip
  data class Fourth(
    @DoNotStrip val value: ResolutionBiasConstraint
  ) : Constraint()

  @DoNotStrip
  data class Fifth(
    @DoNotStrip val value: VideoDynamicRangeConstraint
  ) : Constraint()

  @DoNotStrip
  data class Sixth(
    @DoNotStrip val value: PhotoHDRConstraint
  ) : Constraint()

  @DoNotStrip
  data class Seventh(
    @DoNotStrip val value: PixelFormatConstraint
  ) : Constraint()

  @DoNotStrip
  data class Eigth(
    @DoNotStrip val value: BinnedConstraint
  ) : Constraint()

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: FPSConstraint): Constraint = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: VideoStabilizationModeConstraint): Constraint = Second(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: PreviewStabilizationModeConstraint): Constraint = Third(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: ResolutionBiasConstraint): Constraint = Fourth(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: VideoDynamicRangeConstraint): Constraint = Fifth(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: PhotoHDRConstraint): Constraint = Sixth(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: PixelFormatConstraint): Constraint = Seventh(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: BinnedConstraint): Constraint = Eigth(value)
  }
}
