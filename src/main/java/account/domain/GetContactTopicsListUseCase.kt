/*
 * Builds the contact-topics stream by wrapping the repository's topic flow in ContactTopicsFlow,
 * which reads this use case's context for the fallback string; flowOn runs the upstream and the
 * wrapping on the IO dispatcher.
 */
package account.domain

import account2.ProfileRepository
import app.di2.BringoApplicationBase
import app.resource.AppDispatchers
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetContactTopicsListUseCase(
    val context: BringoApplicationBase,
    private val accountRepository: ProfileRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<GetContactTopicsListUseCase.GetContactTopicsParams, Any?>() {

    object GetContactTopicsParams

    override fun buildFlow(params: GetContactTopicsParams): Flow<Any?> =
        accountRepository.getContactTopics()
            .let { upstream -> ContactTopicsFlow(upstream, this) }
            .flowOn(dispatchers.io)

}
