package image

import mapper.list.Mapper
import ro.ixnenia.bringo.common.data.image.ImageDto

class ImageDtoMapper(private val serverUrl:String) : Mapper<ImageDto, ImageBo> {

  override suspend fun map(input: ImageDto): ImageBo = input.toImageBo()


  private fun ImageDto.toImageBo(): ImageBo {
    return ImageBo(
        path = this.path,
        serverUrl = if (this.path.startsWith("http")) null else this@ImageDtoMapper.serverUrl,
        type = this.type,
        locale = this.currentLocale
    )
  }
}
