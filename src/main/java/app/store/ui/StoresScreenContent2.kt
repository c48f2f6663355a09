/*
 * Builds a store's info page in Compose. `StoresRoute` takes a Hilt `StoreHomeViewModel`, collects
 * its view state and hands it, with `submitAction` as the event callback, to `StoreDetailsScreen`.
 * That screen derives a window size class from the hosting activity and wraps
 * `StoreDetailsContent` in a `ScreenScaffold` whose top row only ever emits `UiEvent.Back`. The
 * content stacks an optional map, a seven-day opening-hours list and an optional legal-documents
 * gallery in one scrolling column. It draws nothing while the state has no store.
 */
package app.store.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import util2.format
import util2.toSystemZone
import app.languages.LanguageStore
import app.maps.MapProvider
import composables.LocalComposableInstancesProvider
import app.stores.data.StoreHomeViewModel
import app.stores.data.StoreHomeViewState
import app.stores.data.StoreInfo
import app.text.capitalized
import app.ui.components2.ChipButton
import app.ui.components2.ImageGallery
import image.ImageBo
import app.ui.lazylist.UiEvent
import app.ui.support.ScreenScaffold
import app.util3.findActivity
import app.utils.scale
import com.google.android.gms.maps.model.LatLng
import compose.navigation.NavDestination
import java.time.ZonedDateTime
import ro.ixnenia.bringo.ma.R

// Horizontal padding shared by the store detail sections.
val padding = 20.dp

/**
 * Every tap goes back, whatever the title says.
 */
@Composable
private fun SettingsRow(title: String, onSelect: (UiEvent) -> Unit) {
    Column {
        ChipButton(
            content = { Text(text = title) },
            onClick = { onSelect(UiEvent.Back) }
        )
        HorizontalDivider()
    }
}

/**
 * Section heading style: bold `bodyLarge` with the shared horizontal padding, used for the
 * timetable and legal headings.
 */
@Composable
fun BodyText(text: String) =
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = padding),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge
    )

/**
 * The opt-in is required because `calculateWindowSizeClass` is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun StoreDetailsScreen(
    state: StoreHomeViewState,
    onAction: (UiEvent) -> Unit
) {
    // `findActivity` can return null; the size class is then null, and `StoreDetailsContent`
    // treats that as non-compact.
    val activity = LocalContext.current.findActivity()
    val windowSizeClass = activity?.let {
        calculateWindowSizeClass(it)
    }
    // While the store is null the header shows an empty string rather than failing.
    ScreenScaffold(
        { SettingsRow(title = state.store?.name.orEmpty(), onSelect = onAction) },
        state.store
    ) {
        StoreDetailsContent(state, windowSizeClass)
    }
}

@Composable
internal fun StoresRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    // The view model is scoped by Hilt to the current navigation entry or owner.
    val viewModel = hiltViewModel<StoreHomeViewModel>()

    // Reading the delegated state inside composition makes each new view-state emission recompose
    // the screen.
    val state by viewModel.viewState.collectAsState()

    StoreDetailsScreen(state, viewModel::submitAction)
}

@Composable
private fun LegalSection(images: List<ImageBo>) {
    BodyText(text = stringResource(R.string.stores_label_store_legal))
    Spacer(modifier = Modifier.height(8.dp))
    ImageGallery(images = images)
}

/**
 * The caller's modifier is applied after the full width and padding, so a height passed in, such
 * as 200.dp, sizes the box; `density` is forwarded to `MapView` unchanged.
 */
