/*
 * Contract for pushing an FCM token and observing the user profile, which may be null.
 */
package account.core

import kotlinx.coroutines.flow.Flow

interface TokenUpdater {
    suspend fun updateFcmToken(token: String)
    fun getUserFlow(): Flow<UserProfileBo?>
}
