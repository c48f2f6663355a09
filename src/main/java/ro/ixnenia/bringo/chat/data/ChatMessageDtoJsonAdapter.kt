/*
 * Converts between the snake_case JSON object of a chat message and ChatMessageDto. fromJson reads
 * keys in any order into nullable locals and skips unknown keys. It rejects an explicit null for
 * every field except message_body. After the closing brace it checks that each required key
 * appeared before it builds the DTO. toJson writes all seven keys in a fixed order, and one string
 * adapter serves all five required string fields.
 */
package ro.ixnenia.bringo.chat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ChatMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageDto>() {
    /**
     * Each name's position here is the index selectName returns, so cases 0 to 6 below depend on
     * this order; an unmatched name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sender_id",
        "room_id",
        "message_body",
        "message_id",
        "created_at",
        "content_type",
        "custom_data"
    )
    /**
     * Built for the primitive long type, which matches the non-null senderId.
     */
    private val senderIdAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "senderId")
    /**
     * Shared by roomId, messageId, createdAt, contentType and custom_data, although it is
     * requested under the field name roomId.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")
    /**
     * Kept apart from stringAdapter because message_body may be null or absent; no null check
     * follows its read.
     */
    private val messageBodyAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "messageBody")

    override fun fromJson(reader: JsonReader): ChatMessageDto {
        reader.beginObject()

        // Every local starts null so that the checks after the loop can tell a missing key from
        // one that was read; a repeated key overwrites the earlier value.
        var senderId: Long? = null
        var roomId: String? = null
        var messageBody: String? = null
        var messageId: String? = null
        var createdAt: String? = null
        var contentType: String? = null
        var customData: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value, nested structures included, are skipped
                    // so that extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    senderId = senderIdAdapter.fromJson(reader)
                    // An explicit null, e.g. "sender_id": null, throws here with the reader's path
                    // instead of being reported later as a missing property.
                    if (senderId == null) {
                        val x = Util.unexpectedNull("senderId", "sender_id", reader)
                        throw x
                    }
                }
                1 -> {
                    roomId = stringAdapter.fromJson(reader)
                    if (roomId == null) {
                        val x = Util.unexpectedNull("roomId", "room_id", reader)
                        throw x
                    }
                }
                2 -> {
                    // A null value and an absent key both leave messageBody null, which the
                    // constructor accepts.
                    messageBody =messageBodyAdapter.fromJson(reader)
                }
                3 -> {
                    messageId = stringAdapter.fromJson(reader)
                    if (messageId == null) {
                        val x = Util.unexpectedNull("messageId", "message_id", reader)
                        throw x
                    }
                }
                4 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        val x = Util.unexpectedNull("createdAt", "created_at", reader)
                        throw x
                    }
                }
                5 -> {
                    contentType = stringAdapter.fromJson(reader)
                    if (contentType == null) {
                        val x = Util.unexpectedNull("contentType", "content_type", reader)
                        throw x
                    }
                }
                6 -> {
                    customData = stringAdapter.fromJson(reader)
                    if (customData == null) {
                        // The property name and the JSON name are both custom_data here, because
                        // the field keeps its JSON key as its name.
                        val x = Util.unexpectedNull("custom_data", "custom_data", reader)
                        throw x
                    }
                }
            }
        }

        // The whole object is consumed before the required-key checks, so the reader already sits
        // past it when an error is raised.
        reader.endObject()

        // The checks run in field order, so only the first missing key is reported; e.g.
        // {"room_id":"r"} fails on sender_id even though four other keys are missing too.
        if (senderId == null) {
            val x = Util.missingProperty("senderId", "sender_id", reader)
            throw x
        }
        if (roomId == null) {
            val x = Util.missingProperty("roomId", "room_id", reader)
            throw x
        }
        if (messageId == null) {
            val x = Util.missingProperty("messageId", "message_id", reader)
            throw x
        }
        if (createdAt == null) {
            val x = Util.missingProperty("createdAt", "created_at", reader)
            throw x
        }
        if (contentType == null) {
            val x = Util.missingProperty("contentType", "content_type", reader)
            throw x
        }
        if (customData == null) {
            val x = Util.missingProperty("custom_data", "custom_data", reader)
            throw x
        }

        // Every local except messageBody is smart-cast to non-null by the checks above.
        return ChatMessageDto(
            senderId = senderId,
            roomId = roomId,
            messageBody = messageBody,
            messageId = messageId,
            createdAt = createdAt,
            contentType = contentType,
            custom_data = customData
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatMessageDto?) {
        // A null DTO cannot be written directly; callers need the nullSafe wrapper for that.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as the options list, and message_body is passed to
        // its adapter even when it is null.
        writer.beginObject()
        writer.name("sender_id")
        senderIdAdapter.toJson(writer, value_.senderId)
        writer.name("room_id")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("message_body")
        messageBodyAdapter.toJson(writer, value_.messageBody)
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("custom_data")
        stringAdapter.toJson(writer, value_.custom_data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatMessageDto)"
}
