package app.datastore

import java.io.IOException
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * Every handleCorruption call is delegated to the supplied function with its argument unchanged.
 */
class FunctionSerializer<T>(private val produceNewData: (CorruptionException) -> T) :
    CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(exception: CorruptionException): T = produceNewData(exception)
}
