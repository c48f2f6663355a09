/*
 * Builds a loyalty top bar inside TopNavBar: a back-arrow button that calls onNavigateUp with
 * Unit, followed by LoyaltyVendorTopBar.
 */
package app.loyalty.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.loyalty.ui3.LoyaltyVendorTopBar

@Composable
private fun TopNavBarContent(onNavigateUp: (Unit) -> Unit) {
    TopNavBar {
        IconButton(onClick = { onNavigateUp(Unit) }) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        LoyaltyVendorTopBar()
    }
}
