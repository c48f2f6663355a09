package app.usecase

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.invokeResultUseCase(
    useCase: UseCase<ResultPayload, Any?>,
    params: ResultPayload
) {
    // Emits exactly one value; an exception from the use case propagates to the collector.
    emit(useCase(params))
}
