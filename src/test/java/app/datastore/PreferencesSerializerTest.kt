/*
 * Verifies that PreferencesSerializer.parse round-trips a PreferenceMap written by the protobuf
 * writer. It also keeps two failure kinds apart: malformed bytes become CorruptionException, while
 * an IOException raised by the stream itself comes out as the very same object.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.PreferencesProto.Value
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class PreferencesSerializerTest {
    @Test
    fun parsesWhatPreferenceMapWrote() {
        val written = PreferenceMap.newBuilder()
            .putPreferences("name", Value.newBuilder().setString("blitz").build())
            .putPreferences("rounds", Value.newBuilder().setInteger(3).build())
            .putPreferences("muted", Value.newBuilder().setBoolean(true).build())
            .build()
        // writeTo yields exactly the serialized bytes that parse has to read back.
        val bytes = ByteArrayOutputStream().also { written.writeTo(it) }.toByteArray()

        val read = PreferencesSerializer.parse(ByteArrayInputStream(bytes))

        // Comparing whole maps checks keys and typed values at once, since Value equality tells
        // strings, integers and booleans apart.
        assertEquals(written.preferencesMap, read.preferencesMap)
        assertEquals(3, read.preferencesMap.getValue("rounds").integer)
    }

    @Test
    fun badBytesThrowCorruptionExceptionAndStreamErrorsPassThrough() {
        // A length-delimited field that claims 5 bytes where only one follows.
        val truncated = ByteArrayInputStream(byteArrayOf(0x0A, 0x05, 0x01))
        assertThrows(CorruptionException::class.java) { PreferencesSerializer.parse(truncated) }
        // An entry whose key claims a length of -1 (a 5-byte varint).
        val negativeLength = byteArrayOf(0x0A, 0x06, 0x0A, -1, -1, -1, -1, 0x0F)
        assertThrows(CorruptionException::class.java) { PreferencesSerializer.parse(ByteArrayInputStream(negativeLength)) }

        val failure = IOException("disk read failed")
        // Both read overloads throw, so the failure surfaces whichever one the parser calls.
        val failing = object : InputStream() {
            override fun read(): Int = throw failure
            override fun read(b: ByteArray, off: Int, len: Int): Int = throw failure
        }
        // CorruptionException is itself an IOException, so assertSame is what proves the stream's
        // own exception passes through unwrapped.
        assertSame(failure, assertThrows(IOException::class.java) { PreferencesSerializer.parse(failing) })
    }
}
