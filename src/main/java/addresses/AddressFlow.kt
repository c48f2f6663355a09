/*
 * Adapts a flow of stored AddressBoProto messages into a flow of AddressBoImpl values. Collecting
 * an AddressFlow collects the source through a wrapping collector, which copies each message field
 * by field and passes the result downstream. Incomplete addresses reach downstream as null.
 */
package addresses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.addresses.AddressBoProto
import ro.ixnenia.bringo.addresses.data.AddressBoImpl

class AddressFlow(
    private val source: Flow<AddressBoProto>,
) : Flow<AddressBoImpl?> {
    override suspend fun collect(collector: FlowCollector<AddressBoImpl?>) {
        source.collect(AddressMapCollector(collector))
    }

    private class AddressMapCollector<T>(
        private val collector: FlowCollector<AddressBoImpl?>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast cannot fail, because the only source this collector is given is a
            // Flow<AddressBoProto>.
            val proto = value as AddressBoProto
            val result = with(proto) {
                AddressBoImpl(
                    addressId = id,
                    label = label,
                    latitude = latitude,
                    longitude = longitude,
                    city = city,
                    street = street,
                    streetNumber = streetNumber,
                    postCode = postCode,
                    country = country,
                    countryCode = countryCode,
                    administrativeAreaLevel1 = administrativeAreaLevel1,
                    administrativeAreaLevel2 = administrativeAreaLevel2,
                    additionalInfo = additionalInfo,
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = phoneNumber,
                    isConfirmed = isConfirmed,
                )
            }
            // An address whose isComplete is false is emitted as null, so downstream sees no
            // address rather than a partial one.
            collector.emit(if (result.isComplete) result else null)
        }
    }
}
