package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * The close icon shown inside a dismiss button, with its localized content description.
 */
internal object DismissButtonContent {
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.common_ic_baseline_close_24),
            contentDescription = stringResource(R.string.common_cd_close),
        )
    }
}
