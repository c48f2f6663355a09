/*
 * Fetches the user's extended info from the private account API, sending the current language's
 * name, and returns the raw NetworkResponse, whose body type is what UserExtendedInfoMapFn takes.
 */
package account2

import network.result.NetworkResponse
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.account.data.profile.UserExtendedInfoResponse

internal class GetUserExtendedInfoFn(private val dataSource: AccountRemoteDataSourceDeps) {

  suspend operator fun invoke(): NetworkResponse<UserExtendedInfoResponse, AccountApiError>{
    val language : String = dataSource.languagesInteractor.getCurrentLanguage().languageName
    return dataSource.privateApiService.getUserExtendedInfo(language)
  }
}
