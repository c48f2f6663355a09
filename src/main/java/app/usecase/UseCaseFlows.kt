package app.usecase

import app.resource.Result
import kotlinx.coroutines.flow.Flow

/**
 * Runs the use case as a flow: loading first, then its result (see UseCase2.invokeFlow).
 */
operator fun <P> UseCase2<P>.invoke(params: P): Flow<Result<Unit>> = UseCase2.invokeFlow(this, params)
