/*
 * Builds a CartSimpleBo from a CartSimpleDto, copying cart, store and customer fields and asking
 * LanguagesInteractor for the current language, which goes into the store logo path. Unlike
 * CartItemMapper, coordinates are not normalized here.
 */
package app.cart.mapping

import app.languages.LanguagesInteractor
import app.orders.mapping.CartOwner
import com.google.android.gms.maps.model.LatLng
import image.ImageBo
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.cart.CartSimpleDto

class CartSimpleMapper(
    private val languagesInteractor: LanguagesInteractor,
) : Mapper<CartSimpleDto, CartSimpleBo> {
    override suspend fun map(from: CartSimpleDto): CartSimpleBo {
        val cartId = from.id
        val store = from.store
        val customerDto = from.customer

        // A missing client cart id falls back to the numeric cart id as text, so id 42 gives "42".
        val clientCartId = from.clientCartId ?: cartId.toString()
        val storeId = store.id
        val parentStore = store.parent
        val parentStoreSlug = parentStore?.slug
        val parentStoreId = parentStore?.id
        val storeSlug = store.slug
        val storeName = store.name
        val itemsCount = from.itemsCount

        // Customer fields are passed by position, with false as the fifth argument for every cart
        // mapped here.
        val cartOwner = CartOwner(
            customerDto.fullName,
            customerDto.id,
            customerDto.initials,
            customerDto.email,
            false,
        )

        // this is the current store logo
        val language = languagesInteractor.getCurrentLanguage().languageName

        // The logo path is assembled from the language name and store id, with serverUrl left
        // null.
        val storeLogo : ImageBo = ImageBo(path = "https://api.shop.example/public/v3/$language/stores/${store.id}/sylius_medium/image", serverUrl = null)
        val latitude = from.latitude
        val longitude = from.longitude
        // Coordinates are set only when both values are present; one missing value yields null.
        val coordinates = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
        return CartSimpleBo(
            id = cartId,
            clientCartId = clientCartId,
            owner = cartOwner,
            storeId = storeId,
            storeSlug = storeSlug,
            parentStoreId = parentStoreId,
            parentStoreSlug = parentStoreSlug,
            storeName = storeName,
            storeLogo = storeLogo,
            itemsCount = itemsCount,
            coordinates = coordinates
        )
    }
}
