/*
 * Draws one address row inside a box of fixed 46dp height, choosing between a single formatted
 * line and a layout with a title and a detail line below it. Both AddressFormatter calls receive
 * the whole AddressBo. When no formatted address is present, the detail line is built locally from
 * the postcode, city and country.
 */
package app.addresses.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import formatting.AddressFormatter
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Address row: only the formatted address when the address has neither a note nor a country,
 * otherwise a title line followed by a dimmed secondary line.
 */
@Composable
fun AddressItem(bo: AddressBo) {
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .height(46.dp),
        contentAlignment = Alignment.Center,
    ) {
        // note is nullable and checked with isNullOrBlank, while country is tested directly. For
        // example, a null note and a blank country give false, so only the single formatted line
        // is drawn.
        val hasSeparateLine = !bo.note.isNullOrBlank() || bo.country.isNotBlank()
        if (!hasSeparateLine) {
            Text(
                text = AddressFormatter.format(bo),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Medium,
            )
        } else {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = AddressFormatter.formatTitle(bo),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Prefer the formatted address; otherwise "postCode city, country"
                val secondaryText = bo.formattedAddress?.takeIf { it.isNotBlank() }
                    ?: listOf(
                        listOfNotNull(bo.postCode, bo.city)
                            .filter { it.isNotBlank() }.joinToString(" ").trim(),
                        bo.country,
                    ).filter { it.isNotBlank() }.joinToString().trim()
                // For example, a null formattedAddress, postCode "400001", city "Cluj" and a blank
                // country give "400001 Cluj". If postCode, city and country are all blank, the
                // text is an empty string, but this Text is still emitted.
                Text(
                    text = secondaryText,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
