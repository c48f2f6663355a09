/*
 * Models an order push notification and turns it into a view intent that deep-links to the
 * matching order screen. The nested parser reads the raw key-value payload from either a map or a
 * Bundle into an OrderNotificationDto. It decodes the optional JSON content with Moshi and hands
 * the DTO to OrderNotificationMapper, which builds the notification and sets its intentFilter. The
 * channel id is read from that intentFilter, so it must be assigned before channelId is used. The
 * notification crosses process boundaries as a Parcelable, and its write and read orders must stay
 * aligned.
 */
package ro.ixnenia.bringo.orders.fcm.order

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.di.NotificationParserFactory
import app.notifications.OrderNotification
import app.orders.OrdersChannel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import notification.NotificationChannelSpec
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification
import ro.ixnenia.bringo.orders.navigation.RootOrdersNavigationSubgraph
import ui.activity.PendingIntentBuilder

class OrderNotificationImpl(
	override val id: Long,
	val salesOrderId: Long,
	val deliveryOrderId: Long,
	override val type: String,
	override val title: String,
	override val body: String,
): BaseNotification(),
	OrderNotification {
	// Set by the mapper after construction; not written to the parcel
	@Transient
	lateinit var intentFilter: String

	override val timestamp: Long
		get() = salesOrderId

	/**
	 * Reads the lateinit intentFilter, so access before the mapper assigns it throws
	 * UninitializedPropertyAccessException.
	 */
	override val channelId: String
		get() = intentFilter
	override val dispatcher: NotificationChannelSpec
		get() = OrdersChannel.ORDERS
	/**
	 * Yields the deep-link URI that createPendingIntent uses as the view intent's data: type
	 * selects the route and salesOrderId fills in the id.
	 */
	override val sound: Uri
		get() {
			val id = salesOrderId
			return when(type) {
				"unfound_products" -> {
					Uri.parse("exampleapp://orders/details/$id/changes-summary")
				}
				"shopper_review" -> {
					Uri.parse(
						"exampleapp://${
							RootOrdersNavigationSubgraph.OrderDetailSubgraph.ServiceUserRatingNode.buildRoute(id)
						}"
					)
				}
				else -> {
					// Every other type, including unknown ones, opens the order detail route with
					// false as its second argument.
					Uri.parse("exampleapp://${RootOrdersNavigationSubgraph.OrderDetailSubgraph.orderDetailRoute(id, false)}")
				}
			}
		}

	override fun createPendingIntent(context: Context): PendingIntent? {
		val intent = Intent(Intent.ACTION_VIEW, sound)
		val builder = PendingIntentBuilder(context)
		builder.addIntent(intent)
		// toInt keeps only the low 32 bits of id, so ids 1 and 4294967297 both pass request code 1
		// to build.
		return builder.build(id.toInt())
	}
	override fun toString(): String {
		return "OrderNotificationImpl(type=$type, id=$id, title=$title, body=${body}, salesOrderId=$salesOrderId, deliveryOrderId=$deliveryOrderId)"
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The field order here must match createFromParcel exactly: type, id, title, body,
	 * salesOrderId, deliveryOrderId.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(type)
			writeLong(id)
			writeString(title)
			writeString(body)
			writeLong(salesOrderId)
			writeLong(deliveryOrderId)
		}
	}

	/**
	 * Of these type strings, only unfound_products and shopper_review get their own route in
	 * sound; the rest share the order detail route.
	 */
	override val types: Array<String> get() {
		return arrayOf(
			"order_info",
			"expired_order",
			"cancel_order",
			"complete_order",
			"final_price",
			"allocate_shopper",
			"allocate_store_shopper",
			"unfound_products",
			"shopper_review"
		)
	}


    /**
     * Compares only the six payload fields and skips intentFilter, matching hashCode, so instances
     * with different filters are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderNotificationImpl) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (salesOrderId != other.salesOrderId) return false
        if (deliveryOrderId != other.deliveryOrderId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + salesOrderId.hashCode()
        result = 31 * result + deliveryOrderId.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<OrderNotificationImpl> {
	    override fun createFromParcel(parcel: Parcel): OrderNotificationImpl {
		    return with(parcel) {
			    // The restored instance has no intentFilter, so channelId must not be read on it
			    // until one is assigned.
			    OrderNotificationImpl(
				    type = readString()!!,
				    id = readLong(),
				    title = readString()!!,
				    body = readString()!!,
				    salesOrderId = readLong(),
				    deliveryOrderId = readLong()
				)
		    }
	    }

	    override fun newArray(size: Int): Array<OrderNotificationImpl?> {
		    return arrayOfNulls(size)
	    }
    }

	class PayloadParserFuncProviderImpl(
		private val mapper: OrderNotificationMapper,
		private val moshi: Moshi,
	) : NotificationParserFactory {
		/**
		 * The returned lambda ignores its Moshi argument and uses the injected moshi. runBlocking
		 * is needed because mapper.map suspends, and the result is always a one-element list.
		 */
		override fun notificationsFromMap(map: Map<String, String>?): (Moshi) -> List<BaseNotification> =
			{ _ ->
				runBlocking {
					listOf(
						mapper.map(
							OrderNotificationDto(
								type = map?.get("type").orEmpty(),
								id = map?.get("id"),
								title = map?.get("title"),
								body = map?.get("body"),
								salesOrderId = map?.get("salesOrderId"),
								deliveryOrderId = map?.get("deliveryOrderId"),
								// A missing or malformed content payload leaves the content empty
								content = try {
									moshi
									.adapter(OrderNotificationDto.Content::class.java)
									.fromJson(map?.get("content").orEmpty())
								} catch (e: Exception) {
									null
								}
							)
						)
					)
				}
			}


		/**
		 * Mirrors notificationsFromMap but reads Bundle string extras. An absent content key is
		 * parsed as an empty string, and any exception from parsing becomes null content.
		 */
		override fun notificationsFromBundle(data: Bundle): (Moshi) -> List<BaseNotification> =
			{ _ ->
				runBlocking {
					listOf(
						mapper.map(
							OrderNotificationDto(
								type = data.getString("type").orEmpty(),
								id = data.getString("id"),
								title = data.getString("title"),
								body = data.getString("body"),
								salesOrderId = data.getString("salesOrderId"),
								deliveryOrderId = data.getString("deliveryOrderId"),
								// A missing or malformed content payload leaves the content empty
								content = try {
									moshi
										.adapter(OrderNotificationDto.Content::class.java)
										.fromJson(data.getString("content").orEmpty())
								} catch (e: Exception) {
									null
								}
							)
						)
					)
				}
			}
	}
}
