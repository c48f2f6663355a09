/*
 * Sends one batch update for a fixed cart and DTO, tagged with the current language name.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.CartBatchUpdateDto

class CartBatchUpdater(
    private val remote: CartRemoteDataSource,
    private val cartId: Long,
    private val dto: CartBatchUpdateDto
) {

    suspend fun batchUpdate(): Any? {
        // The language is read again on every call, so a language change between calls is picked
        // up.
        val language = remote.languagesInteractor
            .getCurrentLanguage()
            .languageName
        return remote.privateApiService.batchUpdateCart(language, cartId, dto)
    }
}
