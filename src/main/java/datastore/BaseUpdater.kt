package datastore

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.flow.Flow

/**
 * Writes settings into the proto message kept in [dataStore]: subclasses name the message's
 * default instance and copy a params object into its builder.
 */
abstract class BaseUpdater(private val dataStore: DataStore<Any>) {
    abstract fun defaultInstance(): GeneratedMessageLite<*, *>

    abstract fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any)

    /** The stored message, then every change. */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeSettings(): Flow<T> = dataStore.data as Flow<T>

    fun <T> observeLocalSettings(): Flow<T> = observeSettings()

    /** Copies [params] into the stored message. */
    suspend fun applySettings(params: Any) {
        dataStore.updateData { current ->
            val builder = (current as GeneratedMessageLite<*, *>).toBuilder() as GeneratedMessageLite.Builder<*, *>
            applySettings(builder, params)
            builder.build()
        }
    }

    suspend fun applyLocalSettings(params: Any) = applySettings(params)
}
