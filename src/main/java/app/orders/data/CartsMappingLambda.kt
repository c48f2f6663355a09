package app.orders.data

import mapper.list.asListMapper

class CartsMappingLambda(private val cartRemoteDataSource: CartRemoteDataSource) {

    suspend fun invoke(list: List<*>?): List<*> {
        // Null input and null mapper output both yield an empty list.
        if (list == null) {
            return emptyList<Any?>()
        }
        val listMapper = cartRemoteDataSource.cartMapper.asListMapper()
        return listMapper(list) as List<*>? ?: emptyList<Any?>()
    }
}
