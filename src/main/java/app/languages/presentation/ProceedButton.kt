/*
 * Renders the proceed button's label, then an 8dp gap and a bend-arrow icon, inside the caller's
 * Row.
 */
package app.languages.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.languages2.LanguagesDataSource
import ro.ixnenia.bringo.ma.R
import app.util3.ActivityUtils

// Content of the proceed text button; without a selection the label is shown in every language.
@Composable
internal fun RowScope.ProceedButtonContent(
    selectedLanguage: LanguagesDataSource?,
    languages: List<LanguagesDataSource>
) {
    // A missing selection and one whose isSelected() is false take the same branch, which stacks
    // one label for each entry in languages.
    if (null == selectedLanguage || !selectedLanguage.isSelected()) {
        val context = LocalContext.current
        Column {
            languages.forEach {
                // Each label is resolved in that entry's own locale, not the app's current one, so
                // an empty list shows no label at all.
                val text = ActivityUtils.getLocalizedString(context, it.getLocale(), R.string.languages_proceed)
                Text(text = text)
            }
        }
    } else {
        // Once a language is selected, the label comes from the current configuration through
        // stringResource.
        Text(text = stringResource(id = R.string.languages_proceed))
    }
    Spacer(modifier = Modifier.width(8.dp))
    Icon(
        painter = painterResource(id = R.drawable.languages_ic_arrow_bend_up_right),
        contentDescription = null
    )
}
