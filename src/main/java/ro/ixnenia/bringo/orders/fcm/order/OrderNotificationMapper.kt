/*
 * Converts an order notification DTO into an OrderNotificationImpl, preferring localized title and
 * body and tagging the result with a package-based intent filter string.
 */
package ro.ixnenia.bringo.orders.fcm.order

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import mapper.list.Mapper

class OrderNotificationMapper(
	private val context: BringoApplicationBase,
	private val languagesInteractor: LanguagesInteractor
) :
	Mapper<OrderNotificationDto, OrderNotificationImpl> {
	override suspend fun map(dto: OrderNotificationDto): OrderNotificationImpl {
		// Prefers the translation for the current app language, else the payload's own title and body
		val translation = dto.content?.translations?.find {
			// Compares each translation's locale with the bare language code of the current
			// locale, for example "ro"; the first match wins.
			it.locale == languagesInteractor.getCurrentLanguage().locale.language
		}
		return OrderNotificationImpl(
			id = dto.id?.toLong() ?: dto.hashCode().toLong(),
			type = dto.type,
			title = translation?.title ?: dto.title!!,
			body = translation?.description ?: dto.body!!,
			salesOrderId = dto.salesOrderId!!.toLong(),
			deliveryOrderId = dto.deliveryOrderId!!.toLong()
		).apply {
			// This must run before channelId is read, because that getter returns this value.
			intentFilter = "${context.packageName}.orders.api.intent.filter.message.order"
		}
	}
}
