package app.companies.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import layout.DismissEvents
import theme.StoreText

/**
 * Composable slot lambda that always shows the check label. events and r are ignored, so any value
 * gives the same output.
 */
class CheckButtonContent : Function3<DismissEvents, Composer?, Int, Unit> {

    @Composable
    override fun invoke(
        events: DismissEvents,
        rawComposer: Composer?,
        r: Int
    ) {
        StoreText(
            text = stringResource(ro.ixnenia.bringo.ma.R.string.companies_check)
        )
    }
}
