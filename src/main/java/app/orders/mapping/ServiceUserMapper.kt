package app.orders.mapping

import image.ImageBo
import ro.ixnenia.bringo.orders.data.order.ServiceProviderUserDto

/**
 * Maps a dispatcher, picker or shopper of a delivery order.
 */
class ServiceUserMapper {

    fun map(from: ServiceProviderUserDto, role: DeliveryInfo.ParticipantRole): DeliveryInfo {
        // The statistics hold how many reviews gave each number of stars; the rating is their
        // average, 0 without reviews.
        val statistics = from.review_statistics.orEmpty().filterNotNull()
        val reviewCount = statistics.sumOf { it.total }
        val rating = if (reviewCount > 0) statistics.sumOf { (it.stars * it.total).toDouble() }.toFloat() / reviewCount else 0f
        return DeliveryInfo(
            role = role,
            userId = from.username.orEmpty(),
            name = from.first_name.orEmpty(),
            lastName = from.last_name.orEmpty(),
            phone = from.phone_number,
            image = from.medias.orEmpty().filterNotNull().firstOrNull()?.let { ImageBo(path = it.path, serverUrl = null) },
            latitude = from.latitude,
            longitude = from.longitude,
            rating = rating,
            reviewCount = reviewCount,
            ratingCounts = statistics.associate { it.stars.toInt() to it.total },
            ordersCount = from.number_of_orders ?: 0,
            chatEnabled = from.chat_enabled ?: true,
        )
    }
}
