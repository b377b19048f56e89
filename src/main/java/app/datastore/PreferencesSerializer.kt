package app.datastore

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.core.CorruptionException as CorruptDataException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import java.io.InputStream

internal abstract class PreferencesSerializer {
    companion object {
        @Throws(CorruptDataException::class)
        fun parse(input: InputStream): PreferenceMap {
            try {
                // Only parse errors become CorruptDataException. Other IOExceptions from the
                // stream pass through unchanged. The bytes are read first: protobuf's stream parser
                // throws IllegalStateException for a negative string length, its array parser a
                // parse error.
                return PreferenceMap.parseFrom(input.readBytes())
            } catch (error: InvalidProtocolBufferException) {
                throw CorruptDataException("Unable to parse preferences proto.", error)
            }
        }
    }
}
