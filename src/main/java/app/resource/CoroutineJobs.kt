package app.resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The parent jobs of long-lived app scopes; cancelling [main] ends every coroutine started under it,
 * while one failing child leaves the others running.
 */
class CoroutineJobs {
    val main: Job = SupervisorJob()
}
