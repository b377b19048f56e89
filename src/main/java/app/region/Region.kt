/*
 * Stores an axis-aligned box as packed long corners, together with anchor, offset, size, optional
 * weights and a filter, and can only be built through create. overlapWith and coverageOfBounds
 * unpack a box and pass it to overlapRatio, which clamps each axis to measure the intersection.
 * equals and hashCode cover the same fields: weights are compared by content, and anchor and
 * offset go through xyEquals and xyHashCode.
 */
package app.region

import filters.RegionFilter
import geometry.xyEquals
import geometry.xyHashCode

// Corners and size pack x into the high 32 bits and y into the low 32 bits.
class Region private constructor(
    private val minCorner: Long,
    private val maxCorner: Long,
    private val anchor: Long,
    private val offset: Long,
    private val size: Long,
    private val weights: FloatArray?,
    private val filter: RegionFilter
) {

    /**
     * The shift takes x from the high 32 bits, and toInt keeps the low 32 bits as y.
     */
    fun overlapWith(other: Region): Float {
        val otherMin = other.minCorner
        val otherMax = other.maxCorner
        return overlapRatio(
            (otherMin shr 32).toInt(),
            otherMin.toInt(),
            (otherMax shr 32).toInt(),
            otherMax.toInt()
        )
    }

    // Overlap area with the given box, divided by the smaller of the two areas.
    fun overlapRatio(otherMinX: Int, otherMinY: Int, otherMaxX: Int, otherMaxY: Int): Float {
        val minX = (minCorner shr 32).toInt()
        val minY = minCorner.toInt()
        val maxX = (maxCorner shr 32).toInt()
        val maxY = maxCorner.toInt()

        // Areas are Int values. If either box has zero area, the divisor below is zero and the
        // Float result is NaN or Infinity.
        val otherArea = (otherMaxX - otherMinX) * (otherMaxY - otherMinY)
        val thisArea = (maxX - minX) * (maxY - minY)

        // Each edge is clamped into the other box's range. For this 0..10 and other 5..20, left =
        // min(max(0,5),20) = 5 and right = max(min(10,20),5) = 10, giving 5. For disjoint 0..10
        // and 20..30, both edges become 20, giving 0.
        val xOverlapLeft = minOf(maxOf(minX, otherMinX), otherMaxX)
        val xOverlapRight = maxOf(minOf(maxX, otherMaxX), otherMinX)
        val xOverlap = (xOverlapRight - xOverlapLeft)

        val yOverlapLeft = minOf(maxOf(minY, otherMinY), otherMaxY)
        val yOverlapRight = maxOf(minOf(maxY, otherMaxY), otherMinY)
        val yOverlap = (yOverlapRight - yOverlapLeft)

        // The clamp keeps the area non-negative.
        val overlapArea = (xOverlap * yOverlap).coerceAtLeast(0)
        // For this box 0..10 by 0..10 (area 100) and other 5..20 by 0..10 (area 150), the overlap
        // is 50, so 50 / 100 = 0.5.
        return overlapArea.toFloat() / minOf(otherArea, thisArea)
    }

    /**
     * Compares this region with the box from the origin to the packed size, using the same x-high,
     * y-low layout.
     */
    fun coverageOfBounds(): Float {
        return overlapRatio(
            0,
            0,
            (size shr 32).toInt(),
            size.toInt()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Region

        if (minCorner != other.minCorner) return false
        if (maxCorner != other.maxCorner) return false
        if (size != other.size) return false
        // Anchor and offset use xyEquals rather than raw ==.
        if (!anchor.xyEquals(other.anchor)) return false
        if (!offset.xyEquals(other.offset)) return false
        // Weights match only if both are null or both have equal contents.
        if (weights != null) {
            if (other.weights == null) return false
            if (!weights.contentEquals(other.weights)) return false
        } else if (other.weights != null) return false
        if (filter != other.filter) return false

        return true
    }

    /**
     * This hashes the same fields equals compares, in the same way, so equal regions hash alike.
     */
    override fun hashCode(): Int {
        var result = minCorner.hashCode()
        result = 31 * result + maxCorner.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + anchor.xyHashCode()
        result = 31 * result + offset.xyHashCode()
        result = 31 * result + (weights?.contentHashCode() ?: 0)
        result = 31 * result + filter.hashCode()
        return result
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to build a Region.
         */
        fun create(minCorner: Long, maxCorner: Long, anchor: Long, offset: Long, size: Long, weights: FloatArray?, filter: RegionFilter) =
            Region(minCorner, maxCorner, anchor, offset, size, weights, filter)
    }
}
