package ro.ixnenia.bringo.network.auth

import datastore.ProtoDataStoreManager
import storage.StoreHandle

class BearerTokenParamsSerializer(
    store: StoreHandle,
) : ProtoDataStoreManager<BearerTokenProto, BearerTokenProto.Builder, BearerTokenParamsSerializer.Params>(store) {
    override val default: BearerTokenProto
        get() = BearerTokenProto.getDefaultInstance()

    /**
     * All three fields are written together, so a stored token is never left paired with an older
     * refresh token or timestamp.
     */
    override fun BearerTokenProto.Builder.applyParams(params: Params) {
        setAccessToken(params.accessToken)
        setRefreshToken(params.refreshToken)
        setTimestamp(params.timestamp)
    }

    data class Params(
        val accessToken: String,
        val refreshToken: String,
        val timestamp: Long,
    )
}
