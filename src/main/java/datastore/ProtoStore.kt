package datastore

import com.google.protobuf.GeneratedMessageLite
import config.StoreConfig
import kotlinx.coroutines.flow.Flow

/**
 * A proto message kept in a DataStore file. save writes a params object into the stored message
 * (through writeParams), clear puts the default instance back.
 */
abstract class ProtoStore(config: StoreConfig) {
    private val dataStore = config.dataStore()

    abstract fun defaultInstance(): GeneratedMessageLite<*, *>

    abstract fun GeneratedMessageLite.Builder<*, *>.writeParams(params: Any)

    /** The stored message, then every change. */
    val data: Flow<GeneratedMessageLite<*, *>>
        get() = dataStore.data

    suspend fun save(params: Any) {
        dataStore.updateData { current ->
            val builder = current.toBuilder() as GeneratedMessageLite.Builder<*, *>
            builder.writeParams(params)
            builder.build() as GeneratedMessageLite<*, *>
        }
    }

    suspend fun clear() {
        dataStore.updateData { defaultInstance() }
    }
}
