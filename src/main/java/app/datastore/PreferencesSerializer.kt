package app.datastore

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.core.CorruptionException as CorruptDataException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import java.io.IOException
import java.io.InputStream

internal abstract class PreferencesSerializer {
    companion object {
        @Throws(CorruptDataException::class)
        fun parse(input: InputStream): PreferenceMap {
            try {
                // Only parse errors become CorruptDataException. Other IOExceptions from the
                // stream pass through unchanged.
                return PreferenceMap.parseFrom(input)
            } catch (error: InvalidProtocolBufferException) {
                // Protobuf wraps an IOException thrown by the stream in this one: hand it on.
                (error.cause as? IOException)?.let { throw it }
                throw CorruptDataException("Unable to parse preferences proto.", error)
            }
        }
    }
}
