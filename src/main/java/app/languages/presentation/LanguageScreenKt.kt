/*
 * Builds the onboarding language picker in Compose. LanguageScreen gets a Hilt view model, sets
 * its refreshState to true on each composition, collects its state and hands it to
 * LanguageContent. LanguageContent shows one row per language above a button. Row taps are wrapped
 * as ChangeLanguage and button clicks are sent as Proceed, and both go through a single callback.
 * LanguageScreen routes ChangeLanguage to submitAction and Proceed to navigateUp. The button stays
 * disabled until the state holds a selected language whose isSelected() is true.
 */
package app.languages.presentation

import analytics.ScreenTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lazylist.UiEvent
import app.languages2.LanguagesDataSource
import app.languages2.LanguagesViewModel
import app.languages2.LanguagesViewState
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R
import app.ui.components.ScrollableBox
import app.util3.ActivityUtils

/**
 * Renders a transparent button, not a menu. It is enabled only when selectedLanguage is non-null
 * and reports isSelected(); a null or unselected value greys the content to 40% of the primary
 * color. A click always emits Proceed, whatever the selection is.
 */
@Composable
fun LanguageDropdown(
    modifier: Modifier,
    languages: List<LanguagesDataSource>,
    selectedLanguage: LanguagesDataSource?,
    onLanguageSelected: (UiEvent) -> Unit,
) {
    val dropdownModifier = modifier
        .padding(end = 16.dp, bottom = 16.dp)

    Button(
        onClick = { onLanguageSelected(LanguagesAction.Proceed) },
        modifier = dropdownModifier,
        enabled = selectedLanguage != null && selectedLanguage.isSelected(),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
        ),
    ) {
        LanguageSummary(
            languages = languages,
            selectedLanguage = selectedLanguage,
        )
    }
}

/**
 * The tint shows the selection state: primary color at alpha 0.15 when selected and 0.05
 * otherwise. Because clickable is applied before the 48dp padding, the whole padded row responds
 * to taps, not just the text.
 */
@Composable
fun LanguageItem(
    modifier: Modifier = Modifier,
    label: String,
    flagCode: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val containerColor =
        MaterialTheme.colorScheme.primary.copy(alpha = if (selected) 0.15f else 0.05f)

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = containerColor,
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}

@Composable
fun LanguageList(
    languages: List<LanguagesDataSource>,
    onLanguageSelected: (LanguagesDataSource) -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Rows follow the order of the list they are given, and each row reads its own selection
        // state through isSelected().
        languages.forEach { language ->
            val label = language.locale.getDisplayLanguage(language.locale)
                .replaceFirstChar { it.titlecase(language.locale) }
            // Lowercases the joined pair; for example, a display name "English" and tag "en-US"
            // give "english_en-us".
            val flag = "${language.displayName}_${language.languageTag}".lowercase()

            LanguageItem(
                label = label,
                flagCode = flag,
                selected = language.isSelected(),
                onClick = { onLanguageSelected(language) }
            )
        }
    }
}

@Composable
fun LanguageScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    // Records the screen under a fixed name each time this composable runs.
    ScreenTracker.TrackScreen("Onboarding - Language")
    val viewModel: LanguagesViewModel = hiltViewModel()
    // Runs on every recomposition, not once, so the view model is asked to refresh each time the
    // screen is drawn again.
    viewModel.refreshState.value = true
    val viewState = viewModel.state.collectAsState().value
    // Any event other than these two actions is ignored.
    LanguageContent(
        viewState = viewState,
        onLanguageSelected = { event ->
            when (event) {
                is LanguagesAction.ChangeLanguage -> viewModel.submitAction(event)
                is LanguagesAction.Proceed -> viewModel.navigateUp()
                else -> Unit
            }
        }
    )
}

@Composable
fun LanguageContent(
    viewState: LanguagesViewState,
    onLanguageSelected: (UiEvent) -> Unit,
) {
    ScrollableBox(
        isLoading = viewState.loading,
        content = {
            Column {

                // Every list tap carries only the data source it was made on.
                LanguageList(
                    languages = viewState.items,
                    onLanguageSelected = {
                        onLanguageSelected(
                            LanguagesAction.ChangeLanguage(it)
                        )
                    },
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Receives the same items as the list, so the button's fallback text can show one
                // line per language.
                LanguageDropdown(
                    modifier = Modifier,
                    languages = viewState.items,
                    selectedLanguage = viewState.selectedLanguage,
                    onLanguageSelected = onLanguageSelected,
                )
            }
        }
    )
}

@Composable
fun LanguageSummary(
    languages: List<LanguagesDataSource>,
    selectedLanguage: LanguagesDataSource?
) {
    // Once a language is chosen, a single label is shown from the app's current resources.
    // Otherwise the label is repeated for every language in the list, so a user who has not yet
    // chosen can still read it. An empty list in that case shows no text at all.
    if (selectedLanguage?.isSelected() == true) {
        Text(
            text = stringResource(R.string.languages_language),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
    } else {
        val context = LocalContext.current
        // One line per available language, each in its own locale
        Column {
            languages.forEach {
                Text(
                    text = ActivityUtils.getLocalizedString(
                        context,
                        it.locale,
                        R.string.languages_language
                    ),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
