/*
 * Wraps one ad-tracking request: invoking it posts the stored event key and ad id through the data
 * source's AdTrackerApi and returns that response.
 */
package analytics.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.analytics.data.CitrusApiError

class SendProductEventBlock(private val dataSource: CitrusRemoteDataSource, private val eventKey: String, private val adId: String) {

    suspend operator fun invoke(): NetworkResponse<Unit, CitrusApiError> {
        return dataSource.adTrackerApi.sendAdTrackingEvent(eventKey,adId )
    }
}
