/*
 * Shows the user's loyalty badge and point count on a vendor screen. LoyaltyVendorScreen reads the
 * activity-scoped BenefitsViewModel state and stops when the user is not eligible or has no points
 * data. Otherwise it passes the available points, the badge icon path and a
 * LoyaltyNavigationAction to VendorStatusMessage, which draws the clickable badge.
 */
package app.loyalty.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.loyalty.BenefitsViewModel
import app.loyalty.ui.surfaceColor
import app.image.RemoteImage
import app.ui.lazylist.UiEvent
import androidx.compose.material3.Surface
import app.util3.ActivityUtils
import navigation.LocalNavigationGraphProvider

@Composable
fun VendorStatusMessage(
  points: Int,
  badgeResourceUrl: String?,
  onAction: (UiEvent) -> Unit
) {
  // Without a badge URL nothing is drawn, even if points are present.
  if (badgeResourceUrl != null) {
    Box(
      modifier = Modifier
        .height(46.dp)
        .width(36.dp)
        .clickable(onClick = remember(onAction) { VendorStatusClick(onAction) })

    ) {
      RemoteImage(
        badgeResourceUrl,
        Modifier
          .size(24.dp)
          .align(Alignment.CenterStart)
          .background(Color.White, CircleShape),
        null, null, null
      )
      // The points chip starts 18dp in, so it overlaps the right part of the 24dp icon at the top.
      Surface(
        modifier = Modifier
          .align(Alignment.TopStart)
          .padding(start = 18.dp),
        shape = RoundedCornerShape(12.dp),
        color = surfaceColor
      ) {
        IndexedTitleContent(points)
      }
    }

  }
}

@Composable
fun LoyaltyVendorScreen() {
  val context = LocalContext.current
  val activity = ActivityUtils.findActivity(context) as ViewModelStoreOwner
  // Using the activity as store owner gives one view model per activity rather than one per
  // navigation entry.
  val vm: BenefitsViewModel = hiltViewModel(viewModelStoreOwner = activity)
  val benefitsState = vm.state.collectAsState()
  val value = benefitsState.value
  val destinations = LocalNavigationGraphProvider.current.destinations as Map<Class<*>, Any>
  if (!value.eligibleForLoyalty || value.loyaltyPoints == null) {
    return
  }

  val badgeResource = benefitsState.value.currentBadge?.iconFilePath

  val available = benefitsState.value.loyaltyPoints?.available ?: 0
  // Keyed on vm and destinations, the same action instance survives recomposition, so the
  // remember(onAction) in VendorStatusMessage keeps its click handler.
  val onAction = remember(vm, destinations) {
    LoyaltyNavigationAction(
      vm,
      destinations
    )
  }
  VendorStatusMessage(available, badgeResource, onAction)

}
