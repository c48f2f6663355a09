/*
 * Turns an extended-info response into a UserExtendedInfoBo by mapping its profile with a mapper
 * obtained from its Provider; a null response or a null profile yields null.
 */
package account2

import ro.ixnenia.bringo.account.data.profile.UserExtendedInfoResponse
import account.core.UserExtendedInfoBo

internal class UserExtendedInfoMapFn(private val dataSource: AccountRemoteDataSourceDeps) {
    suspend operator fun invoke(response: UserExtendedInfoResponse?): UserExtendedInfoBo? {
        if (response == null) return null
        val dto = response.profile ?: return null
        return dataSource.userExtendedInfoMapper.get().map(dto)
    }
}
