package app.banner

import mapper.list.Mapper
import ro.ixnenia.bringo.products.data.banner.BannerDto

/**
 * A sponsored banner as the product lists show it; null when the banner has no background image.
 */
class BannerMapper : Mapper<BannerDto, BannerBo?> {
    override suspend fun map(from: BannerDto): BannerBo? =
        from.takeIf { it.backgroundImage.isNotEmpty() }?.run {
            BannerBo(
                citrusAdId,
                headingText,
                bannerText,
                bannerTextColour,
                backgroundImage,
                secondaryBackgroundImage,
                position
            )
        }
}
