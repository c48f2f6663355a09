/*
 * Turns an untyped cart list into mapped cart objects using the data source's list mapper.
 */
package app.orders.data

import mapper.list.asListMapper

class CartsMappingLambda(private val cartRemoteDataSource: CartRemoteDataSource) {

    suspend fun invoke(list: List<*>?): List<*> {
        // A null input gives an empty list rather than an error.
        if (list == null) {
            return emptyList<Any?>()
        }
        val listMapper = cartRemoteDataSource.cartSimpleDtoCartSimpleBoMapper.asListMapper()
        @Suppress("UNCHECKED_CAST")
        return listMapper(list as List<ro.ixnenia.bringo.orders.data.cart.CartSimpleDto>)
    }
}
