package account2

import retrofit2.Response
import ro.ixnenia.bringo.account.data.profile.UserExtendedInfoResponse

internal class GetUserExtendedInfoFn(private val dataSource: AccountRemoteDataSourceDeps) {

  suspend operator fun invoke(): Response<UserExtendedInfoResponse>{
    // The language is read on every call, so the request follows the app's current language.
    val language : String = dataSource.languagesInteractor.getCurrentLanguage().languageName
    return dataSource.privateApiService.getUserExtendedInfo(language)
  }
}
