package ro.ixnenia.bringo.rest.pojos

import java.io.Serializable

/**
 * A POJO to hold user authorization tokens.
 */
data class AuthorizationPojo(
    val accessToken: String,
    val refreshToken: String
) : Serializable {
    /**
     * The fixed serialVersionUID keeps previously serialized tokens deserializable after
     * recompiling.
     */
    companion object {
        const val serialVersionUID = -4437884245583472475L
    }
}
