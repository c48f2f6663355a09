/*
 * Declares the account operations: session, notification and settings flows, the profile stream,
 * profile refresh, password and birthday changes, and logout.
 */
package account.core

interface AccountInteractor {

    fun getSession(): ObservedLoggedUserStateFlow

    fun getNotifications(): SkipMarketingPreferenceFlow

    fun getUserFlow(): kotlinx.coroutines.flow.Flow<UserProfileBo?>

    suspend fun refreshUser(): Long?

    suspend fun updatePassword(p0: String)

    suspend fun setBirthday(p0: Long): Boolean

    fun getSettings(): ExtendedUserInfoCombinedFlow

    suspend fun cleanLoggedUserWithoutToken()

    suspend fun logout(): Boolean

}
