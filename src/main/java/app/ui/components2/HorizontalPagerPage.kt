/*
 * Shows pages[page] as a thumbnail of the given height, built from the image's large cached URL.
 * An index outside pages throws.
 */
package app.ui.components2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import image.ImageBo

@Composable
private fun PagerScope.HorizontalPagerPage(
    pages: List<ImageBo>,
    height: Dp,
    page: Int,
) = ImageThumbnail(pages[page].buildUrl("cache/sylius_large/"), height.value)
