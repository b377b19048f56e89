/*
 * Tests Region's overlap measure and its equality by content. overlapWith divides the shared area
 * by the smaller box's area, so it is symmetric, gives 1 when one box holds the other and 0 for
 * boxes that are apart or only touch at an edge. Equality compares bounds, anchor, offset and
 * weights by value, treating -0f like 0f.
 */
package app.region

import filters.RegionFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class RegionTest {
    // x in the high 32 bits, y in the low 32 bits.
    private fun ints(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /**
     * Packs the raw bits of two Floats the same way PackedXY unpacks them.
     */
    private fun floats(x: Float, y: Float) = ints(x.toRawBits(), y.toRawBits())

    private fun region(
        minX: Int, minY: Int, maxX: Int, maxY: Int,
        anchor: Long = floats(0f, 0f),
        offset: Long = floats(1.5f, 2.5f),
        weights: FloatArray? = floatArrayOf(0.5f, 1f)
    ) = Region.create(ints(minX, minY), ints(maxX, maxY), anchor, offset, ints(100, 100), weights, RegionFilter.NONE)

    @Test
    fun overlapIsTheSharedAreaOverTheSmallerBox() {
        val a = region(0, 0, 10, 10)
        val b = region(5, 5, 15, 15)
        // The boxes share a 5 by 5 square, and 25 over the smaller box's 100 gives 0.25.
        assertEquals(0.25f, a.overlapWith(b))
        assertEquals(0.25f, b.overlapWith(a))
        // The 4 by 5 box lies inside a, so the shared area equals the smaller area: 20 / 20 = 1.
        assertEquals(1f, a.overlapWith(region(2, 3, 6, 8)))
        assertEquals(1f, region(2, 3, 6, 8).overlapWith(a))
        assertEquals(0f, a.overlapWith(region(20, 20, 30, 30)))
        assertEquals(0f, a.overlapWith(region(20, 0, 30, 10)))
        // These boxes meet only along the line x = 10, so their overlap has zero width and the
        // result is 0.
        assertEquals(0f, a.overlapWith(region(10, 0, 20, 10)))
        assertEquals(0f, a.overlapWith(region(0, 10, 10, 20)))
        assertEquals(1f, region(0, 0, 50, 50).coverageOfBounds())
    }

    @Test
    fun regionsAreEqualByContent() {
        val a = region(0, 0, 10, 10)
        // An anchor of -0f against 0f, and a separate weights array with the same contents, still
        // compare equal and hash alike.
        val b = region(0, 0, 10, 10, anchor = floats(-0f, 0f), weights = floatArrayOf(0.5f, 1f))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())

        assertNotEquals(a, region(0, 0, 10, 11))
        assertNotEquals(a, region(0, 0, 10, 10, anchor = floats(0f, 1f)))
        assertNotEquals(a, region(0, 0, 10, 10, offset = floats(2.5f, 1.5f)))
        assertNotEquals(a, region(0, 0, 10, 10, weights = floatArrayOf(0.5f, 2f)))
        // Null weights never equal non-null weights in either direction, yet two regions with null
        // weights are equal.
        assertNotEquals(a, region(0, 0, 10, 10, weights = null))
        assertNotEquals(region(0, 0, 10, 10, weights = null), a)
        assertEquals(region(0, 0, 10, 10, weights = null), region(0, 0, 10, 10, weights = null))
    }
}
