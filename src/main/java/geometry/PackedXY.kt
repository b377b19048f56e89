/*
 * Compares and hashes packed points by their Float halves rather than by raw bits, keeping
 * xyEquals and xyHashCode consistent.
 */
package geometry

// A Long packs x into the high 32 bits and y into the low 32 bits, each the bits of a Float. The
// halves compare as Float values, so 0.0 and -0.0 are equal and hash alike.
private fun Long.x() = Float.fromBits((this shr 32).toInt())

private fun Long.y() = Float.fromBits(toInt())

/**
 * The hashCode of -0f differs from that of 0f, so zero of either sign is mapped to 0.
 */
private fun Float.valueHash() = if (this == 0f) 0 else hashCode()

fun Long.xyEquals(other: Long): Boolean = x() == other.x() && y() == other.y()

fun Long.xyHashCode(): Int = 31 * x().valueHash() + y().valueHash()
