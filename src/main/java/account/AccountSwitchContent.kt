/*
 * Returns composable lambdas for slots instead of drawing directly: one puts the download-confirm
 * label in a RowScope slot, the other a spinner in an AnimatedVisibilityScope slot.
 */
package account

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Each call builds a new lambda, and the string is looked up only when that lambda runs in
 * composition.
 */
internal fun DownloadConfirmButton(): @Composable (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.account_download_user_data_action_confirm))
}

// Progress indicator centered over a background-coloured area
internal fun AccountSwitchContent(): @Composable (AnimatedVisibilityScope.() -> Unit) = {
    CircularProgressIndicator(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .wrapContentSize()
    )
}