@Composable
fun StoreMap(modifier: Modifier, store: StoreInfo, density: Float = 40f) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = padding)
            .then(modifier)
    ) {
        val context = LocalContext.current
        // remember is keyed on the coordinates, so the markers are rebuilt when the store's
        // location changes.
        val markers = remember(store.coordinates) {
            // The list holds at most one marker: the store location, the pin bitmap (null if the
            // drawable is missing) and a constant `1f`.
            ArrayList<Triple<LatLng, Bitmap?, Float>>().apply {
                store.coordinates?.let { location ->
                    add(
                        Triple(
                            location,
                            context.getDrawable(R.drawable.stores_ic_store_map_pin)
                                ?.apply {
                                    // `Drawable.draw` paints into its bounds, so without this the
                                    // pin would be drawn into an empty rectangle and the bitmap
                                    // would stay blank.
                                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                }?.let { drawable ->
                                    Bitmap.createBitmap(
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight,
                                        Bitmap.Config.ARGB_8888
                                    ).also {
                                        // The pin is rendered at its intrinsic size, then passed
                                        // to `scale` with 0.7, so a 40×60 drawable becomes a
                                        // roughly 28×42 marker.
                                        drawable.draw(Canvas(it))
                                    }
                                }?.let { scale(it, 0.7f) },
                            1f
                        )
                    )
                }
            }
        }

        // Map rendering comes from a provider registered by class in a composition local; a
        // missing or mistyped entry throws.
        val mapProvider = LocalComposableInstancesProvider.current.providers[MapProvider::class.java] as? MapProvider
            ?: error("Unable to find '${MapProvider::class.java}' provider.")

        // `MapView` returns a composable, which the trailing `()` invokes immediately.
        mapProvider.MapView(Modifier.fillMaxSize(), markers, density, false)()
    }
}

@Composable
private fun OpeningHours(store: StoreInfo) {
    BodyText(text = stringResource(R.string.stores_label_store_timetable))
    Spacer(modifier = Modifier.height(8.dp))
    // Rows cover today and the six following days, so seven in total.
    for (day in 0..6) {
        val now = ZonedDateTime.now()
        // `toSystemZone` may return null, in which case the date given to `formatOpeningHours` is
        // null as well.
        val today = now.toSystemZone()?.plusDays(day.toLong())
        // `replace` drops every period, so an abbreviated month such as "mar." appears as "mar".
        val todayLabel = today.format("EEEE \u00b7 d MMM")
            .capitalized()
            .replace(".", "")
        Row(
            modifier = Modifier.padding(horizontal = padding)
        ) {
            Text(
                // The weekday stays fully opaque, the date after it is dimmed.
                text = buildAnnotatedString {
                    // The label is split at its first space: "Monday · 3 Mar" becomes "Monday" and
                    // " · 3 Mar", the second part keeping its leading space.
                    append(todayLabel.substring(0 until todayLabel.indexOf(' ')))
                    // The date part uses `onBackground` at 50% alpha.
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f))) {
                        append(todayLabel.substring(todayLabel.indexOf(' ') until todayLabel.length))
                    }
                },
                modifier = Modifier.weight(weight = 1f),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            // Several opening intervals for one day are joined with newlines, so they stack inside
            // the right-aligned text; a null result shows the "closed" string.
            val hours = store.formatOpeningHours(today?.toLocalDate(), LanguageStore.languageStore.current.value.locale, "\n")
            Text(
                text = hours ?: stringResource(R.string.stores_label_closed),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Dividers go only between rows: after days 0 to 5, not after the last.
        if (day < 6) {
            Divider(modifier = Modifier.padding(horizontal = padding, vertical = 8.dp))
        }
    }
}

/**
 * The store's info page: its map, its opening hours for the week and its legal documents. Wider
 * windows get a taller map.
 */
@Composable
private fun StoreDetailsContent(state: StoreHomeViewState, windowSizeClass: WindowSizeClass?) {
    // Nothing is laid out until the state holds a store.
    val store = state.store ?: return
    // Only a compact width gives the 200.dp map; any other width, including an unknown size class,
    // gives 320.dp.
    val mapHeight = if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact) 200.dp else 320.dp
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Spacer(modifier = Modifier.height(16.dp))
        // The map and its trailing spacer are skipped entirely when the store has no coordinates.
        if (store.coordinates != null) {
            StoreMap(Modifier.height(mapHeight), store)
            Spacer(modifier = Modifier.height(16.dp))
        }
        OpeningHours(store)
        // The legal section and its spacer appear only when there is at least one document.
        if (store.legalDocuments.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            LegalSection(store.legalDocuments)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
