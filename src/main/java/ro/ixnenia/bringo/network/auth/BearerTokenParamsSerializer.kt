/*
 * Keeps the bearer token in a DataStore through BaseUpdater, mapping BearerTokenParams onto
 * BearerTokenProto fields. saveToken and clearToken hand their params to the inherited
 * applySettings. The override here casts the builder and params and copies all three fields.
 * tokenFlow exposes the stored proto as a Flow.
 */
package ro.ixnenia.bringo.network.auth

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite
import datastore.BaseUpdater
import kotlinx.coroutines.flow.Flow

class BearerTokenParamsSerializer(
    dataStore: DataStore<Any>,
) : BaseUpdater(dataStore) {
    override fun defaultInstance(): BearerTokenProto = BearerTokenProto.getDefaultInstance()

    fun tokenFlow(): Flow<BearerTokenProto> = observeSettings()

    suspend fun saveToken(params: BearerTokenParams) = applySettings(params)

    /**
     * Clearing overwrites both tokens with empty strings and the timestamp with 0, rather than
     * removing the record.
     */
    suspend fun clearToken() = applySettings(BearerTokenParams("", "", 0L))

    /**
     * Both casts throw ClassCastException for any other builder or params type.
     */
    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) =
        (builder as BearerTokenProto.Builder).applyParams(params as BearerTokenParams)

    /**
     * Every field is set on each call, so a save replaces the whole stored token.
     */
    private fun BearerTokenProto.Builder.applyParams(params: BearerTokenParams) {
        setAccessToken(params.accessToken)
        setRefreshToken(params.refreshToken)
        setTimestamp(params.timestamp)
    }

    data class BearerTokenParams(
        val accessToken: String,
        val refreshToken: String,
        val timestamp: Long,
    )
}
