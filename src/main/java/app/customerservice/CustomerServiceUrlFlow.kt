/*
 * Cold flow in which each collect subscribes to the user flow through a new
 * CustomerServiceUrlCollector, so every collector runs its own fetches.
 */
package app.customerservice

import account.core.UserProfileBo
import app.resource.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerServiceUrlFlow(
    val upstream: Flow<UserProfileBo?>,
    val repository: CustomerServiceRepository
) : Flow<Result<String>> {
    override suspend fun collect(collector: FlowCollector<Result<String>>) =
        upstream.collect(CustomerServiceUrlCollector(collector, repository))
}
