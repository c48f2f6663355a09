/*
 * Turns a parsed chat DTO into a ChatNotificationImpl using text for the current language. An
 * entry in content.translations whose locale matches that language wins; otherwise the
 * per-language maps in title and body are used. Text messages get a body and no image, and image
 * messages get an empty body and a URL built from that same text, read as a path.
 */
package ro.ixnenia.bringo.chat.fcm.chat

import app.di2.BringoApplicationBase
import image.ImageDtoMapper
import app.languages.LanguagesInteractor
import mapper.list.Mapper
import ro.ixnenia.bringo.common.data.image.ImageDto

class ChatNotificationMapper(
    private val imageMapper: ImageDtoMapper,
    private val languagesInteractor: LanguagesInteractor,
    private val context: BringoApplicationBase
) : Mapper<@JvmSuppressWildcards ChatNotificationDto, @JvmSuppressWildcards ChatNotificationImpl> {

    override suspend fun map(dto: ChatNotificationDto): ChatNotificationImpl {
        val currentLanguage = languagesInteractor.getCurrentLanguage().languageName
        val translation = dto.content?.translations?.firstOrNull { it.locale == currentLanguage }
        val content = dto.body

        return ChatNotificationImpl(
            type = dto.type,
            id = dto.id!!.toLong(),
            title = translation?.title ?: (dto.title?.map ?: emptyMap())[currentLanguage]!!,
            body = if (dto.type == "chat_text_message") translation?.description ?: content?.map?.get(currentLanguage)!! else "",
            salesOrderId = dto.salesOrderId!!.toLong(),
            deliveryOrderId = dto.deliveryOrderId!!.toLong(),
            imageUrl = if (dto.type == "chat_image_message") {
                val path = translation?.description ?: content?.map?.get(currentLanguage)
                if (path == null) null
                else
                    ImageDto(path = path, currentLocale = currentLanguage)
                        .let { imageDto -> imageMapper.toImageBo(imageDto) }
                        .buildUrl("")
            } else null
        ).apply { intentFilter = "${context.packageName}.chat.api.intent.filter.message.chat" }
    }
}
