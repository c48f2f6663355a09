/*
 * Shows the address-details step of adding an address: a static map of suggested points above or
 * beside editable fields for label, city, street, street number and additional info. AddressScreen
 * is built with the view state, the window size class, a save callback and the map suggestions,
 * and invoke renders it. invoke first copies the text values from state into saveable local state,
 * then picks one of two layouts from the width class. Both layouts read and write the same local
 * variables, so text entered in one layout is kept if the width class changes. Pressing save sends
 * an AddressAction.CheckAndSave built from the current local values through onSave.
 */
package app.addresses.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import addresses.AddAddressStepTwoViewState
import android.graphics.Bitmap
import app.ui.lazylist.UiEvent
import com.google.android.gms.maps.model.LatLng
import app.addresses.ui2.StaticMap
import app.languages.LanguageStore
import app.ui.components2.Button
import app.ui.components2.TextField
import ro.ixnenia.bringo.ma.R

/**
 * Holds everything the screen needs for one render; suggestions is handed unchanged to StaticMap
 * in both layouts, and onSave is the only way a result leaves the screen.
 */
internal class AddressScreen(
    private val state: AddAddressStepTwoViewState,
    private val windowSizeClass: WindowSizeClass?,
    private val onSave: (UiEvent) -> Unit,
    private val suggestions: List<Triple<LatLng, Bitmap?, Float>>
) {

    /**
     * Declares all local field state before branching on width, so the saveable values sit outside
     * either layout branch and are shared by both.
     */
    @Composable
    fun invoke(screenScope: ColumnScope) {

        // Read on every recomposition; it only gates the save button, so fields stay editable
        // while loading.
        val loading = state.loading
        // The current language's locale is used only to title-case the first character of the
        // label.
        val languageCode = LanguageStore.languageStore.current
        val locale = languageCode.value.locale

        // Used by the tap handlers on both root columns to clear focus when the user taps outside
        // a field, which typically hides the keyboard.
        val focusManager = LocalFocusManager.current

        // rememberSaveable runs its initializer only on first composition, so a later change to
        // state.label does not overwrite what the user typed; the value also survives
        // configuration changes.
        var label by rememberSaveable { mutableStateOf(state.label) }
        var city by rememberSaveable {
            mutableStateOf(state.city)
        }
        var street by rememberSaveable {
            mutableStateOf(state.street)
        }
        var streetNumber by rememberSaveable {
            mutableStateOf(state.streetNumber)
        }

        // No input edits postCode, so the value from state is passed unchanged to
        // CheckAndSave.
        var postCode by rememberSaveable {
            mutableStateOf(state.postCode)
        }
        var additionalInfo by rememberSaveable {
            mutableStateOf(state.additionalInfo)
        }

        // Compact width stacks the map above the form; wider screens show the form and the map side by side
        if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact) {
            // Root of the compact layout; the map and form scroll together, while the save button
            // stays fixed at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
            ) {

                // weight(1f) makes this scrolling column take the height left after the button and
                // spacers, which keeps the button visible at the bottom instead of scrolled away.
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = stringResource(
                            R.string.addresses_step_two_coordinates_subtitle,
                        ),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The map gets a fixed 300dp height because it sits inside a vertical scroll,
                    // where filling the height is not possible.
                    Box(modifier = Modifier.fillMaxWidth().height(300.dp)) {
                        StaticMap(
                            modifier = Modifier.fillMaxSize(),
                            suggestions
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        stringResource(R.string.addresses_step_two_address_subtitle),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Each edit upper-cases the first character with the selected locale, so
                    // typing "home" shows "Home"; an empty value stays empty because
                    // replaceFirstChar leaves empty strings unchanged.
                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = { label = it.replaceFirstChar { char -> char.titlecase(locale) } },
                        value = label,
                        hintText = stringResource(R.string.addresses_label_label),
                        shape = RoundedCornerShape(16.dp),
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = { city = it },
                        value = city,
                        hintText = stringResource(R.string.addresses_label_city),
                        shape = RoundedCornerShape(16.dp),
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = { street = it },
                        value = street,
                        hintText = stringResource(R.string.addresses_label_street),
                        shape = RoundedCornerShape(16.dp),
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The number field and an empty Box share the row with equal weight, so the
                    // number field takes about half the width minus the 8dp gap.
                    Row {
                        TextField(
                            modifier = Modifier.weight(1f),
                            onValueChange = { streetNumber = it },
                            value = streetNumber,
                            hintText = stringResource(R.string.addresses_label_number),
                            shape = RoundedCornerShape(16.dp),
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Box(modifier = Modifier.weight(1f)) {}
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        stringResource(R.string.addresses_step_two_additional_info_subtitle),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Helper text is dimmed to 40% opacity of onSurface here; the wide layout uses
                    // 60%.
                    Text(
                        stringResource(R.string.addresses_additional_info_description),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodySmall
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // Multi-line input showing up to three lines; ImeAction.Default is set instead
                    // of an action such as Next or Done.
                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = { additionalInfo = it },
                        value = additionalInfo,
                        placeholder = stringResource(R.string.addresses_additional_info_hint),
                        singleLine = false,
                        maxLines = 3,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                        shape = RoundedCornerShape(16.dp),
                    )

                    Spacer(modifier = Modifier.height(4.dp))
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Enabled only when city and street both contain a non-whitespace character and no
                // load is in progress; for example city "Cluj" with street "   " leaves it
                // disabled. Label, street number and additional info may be empty.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = city.isNotBlank() && street.isNotBlank() && !loading,
                    label = stringResource(R.string.addresses_save),
                    onClick = {
                        onSave(
                            AddressAction.CheckAndSave(
                                label,
                                city,
                                street,
                                streetNumber,
                                postCode,
                                additionalInfo,
                                saveRemotely = true
                            )
                        )
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))
            }
        } else {
            // Root of the wide layout; here the whole column scrolls, so the save button moves
            // with the content instead of staying pinned.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
            ) {

                // The form column and the map box each take half of the row width.
                Row(modifier = Modifier.fillMaxWidth()) {

                    Column(modifier = Modifier.weight(1f)) {
                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            onValueChange = { label = it.replaceFirstChar { char -> char.titlecase(locale) } },
                            value = label,
                            hintText = stringResource(R.string.addresses_label_label),
                            shape = RoundedCornerShape(16.dp),
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            onValueChange = { city = it },
                            value = city,
                            hintText = stringResource(R.string.addresses_label_city),
                            shape = RoundedCornerShape(16.dp),
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            onValueChange = { street = it },
                            value = street,
                            hintText = stringResource(R.string.addresses_label_street),
                            shape = RoundedCornerShape(16.dp),
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // Unlike the compact layout, the number field is alone in its row and
                        // fills the full column width.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            TextField(
                                modifier = Modifier.weight(1f),
                                onValueChange = { streetNumber = it },
                                value = streetNumber,
                                hintText = stringResource(R.string.addresses_label_number),
                                shape = RoundedCornerShape(16.dp),
                            )
                        }
                    }

                    // The map is 280dp tall and padded 12dp from the form column so the two halves
                    // do not touch.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(280.dp)
                            .padding(start = 12.dp)
                    ) {
                        // Receives the same suggestions list as in the compact layout.
                        StaticMap(
                            modifier = Modifier.fillMaxSize(),
                            suggestions
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // In this layout the additional-info section sits below the form-and-map row,
                // spanning the full width.
                Text(
                    stringResource(
                        R.string.addresses_step_two_additional_info_subtitle,
                    ),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    stringResource(R.string.addresses_additional_info_description),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Same multi-line settings as the compact additional-info field, bound to the same
                // state variable.
                TextField(
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { additionalInfo = it },
                    value = additionalInfo,
                    placeholder = stringResource(R.string.addresses_additional_info_hint),
                    singleLine = false,
                    maxLines = 3,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                    shape = RoundedCornerShape(16.dp),
                )

                Spacer(modifier = Modifier.weight(1f))

                Spacer(modifier = Modifier.height(16.dp))

                // Same enable rule and action as the compact button, so the save result does not
                // depend on which layout was used.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = city.isNotBlank() && street.isNotBlank() && !loading,
                    label = stringResource(R.string.addresses_save),
                    onClick = {
                        onSave(
                            AddressAction.CheckAndSave(
                                label,
                                city,
                                street,
                                streetNumber,
                                postCode,
                                additionalInfo,
                                saveRemotely = true
                            )
                        )
                    }
                )

                // Bottom spacing so the button does not touch the screen edge when scrolled to the
                // end.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
