/*
 * Draws the disclaimer's location pin centred in a full-width box with 16 dp padding.
 */
package app.addresses.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/**
 * The pin drawn in the tinted box of the address disclaimer.
 */
@Composable
fun DisclaimerInfoContent() {
    // The Center alignment keeps the pin in the middle whatever the width.
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // Color.Unspecified leaves the drawable's own colours untinted, and the null description
        // makes screen readers treat it as decorative.
        Icon(
            painter = painterResource(R.drawable.addresses_ic_add_address_step_two_disclaimer_location_pin),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
