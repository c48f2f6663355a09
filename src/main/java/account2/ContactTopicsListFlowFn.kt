package account2

import account.auth.loading
import app.resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class ContactTopicsListFlowFn(private val repository: AccountRepository) {

  suspend operator fun invoke(flowCollector: FlowCollector<ResourceState<SupportMessageTopicsBo?>>) {
    // Loading is emitted first, so collectors see it before the single result emitted after the
    // request.
    flowCollector.emit(ResourceState.loading(null))
    val dataSource = repository.remoteDataSource
    flowCollector.emit(
      dataSource.networkRequestExecutor.execute(
        GetContactTopicsListFn(dataSource),
        ContactTopicsListMapFn()
      )
    )
  }
}
