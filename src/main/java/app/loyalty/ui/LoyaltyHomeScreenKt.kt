/*
 * Builds the loyalty benefits home screen and its reusable pieces. LoyaltyRoute takes a
 * BenefitsViewModel scoped to the hosting activity, collects its state and wraps the view model in
 * an action handler, then hands both to LoyaltyHomeScreen. The home screen sends refresh actions
 * while the user is logged in, sends UiEvent.Back when a logged-in user is not eligible, and draws
 * its content in a scrollable box. PointsHeader, LoyaltyMenuItem and LabeledChip are building
 * blocks drawn on faint rounded surfaces or in clickable rows.
 */
package app.loyalty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.ui.lazylist.UiEvent
import analytics.ScreenTracker
import app.util3.findActivity
import app.ui.components.ScrollableBox
import compose.navigation.NavDestination

/**
 * The leading FF byte of this ARGB value makes the color fully opaque.
 */
val LoyaltyAccentColor = Color(0xFF8139D7)

@Composable
fun PointsHeader(
    modifier: Modifier = Modifier,
    points: Int,
    title: String,
    subtitle: String,
) {
    // The theme's onBackground color at 5% alpha gives a faint tint that follows the light or dark
    // scheme.
    val accentColor = androidx.compose.material3.MaterialTheme.colorScheme.onBackground.copy(0.05f)

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16),
        color = accentColor,
    ) {
        // PointsHeaderContent returns a function, and the trailing call runs it at once to emit
        // the header content.
        PointsHeaderContent(points, title, subtitle)()
    }
}

@Composable
fun LoyaltyHomeScreen(
    state: BenefitsViewState,
    onAction: (UiEvent) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Saveable state survives rotation and process recreation, so the item and voucher refresh is
    // not repeated then.
    val requestedData = rememberSaveable { mutableStateOf(false) }

    // Keyed on userLogged, so this reruns when login flips. Going from false to true sends all
    // three refreshes; a later logout and login sends only PointsRefresh, because requestedData is
    // already true.
    LaunchedEffect(state.userLogged) {
        if (state.userLogged) {
            if (!requestedData.value) {
                println("LoyaltyHomeScreen requestedData...")
                onAction(Destination.ItemsSellableRefresh)
                onAction(Destination.UserVouchersRefresh)
                requestedData.value = true
            }
            onAction(Destination.PointsRefresh)
        } else {
            println("LoyaltyHomeScreen user not logged so no refresh...")
        }
    }

    // Kept separate and keyed on both flags, so eligibility arriving after login still triggers
    // the exit.
    LaunchedEffect(state.userLogged, state.eligibleForLoyalty) {
        if (state.userLogged && !state.eligibleForLoyalty) {
            onAction(UiEvent.Back)
        }
    }

    ScrollableBox {
        // LoyaltyHomeContent supplies the receiver whose Content is emitted inside the box.
        Box { with(LoyaltyHomeContent(state, onAction)) { Content() } }
    }
}

@Composable()
fun LoyaltyRoute(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
) {
    ScreenTracker.TrackScreen("Benefits - Home")

    val context = LocalContext.current
    // The view model comes from the activity's store, so screens in the same activity get the same
    // instance.
    val viewModel: BenefitsViewModel = hiltViewModel(context.findActivity() as ViewModelStoreOwner)
    val state by viewModel.state.collectAsState()
    // Remembered per view model, so recompositions pass the same handler instance down instead of
    // a new one.
    val onAction = remember(viewModel) { LoyaltyActionHandler3(viewModel) }
    LoyaltyHomeScreen(state, onAction)

}

@Composable
fun LoyaltyMenuItem(
    modifier: Modifier,
    icon: Int? = null,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    showArrow: Boolean = true,
) {
    // clickable comes first in the chain, so the touch area spans the caller's modifier and the
    // 8dp vertical padding added after it.
    Row(
        Modifier
            .clickable(onClick = onClick)
            .then(modifier)
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .alpha(1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon is a drawable resource id; when it is null, no icon is drawn and the text starts
        // the row.
        icon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp),
                tint = androidx.compose.ui.graphics.Color.Unspecified
            )
        }

        // Weight 1 lets the text take all width left over, which pushes the arrow to the end of
        // the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp, end = 8.dp),
            fontWeight = androidx.compose.ui.text.font.FontWeight.W700,
            style = androidx.compose.material3.MaterialTheme.typography.bodyLarge
        )

        // The auto-mirrored arrow flips to point left in right-to-left layouts.
        if (showArrow) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
                tint = androidx.compose.ui.graphics.Color.Unspecified
            )
        }
    }
}

@Composable
fun LabeledChip(
    modifier: Modifier,
    label: String,
    icon: Int,
    text: String?,
    onClick: () -> Unit
) {
    val accentColor = androidx.compose.material3.MaterialTheme.colorScheme.onBackground.copy(0.05f)
    // Passing onClick to Surface makes the whole chip a single clickable area.
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = RoundedCornerShape(16),
        color = accentColor
    ) {
        LabeledChipContent(icon, text, label)
    }
}
