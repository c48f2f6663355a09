/*
 * Wraps an AddressBoProtoWriter so it can be passed as one dependency.
 */
package addresses

import ro.ixnenia.bringo.addresses.AddressBoProtoWriter

class AddressDataStoreHolder(val dataStoreManager: AddressBoProtoWriter)
