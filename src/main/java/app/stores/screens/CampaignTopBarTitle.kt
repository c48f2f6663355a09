package app.stores.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Title of the campaign top bar: the campaign title, with the subtitle under it when there is one.
 */
@Composable
fun CampaignTopBarTitle(title: String, subtitle: String?) {
    Column {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        if (!subtitle.isNullOrBlank()) {
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Navigation icon of the campaign top bar. */
@Composable
fun BackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}
