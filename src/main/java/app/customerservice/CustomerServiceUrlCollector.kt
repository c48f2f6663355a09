/*
 * Turns each user-profile emission into one support-link fetch and passes the result downstream.
 * The profile value itself is never read. The first value of the session flow picks the private or
 * the public API, the current language goes into the path, and the executor receives both the
 * request and a mapper.
 */
package app.customerservice

import account.core.UserProfileBo
import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class CustomerServiceUrlCollector(
    val collector: FlowCollector<Result<String>>,
    val repository: CustomerServiceRepository
) : FlowCollector<UserProfileBo?> {
    override suspend fun emit(value: UserProfileBo?) {
        val result = repository.remoteDataSource.run {
            networkRequestExecutor.execute(
                {
                    // A signed-in user gets the private link, everyone else the public one.
                    if (accountInteractor.getSession().first()) {
                        privateApiService.fetchPrivateSupportLink(
                            languagesInteractor.getCurrentLanguage().languageName
                        )
                    } else {
                        publicApiService.fetchPublicSupportLink(
                            languagesInteractor.getCurrentLanguage().languageName
                        )
                    }
                },
                {
                    // Throws when the response or its support_link is null, so a missing link
                    // never reaches downstream as a string.
                    requireNotNull(it?.support_link)
                }
            )
        }
        // Emits exactly once for each upstream value, after the request has finished.
        collector.emit(result)
    }
}
