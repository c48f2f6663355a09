/*
 * Emits a loading Result with no data, then the Result of running the contact-topics call through
 * the data source's request executor.
 */
package account2

import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ContactTopicsListFlowFn(private val repository: ProfileRepository) {

  suspend operator fun invoke(flowCollector: FlowCollector<Result<List<String>?>>) {
    flowCollector.emit(Result.loading(null))
    val dataSource = repository.remoteDataSource
    // The second lambda passes the response on unchanged.
    flowCollector.emit(
      dataSource.networkRequestExecutor.execute(
        { dataSource.getContactTopicsLambda() },
        { it }
      )
    )
  }
}
