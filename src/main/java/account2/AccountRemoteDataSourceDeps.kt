/*
 * Holds the account APIs, language lookup, request executor, FCM access and mappers that the
 * account request functions read. The mappers are Providers, so each use calls get() to obtain
 * one.
 */
package account2

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import javax.inject.Provider
import notification.FcmInteractor
import ro.ixnenia.bringo.account.data.profile.UserProfileDtoMapper
import userprofile.UserExtendedInfoMapper

class AccountRemoteDataSourceDeps(
  val publicApiService: AccountApi,
  val privateApiService: PrivateApiService,
  val languagesInteractor: LanguagesInteractor,
  val networkRequestExecutor: NetworkRequestExecutor,
  val profileMapper: Provider<UserProfileDtoMapper>,
  val fcmInteractor: FcmInteractor,
  val userExtendedInfoMapper: Provider<UserExtendedInfoMapper>
)
