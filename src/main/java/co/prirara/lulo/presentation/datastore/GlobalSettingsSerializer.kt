/*
 * Converts global settings protobuf to and from the DataStore file; DataStore calls readFrom on
 * load, writeTo on each update, and falls back to the default instance when no file exists yet.
 */
package co.prirara.lulo.presentation.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import co.prirara.lulo.GlobalSettings
import java.io.InputStream
import java.io.OutputStream

object GlobalSettingsSerializer : Serializer<GlobalSettings> {
    override val defaultValue = GlobalSettings.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): GlobalSettings {
        try {
            return GlobalSettings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error tells DataStore the file is corrupt.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: GlobalSettings, output: OutputStream) {
        t.writeTo(output)
    }
}
