package app.datastore

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import java.io.InputStream

internal abstract class PreferencesSerializer {
    companion object {
        @Throws(CorruptionException::class)
        fun parse(input: InputStream): PreferenceMap {
            try {
                // Only parse errors become CorruptionException. Other IOExceptions from the
                // stream pass through unchanged. The bytes are read first: protobuf's stream parser
                // throws IllegalStateException for a negative string length, its array parser a
                // parse error.
                return PreferenceMap.parseFrom(input.readBytes())
            } catch (error: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", error)
            }
        }
    }
}
