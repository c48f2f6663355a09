/*
 * Emits the use case's result for params to this collector.
 */
package app.usecase

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.invokeResultUseCase(
    useCase: UseCase<ResultPayload, Any?>,
    params: ResultPayload
) {
    emit(useCase.execute(params))
}
