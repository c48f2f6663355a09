/*
 * Turns an address result into map coordinates. A result with no value gives null; otherwise
 * latitude and longitude each pass through normalizeCoordinate before a LatLng is built.
 */
package app.orders.data

import com.google.android.gms.maps.model.LatLng
import coordinates.normalizeCoordinate
import app.resource.Result
import ro.ixnenia.bringo.addresses.data.AddressBo

internal class CreateLocalOrderLambda {

    operator fun invoke(addressResult: Result<AddressBo>): LatLng? {
        println("xxx multiCarts createLocalOrder currentAddressFlow $addressResult")
        val addressBo: AddressBo = addressResult.getOrNull() ?: return null

        val lat = normalizeCoordinate(addressBo.latitude)
        val lng = normalizeCoordinate(addressBo.longitude)
        return LatLng(lat, lng)
    }

}
