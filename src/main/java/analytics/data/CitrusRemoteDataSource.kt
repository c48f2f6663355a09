package analytics.data

import app.paging.NetworkRequestExecutor
import javax.inject.Inject

/**
 * The ad tracking API and the executor its calls are sent through.
 */
class CitrusRemoteDataSource @Inject constructor(
    val adTrackerApi: AdTrackerApi,
    val sender: NetworkRequestExecutor,
)
