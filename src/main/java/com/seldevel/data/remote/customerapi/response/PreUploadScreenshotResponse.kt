package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonClass

// The response for the pre-upload screenshot endpoint
@JsonClass(generateAdapter = true)
internal data class PreUploadScreenshotResponse(
    val upload: Upload,
    val url: String
) {
    // The nested Upload object that holds the presigned URL
    @JsonClass(generateAdapter = true)
    data class Upload(
        val presignedUrl: String
    )
}
