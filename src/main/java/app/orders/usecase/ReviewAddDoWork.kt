/*
 * Submits an order review through the remote source's requestHandler. It runs in the caller's
 * coroutine context, with no dispatcher switch.
 */
package app.orders.usecase

import app.orders.data.AddReviewLambda
import app.orders.data.AddReviewResultLambda

/**
 * Stars, comment and nickname are forwarded unchanged from the rate-order parameters.
 */
class ReviewAddDoWork(private val useCase: RateOrderUseCase, private val params: RateOrderUseCase.Params) {
    suspend fun doWork(): Any {
        val remoteDataSource = useCase.ordersRepository.remoteDataSource
        return remoteDataSource.requestHandler.execute(
            AddReviewLambda(remoteDataSource, params.orderId, params.stars, params.comment, params.nickname, null),
            AddReviewResultLambda(2, null),
        )
    }
}
