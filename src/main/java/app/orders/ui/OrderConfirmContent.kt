/*
 * Builds the order confirmation sheet as a composable lambda. It has a title row with a close
 * button, a scrollable summary from a registered ConfirmContentProvider, a terms checkbox, an
 * optional age checkbox and a place-order button. The two checkbox flags are MutableState values
 * owned by the caller; this code only reads and toggles them. The padding value sets the bottom
 * inset, the summary's top gap and the spacers.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.html.HtmlText
import app.ui.components2.PrimaryButton
import confirmation.ConfirmContentProvider
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.ma.R

/**
 * Returns a lambda instead of drawing, so the caller decides where it runs. The arguments are
 * captured once, and the states are read again on each recomposition.
 */
fun OrderConfirmContent(
    padding: Dp,
    content: (Boolean, Boolean) -> Unit,
    termsChecked: MutableState<Boolean>,
    ageChecked: MutableState<Boolean>,
    onDismiss: () -> Unit,
    showAgeCheck: Boolean,
    onTermsClick: (String) -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(bottom = padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.orders_confirm_title),
                modifier = Modifier
                    .padding(start = 20.dp)
                    .weight(1f),
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 18.sp),
            )
            // Calls onDismiss directly, whatever the checkboxes hold.
            IconButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        HorizontalDivider()

        // weight(1f, fill = false) lets the summary shrink to the space that is left. In a bounded
        // parent the header, checkboxes and button stay visible and only this part scrolls. A
        // short summary takes just its own height.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = 20.dp, top = padding, end = 20.dp)
                .weight(1f, fill = false)
        ) {
            // The order summary body comes from the provider registered for this screen
            val provider = LocalComposableInstancesProvider.current.providers[ConfirmContentProvider::class.java] as? ConfirmContentProvider
                ?: throw IllegalStateException("Unable to find '${ConfirmContentProvider::class.java}' provider.")
            // content() returns the composable, and the second call draws it inside the scroll
            // column.
            provider.content()()
        }

        Column(modifier = Modifier.padding(horizontal = 8.dp)) {
            Spacer(modifier = Modifier.height(padding))

            // 1. Terms and Conditions
            Row(
                modifier = Modifier.clickable { termsChecked.value = !termsChecked.value },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = termsChecked.value,
                    onCheckedChange = { termsChecked.value = it },
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.primary,
                        uncheckedColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
                        checkmarkColor = MaterialTheme.colorScheme.onPrimary,
                    ),
                )
                // The terms string is rendered as HTML, and a tapped link's string is handed to
                // onTermsClick.
                HtmlText(
                    modifier = Modifier
                        .padding(start = 0.dp)
                        .weight(1f),
                    html = "* " + stringResource(R.string.orders_confirm_terms),
                    onLinkClick = onTermsClick,
                )
            }

            // 2. 18+
            if (showAgeCheck) {
                Spacer(modifier = Modifier.height(padding))
                Row(
                    modifier = Modifier.clickable { ageChecked.value = !ageChecked.value },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = ageChecked.value,
                        onCheckedChange = { ageChecked.value = it },
                        colors = CheckboxDefaults.colors(
                            checkedColor = MaterialTheme.colorScheme.primary,
                            uncheckedColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
                            checkmarkColor = MaterialTheme.colorScheme.onPrimary,
                        ),
                    )
                    Text(
                        text = "* " + stringResource(R.string.orders_confirm_over_18),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(padding))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(padding))
        // The button is enabled only while both flags are true. With showAgeCheck false, the
        // hidden age flag must already be true.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            enabled = termsChecked.value && ageChecked.value,
            text = stringResource(R.string.orders_place_order),
        ) {
            // The button cannot be clicked unless it is enabled, so both values passed here are
            // true.
            content(termsChecked.value, ageChecked.value)
        }
    }
}
