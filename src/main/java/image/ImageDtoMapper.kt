/*
 * Maps image DTOs to ImageBo. Paths starting with "http" (which includes "https") get a null
 * serverUrl, so buildUrl returns them unchanged, and other paths get the configured server URL.
 */
package image

import mapper.list.Mapper
import ro.ixnenia.bringo.common.data.image.ImageDto

class ImageDtoMapper(private val serverUrl:String) : Mapper<ImageDto, ImageBo> {

  override suspend fun map(input: ImageDto): ImageBo = toImageBo(input)


  fun toImageBo(image: ImageDto): ImageBo {
    return ImageBo(
        path = image.path,
        serverUrl = if (image.path.startsWith("http")) null else this@ImageDtoMapper.serverUrl,
        type = image.type,
        locale = image.currentLocale
    )
  }
}
