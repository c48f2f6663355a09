package config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.google.protobuf.GeneratedMessageLite
import datastore.FileSerializer

/**
 * Where a proto store keeps its data: the file fileName in the app's datastore folder, read and
 * written with serializer.
 */
class StoreConfig(
    val context: Context,
    val fileName: String,
    val serializer: FileSerializer,
) {
    /** Opens the store; one store per file, so each file gets a single StoreConfig. */
    fun dataStore(): DataStore<GeneratedMessageLite<*, *>> =
        DataStoreFactory.create(serializer) { context.dataStoreFile(fileName) }
}
