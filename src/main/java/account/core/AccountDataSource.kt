/*
 * Saves a token, reporting the outcome as a Result, and streams the current profile or null.
 */
package account.core

import app.resource.Result

interface AccountDataSource {
   suspend fun saveToken(token: String): Result<String>

   fun getUserFlow(): kotlinx.coroutines.flow.Flow<UserProfileBo?>
}
