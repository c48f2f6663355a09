package app.companies.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import layout.DismissEvents
import theme.StoreText

/**
 * Composable slot lambda that always shows the check label. events is ignored, so any value
 * gives the same output.
 */
class CheckButtonContent : @Composable (DismissEvents) -> Unit {

    @Composable
    override fun invoke(
        events: DismissEvents
    ) {
        StoreText(
            text = stringResource(ro.ixnenia.bringo.ma.R.string.companies_check)
        )
    }
}
