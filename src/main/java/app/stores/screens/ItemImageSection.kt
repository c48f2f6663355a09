/*
 * Renders one campaign as a padded, full-width panel and then adds 20 dp of vertical space below
 * it. The panel gets the campaign's image URL, name, end date and product notes. Every click
 * handler passed to it forwards the same campaign to onClick.
 */
package app.stores.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import campaign.mapper.Campaign
import androidx.compose.runtime.currentComposer
import app.ui.panel.PanelKt
import app.ui.layout.VerticalSpacer
import app.languages.LanguageStore
import util2.format

/**
 * Campaign panel followed by vertical spacing.
 */
@Composable
fun ItemImageSection(windowSize: WindowSizeClass?, item: Campaign, onClick: (Campaign) -> Unit) {
    Column {
        // Compact width disables the panel's wide layout.
        val isEnabled = windowSize?.widthSizeClass != WindowWidthSizeClass.Compact
        // The image URL is built from a fixed cache path. A campaign without an image passes null
        // to the panel.
        val imageUrl = item.image?.buildUrl("cache/sylius_large/")
        // An empty name becomes null, and that drops the first, optional click handler passed
        // below.
        val label = item.name.ifEmpty { null }

        // The end date uses the pattern "dd MMMM yyyy" with the current language's locale, so
        // month names follow the app language. A missing end date passes null.
        PanelKt.PanelWithOptions(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            isEnabled,
            imageUrl,
            item.name,
            false,
            item.endsAt?.format("dd MMMM yyyy", LanguageStore.languageStore.current.value.locale),
            item.productNotes,
            label?.let { { onClick(item) } },
            { onClick(item) },
            currentComposer,
            0,
            0,
        )
        VerticalSpacer(Modifier, 20.dp)
    }
}
