/*
 * Turns a stream of user ids into extended user info, running one network request per emitted id
 * through the remote data source's request executor. Each collection builds a fresh collector that
 * reaches the repository through the interactor passed in.
 */
package account.core

import account2.GetUserExtendedInfoFn
import account2.UserExtendedInfoMapFn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExtendedUserInfoCombinedFlow(private val upstream: ExtendedUserInfoIdFlow, private val interactor: AccountInteractorImpl) : Flow<UserExtendedInfoBo?> {
    override suspend fun collect(flowCollector: FlowCollector<UserExtendedInfoBo?>) {
        val collector = ExtendedUserInfoCombinedCollector(flowCollector, interactor)
        upstream.collect(collector)
    }
    
    private class ExtendedUserInfoCombinedCollector(private val collector: FlowCollector<UserExtendedInfoBo?>, private val interactor: AccountInteractorImpl) : FlowCollector<Long?> {
        override suspend fun emit(id: Long?) {
            // A null id emits null without any request; otherwise the executor runs the fetch and
            // then the mapper, and its data is cast to the nullable info type.
            val extendedInfo = if (null == id) null else {
                val dataSource = interactor.accountRepository.remoteDataSource
                dataSource.networkRequestExecutor.execute({ GetUserExtendedInfoFn(dataSource)() }, { UserExtendedInfoMapFn(dataSource)(it) }).data as UserExtendedInfoBo?
            }
            
            collector.emit(extendedInfo)
        }
    }
}
