/*
 * Installs the injected executors as the global callbacks of GTMFunctionCallTagProvider, at
 * priority -1.
 */
package app.analytics.init

import app.logging2.FlushPolicy
import gtm.GtmFunctionCallTagExecutors
import ro.ixnenia.bringo.analytics.gtm.GTMFunctionCallTagProvider

class GtmFunctionCallTagInitializer(
    val gtmFunctionCallTagExecutors: GtmFunctionCallTagExecutors
) : FlushPolicy {
    override fun priority(): Int = -1

    override suspend fun init(isDebug: Boolean) {
        GTMFunctionCallTagProvider.callbacks = gtmFunctionCallTagExecutors
    }
}
