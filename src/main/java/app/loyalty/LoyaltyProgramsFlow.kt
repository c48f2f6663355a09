/*
 * Cold flow that, each time it is collected, runs one request through LoyaltyProgramsFunction and
 * LoyaltyProgramsLoader and emits the single value getOrNull returns.
 */
package app.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BenefitsViewModel.loyaltyProgramsFlow(): Flow<Any?> {
    return flow {
        val remoteDataSource = repository.remoteDataSource
        emit(
            remoteDataSource.networkRequestExecutor.execute(
                LoyaltyProgramsFunction(remoteDataSource),
                LoyaltyProgramsLoader(remoteDataSource)
            ).getOrNull()
        )
    }
}
