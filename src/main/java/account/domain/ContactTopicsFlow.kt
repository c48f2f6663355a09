/*
 * Turns a stream of contact-topic results into one that only ever yields successes: success values
 * pass through unchanged, and any other value becomes a success holding a one-element list with
 * the feedback topic string.
 */
package account.domain

import app.resource.Result
import app.util3.ActivityUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.ma.R

class ContactTopicsFlow(private val upstream: Flow<Any?>, private val useCase: GetContactTopicsListUseCase): Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collection of this flow starts a fresh collection of the upstream, and every
        // upstream value goes through the wrapping collector before it reaches the caller.
        upstream.collect(
            ContactTopicsFlow.ContactTopicsCollector(collector, useCase)
        )
    }

    class ContactTopicsCollector(private val collector: FlowCollector<Any?>, private val useCase: GetContactTopicsListUseCase): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Every other result is replaced by the single feedback topic
            val newValue = when(value) {
                is Result.AddressResultSuccess<*> -> value
                else -> Result.AddressResultSuccess(listOf(ActivityUtils.getString(
                    useCase.context,
                    R.string.account_contact_topic_feedback)
                ))
            }
            collector.emit(newValue)
        }
    }
}
