package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/** Title of the cookie policy preference screen, bold in the headline style. */
@Composable
fun SettingsTitle() {
    Text(
        text = stringResource(R.string.settings_title_cookie_policy_preference),
        fontWeight = FontWeight.W700,
        style = MaterialTheme.typography.headlineSmall,
    )
}

/** The picture of the cookie policy page: a dimmed, centred info mark on the tinted surface. */
@Composable
fun CookiePolicyDetails() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.size(96.dp).alpha(0.6f),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
