/*
 * Declares the Retrofit endpoints for Google Maps place details, place autocomplete, forward
 * geocoding and reverse geocoding, with paths resolved against the base URL of the Retrofit
 * instance that builds this interface. Each call returns a NetworkResponse typed by its response
 * wrapper and GoogleMapsApiErrorImpl, and Retrofit drops any @Query whose argument is null.
 */
package app.maps.remote

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query
import ro.ixnenia.bringo.google.maps.data.GoogleMapsApiErrorImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResponseWrapperImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResultImpl
import ro.ixnenia.bringo.google.maps.data.places.PlaceDetailsResponseWrapperImpl
import ro.ixnenia.bringo.google.maps.data.places.PlaceDetailsResultImpl
import ro.ixnenia.bringo.google.maps.data.places.PlacesAutocompletePredictionImpl
import ro.ixnenia.bringo.google.maps.data.places.PlacesAutocompleteResponseWrapperImpl

interface GoogleMapsApiService {
    /**
     * fields limits which place attributes come back; a null fields or sessiontoken is left out of
     * the URL.
     */
    @GET("place/details/json")
    suspend fun placeDetails(
        @Query("key") apiKey: String,
        @Query("place_id") placeId: String,
        @Query("language") languageCode: String,
        @Query("fields") fields: String?,
        @Query("sessiontoken") sessionToken: String?,
    ): NetworkResponse<PlaceDetailsResponseWrapperImpl<PlaceDetailsResultImpl>, GoogleMapsApiErrorImpl>

    @GET("place/autocomplete/json")
    suspend fun placesAutocomplete(
        @Query("key") apiKey: String,
        @Query("input") input: String,
        @Query("components") components: String?,
        @Query("language") languageCode: String,
        @Query("sessiontoken") sessionToken: String?,
        @Query("types") types: String?,
    ): NetworkResponse<PlacesAutocompleteResponseWrapperImpl<List<PlacesAutocompletePredictionImpl>>, GoogleMapsApiErrorImpl>

    /**
     * Shares the geocode/json path with reverseGeocode; this one sends address, the other sends
     * latlng.
     */
    @GET("geocode/json")
    suspend fun geocode(
        @Query("key") apiKey: String,
        @Query("address") address: String,
        @Query("language") languageCode: String,
        @Query("result_type") resultType: String?,
    ): NetworkResponse<GeocodingResponseWrapperImpl<List<GeocodingResultImpl>>, GoogleMapsApiErrorImpl>

    /**
     * latlng expects latitude and longitude as one comma-joined string, as ReverseGeocodeRequest
     * builds it.
     */
    @GET("geocode/json")
    suspend fun reverseGeocode(
        @Query("key") apiKey: String,
        @Query("latlng") latLng: String,
        @Query("language") languageCode: String,
        @Query("result_type") resultType: String?,
    ): NetworkResponse<GeocodingResponseWrapperImpl<List<GeocodingResultImpl>>, GoogleMapsApiErrorImpl>

}
