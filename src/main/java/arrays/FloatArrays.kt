package arrays

// Content equality and hash of float arrays.
fun FloatArray.floatsEqual(other: FloatArray): Boolean = contentEquals(other)

fun FloatArray.floatsHash(): Int = contentHashCode()
