/*
 * Sends a picked image to the current room as a base64 data URI inside an ordinary message
 * payload, read on the IO dispatcher.
 */
package app.chat

import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatRemoteDataSource.sendImage(imageUri: Uri) {
    withContext(Dispatchers.IO) {
        // A failure to open the stream, a null resolver or an empty file ends the chain with
        // nothing sent.
        runCatching { context.contentResolver?.openInputStream(imageUri) }
            .getOrNull()
            ?.use { it.readBytes() }
            ?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
            ?.takeIf(String::isNotBlank)
            ?.let { bytes ->
                val contentType = "image/jpeg"

                val jsonToSent = createMessageJson()
                // The file name reuses the message's random id.
                jsonToSent.put("fileName", jsonToSent["messageId"])
                jsonToSent.put("imageFile", "data:${contentType};base64,$bytes")
                jsonToSent.put("encoding", "base64")
                // Here always "jpeg", the text after the slash in image/jpeg.
                jsonToSent.put("extension", when {
                    contentType.isNotBlank() -> {
                        contentType.substring(contentType.indexOf("/") + 1)
                    }

                    else -> {
                        "jpg"
                    }
                })

                emitEvent("sendImage", jsonToSent)
            }
            ?: Unit
    }
}
