package app.datastore

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import storage.CorruptDataException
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
                throw CorruptDataException("Unable to parse preferences proto.", error)
            }
        }
    }
}
