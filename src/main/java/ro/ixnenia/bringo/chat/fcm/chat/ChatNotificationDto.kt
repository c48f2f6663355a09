/*
 * Models a chat notification payload: a required type string plus optional ids, title, body and
 * content, where title and body each wrap a string-to-string map and content carries a list of
 * per-locale translations.
 */
package ro.ixnenia.bringo.chat.fcm.chat

import com.squareup.moshi.JsonClass

data class ChatNotificationDto(
    val type: String,
    val id: String?,
    val title: Title?,
    val body: Body?,
    val salesOrderId: String?,
    val deliveryOrderId: String?,
    val content: Content?,
    ) {
    @JsonClass(generateAdapter = true)
    data class Title(
        val map: Map<String, String>,
        )

    @JsonClass(generateAdapter = true)
    data class Body(
        val map: Map<String, String>,
        )

    @JsonClass(generateAdapter = true)
    data class Content(
        val translations: List<Translation>,
        )

    @JsonClass(generateAdapter = true)
    data class Translation(
        val locale: String,
        val title: String,
        val description: String,
        )
}
