/*
 * Two Compose pieces for category lists: a generic lazy column that puts a title row ahead of each
 * section's items, and a clickable card that shows a category's optional logo and its name. The
 * column takes its scroll state, padding, spacing and item drawing from the caller, so the caller
 * owns the scroll position and how each item looks.
 */
package app.cart2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * One list of titled sections: each section's title, then one row per item drawn by [itemContent].
 */
@Composable
fun <T> SectionedLazyColumn(
    sections: List<Pair<String, List<T>>>,
    contentPadding: PaddingValues,
    listState: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    itemContent: @Composable (T) -> Unit,
) {
    LazyColumn(
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        // Each title becomes the key "section:<title>", and LazyColumn requires unique keys, so
        // section titles must differ within one call.
        sections.forEach { (title, sectionItems) ->
            item(key = "section:$title") {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                )
            }
            // The items get no key, so Compose tracks them by their position in the list; only the
            // title rows have stable keys.
            items(sectionItems) { item -> itemContent(item) }
        }
    }
}

/** A category card: its logo and name; the active one is drawn in the primary container colour. */
@Composable
fun CategoryRegularCard(
    name: String,
    logoUrl: String?,
    isActive: Boolean,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(onClick = onClick),
        colors = if (isActive) {
            // Only the container colour is changed for the active card; every other card colour
            // keeps the Material defaults.
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
        } else {
            CardDefaults.cardColors()
        },
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // With no logo URL the image slot is left out, and spacedBy adds no gap, so the name
            // starts at the row's 12 dp padding.
            if (logoUrl != null) {
                AsyncImage(model = logoUrl, contentDescription = null, modifier = Modifier.size(48.dp))
            }
            Text(text = name, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
