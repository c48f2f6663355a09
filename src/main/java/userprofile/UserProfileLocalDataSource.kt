package userprofile

import android.content.Context
import app.logging2.Logger2
import app.resource.AppDispatchers
import app.util3.decodeBase64
import config.StoreConfig
import datastore.ProtoStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ro.ixnenia.bringo.account.data.profile.UserProfileFileSerializer
import ro.ixnenia.bringo.account.data.profile.UserProfileProto
import ro.ixnenia.bringo.account.data.profile.UserProfileProtoConverter

/**
 * The signed-in user's profile on the device: one UserProfileProto in a DataStore file (names,
 * email and phone number Base64-encoded, see saveUserProfile), and the emails that signed in on
 * this device before.
 */
class UserProfileLocalDataSource(
    context: Context,
    val logger: Logger2,
    val dispatchers: AppDispatchers,
) {
    val store: ProtoStore = UserProfileProtoConverter(StoreConfig(context, "user_profile.pb", UserProfileFileSerializer))

    private val preferences = context.getSharedPreferences("user_profile", Context.MODE_PRIVATE)

    /** The stored profile, null while none is stored. */
    fun observeProfile(): Flow<UserProfileBoImpl?> =
        ObserveProfileFlow(store.data.map { it as UserProfileProto }, this)

    suspend fun clear() {
        ClearProfileSuspendLambda(this)()
    }

    /** Stored values of a profile saved in the encoded form (newUser) are Base64; others are plain. */
    fun sanitize(text: String, newUser: Boolean): String =
        if (newUser && text.isNotEmpty()) decodeBase64(11, text) else text

    fun originalUserEmails(): Set<String> =
        preferences.getStringSet(PREVIOUSLY_SIGNED_IN_USERS_KEY, emptySet()).orEmpty()

    private companion object {
        const val PREVIOUSLY_SIGNED_IN_USERS_KEY = "previously_signed_id_users"
    }
}
