/*
 * Declares the Retrofit call that posts one ad-tracking event, with the ad id and event key placed
 * into the URL path.
 */
package analytics.data

import retrofit2.http.POST
import retrofit2.http.Path
import network.result.NetworkResponse
import ro.ixnenia.bringo.analytics.data.CitrusApiError

interface AdTrackerApi {
    @POST("api/proxy-tracker/ads/{adId}/tracking/{eventKey}")
    suspend fun sendAdTrackingEvent(@Path("eventKey") eventKey: String, @Path("adId") adId: String): NetworkResponse<Unit, CitrusApiError>
}
