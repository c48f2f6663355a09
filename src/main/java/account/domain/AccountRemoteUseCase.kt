/*
 * Sends a help message by running SendMessageLambda through the remote data source's request
 * executor. Any success payload is dropped, so callers get only Result<Unit>.
 */
package account.domain

import account2.AccountRemoteDataSourceDeps
import account2.SendMessageLambda
import app.account.help.SendMessageParams
import app.resource.Result
import app.usecase.UseCase2

class AccountRemoteUseCase(
    private val remoteDataSource: AccountRemoteDataSourceDeps,
) : UseCase2<SendMessageParams>() {
    override suspend fun doWork(params: SendMessageParams): Result<Unit> {
        return remoteDataSource.networkRequestExecutor.execute(
            { SendMessageLambda(remoteDataSource, params)() },
            { Unit },
        )
    }
}
