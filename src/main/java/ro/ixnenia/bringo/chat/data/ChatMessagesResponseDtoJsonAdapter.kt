/*
 * Converts between a JSON object with roomId and oldMessages keys and ChatMessagesResponseDto.
 * fromJson reads the room id as a string and reads the message array through a list adapter. That
 * adapter passes each element to the ChatMessageDto adapter Moshi resolves, so one bad message
 * fails the whole response. Unknown keys are skipped, and both keys must be present and non-null.
 * toJson writes both keys back in the same order.
 */
package ro.ixnenia.bringo.chat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ChatMessagesResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessagesResponseDto>() {
    /**
     * Unlike the message keys, these are camelCase; index 0 is roomId and index 1 is oldMessages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "oldMessages")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")
    /**
     * Moshi builds this adapter from the List<ChatMessageDto> type; an empty array gives an empty
     * list, which passes the null checks below.
     */
    private val listAdapter = moshi.adapter<List<ChatMessageDto>>(
        Types.newParameterizedType(List::class.java, ChatMessageDto::class.java),
        emptySet(), "oldMessages")


    override fun fromJson(reader: JsonReader): ChatMessagesResponseDto {
        reader.beginObject()

        var roomId: String? = null
        var oldMessages: List<ChatMessageDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value are skipped, so extra fields beside the
                    // two known keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    roomId = stringAdapter.fromJson(reader)
                    if (roomId == null) {
                        val x = Util.unexpectedNull("roomId", "roomId", reader)
                        throw x
                    }
                }
                1 -> {
                    oldMessages = listAdapter.fromJson(reader)
                    // Rejects "oldMessages": null; an empty array [] is the accepted form for no
                    // messages.
                    if (oldMessages == null) {
                        val x = Util.unexpectedNull("oldMessages", "oldMessages", reader)
                        throw x
                    }
                }
            }
        }

        // The object is closed before the presence checks, so a missing key is reported only after
        // the whole object has been read.
        reader.endObject()

        // roomId is checked first, so an empty object {} reports roomId as missing rather than
        // oldMessages.
        if (roomId == null) {
            val x = Util.missingProperty("roomId", "roomId", reader)
            throw x
        }
        if (oldMessages == null) {
            val x = Util.missingProperty("oldMessages", "oldMessages", reader)
            throw x
        }

        return ChatMessagesResponseDto(
            roomId = roomId,
            oldMessages = oldMessages

        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatMessagesResponseDto?) {
        // Writing a null response needs the nullSafe wrapper; otherwise this throws before
        // anything is written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("oldMessages")
        listAdapter.toJson(writer, value_.oldMessages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatMessagesResponseDto)"
}
