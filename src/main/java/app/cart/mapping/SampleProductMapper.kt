/*
 * Copies a SampleProductDto's id, name and age-restriction flag into a SampleProduct, converting
 * one image.
 */
package app.cart.mapping

import image.ImageDtoMapper
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.cart.SampleProductDto

class SampleProductMapper(
    private val imageMapper: ImageDtoMapper
): Mapper<SampleProductDto, SampleProduct> {
    /**
     * Only the first DTO image is converted; an empty image list gives a null image.
     */
    override suspend fun map(input: SampleProductDto): SampleProduct =
        SampleProduct(
            id = input.id,
            name = input.name,
            underAgeRestricted = input.underAgeRestricted,
            image = input.images.firstOrNull()?.let { imageMapper.toImageBo(it) },
        )
}
