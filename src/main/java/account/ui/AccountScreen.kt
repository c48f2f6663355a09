/*
 * Builds the account menu screen in Compose and sends onboarding redirects based on the user's
 * profile. AccountScreen gets an activity-scoped AccountViewModel, collects its view state and
 * passes it to AccountContent, whose entries each wrap the shared UiEvent callback in an action
 * object. Every event goes through a new AccountActionHandler built from the view model and the
 * destination map. The screen also watches the view model's profile flow and, when a profile
 * arrives, may ask the view model to navigate to one onboarding route. MenuEntry, ActionButton and
 * ProfileButton are the row and card pieces the content is built from.
 */
package account.ui

import android.content.pm.ApplicationInfo
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import analytics.ScreenTracker
import app.ui.components.Screen
import app.ui.lazylist.UiEvent
import app.ui.lazylist.flowWithLifecycle
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import app.util3.findActivity
import account.core.UserProfileBo
import account2.AccountViewModel
import account2.AccountViewState
import ro.ixnenia.bringo.account.navigation.AccountNavigation
import ro.ixnenia.bringo.ma.R

/**
 * Entry composable for the account destination; navDestinations is handed, cast to Map<Class<*>,
 * Any>, to each AccountActionHandler.
 */
@Composable
fun AccountScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    ScreenTracker.TrackScreen("Account")

    val activity = LocalContext.current.findActivity()
    // The view model is stored in the activity rather than the navigation entry, so other calls
    // for AccountViewModel with the same activity get this instance and its state outlives this
    // destination. The cast requires findActivity to return a ViewModelStoreOwner, otherwise it
    // throws ClassCastException.
    val viewModel = hiltViewModel<AccountViewModel>(activity as ViewModelStoreOwner)

    // collectAsState reads the StateFlow's current value on first composition and recomposes
    // AccountContent on every new state.
    val state by viewModel.stateFlow.collectAsState()

    // A new AccountActionHandler is built for every event instead of being kept; the unchecked
    // cast only widens the map's key and value types to fit the handler's parameter, and the same
    // map is passed.
    AccountContent(
        viewState = state,
        callback = { event ->
            @Suppress("UNCHECKED_CAST")
            AccountActionHandler(
                viewModel,
                navDestinations as Map<Class<*>, Any>
            ).invoke(event)
        }
    )

    // Observe profile flow to handle profile-dependent side effects
    val profileState = flowWithLifecycle(viewModel.profileFlow).collectAsState(null)
    // collectAsState starts at null, so nothing happens until the profile flow first emits; the
    // effect is keyed on the profile value, so it restarts, and may navigate again, each time a
    // profile unequal to the previous one arrives.
    LaunchedEffect(profileState.value) {
        profileState.value?.let { profile ->
            // Only profiles with a pending onboarding step are routed anywhere
            if (profile.isNew || !profile.phoneValid || profile.acceptMarketingPolicy || !profile.isComplete()) {
                // Branches are checked in priority order and at most one navigation fires: a
                // profile with isNew = true and phoneValid = false opens only the BelsaLia route,
                // and the phone check is reached only once isNew is false.
                if (profile.isNew) {
                    viewModel.navigate(
                        AccountNavigation.BelsaLiaDestination.route,
                        NavigationOptions()
                    )
                } else if (!profile.phoneValid) {
                    viewModel.navigate(
                        AccountNavigation.PhoneNumberVerifyDestination.createRoute(),
                        NavigationOptions()
                    )
                } else if (profile.acceptMarketingPolicy) {
                    viewModel.navigate(
                        AccountNavigation.MarketingPreferenceDestination.route,
                        NavigationOptions()
                    )
                }
            }
        }
    }
}

/**
 * Stateless body of the screen: everything shown comes from viewState and every tap leaves through
 * callback as a UiEvent.
 */
@Composable
fun AccountContent(viewState: AccountViewState, callback: (UiEvent) -> Unit) {

    // Screen receives the loading flag; how loading is shown relative to the column is decided by
    // Screen.
    Screen(
        loading = viewState.loading
    ) {
        // The column scrolls vertically, so every entry stays reachable on short screens however
        // many optional entries are shown.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Title row
            Text(
                text = stringResource(R.string.account_title_account),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )

            // A null profile means signed out: only the sign-in button appears here, and the
            // password change and sign-out entries further down are hidden too.
            val profile = viewState.profile
            if (profile == null) {
                // Each action is remembered with callback as its key, so it is rebuilt only when a
                // different callback instance is passed in, not on every recomposition.
                ActionButton(remember(callback) { SignInAction(callback) })
            } else {
                // Signed-in layout: profile card, then profile data, shipping, optional loyalty
                // cards, vouchers and optional invites.
                ProfileButton(profile, remember(callback) { ProfileAction(callback) })
                Spacer(modifier = Modifier.height(32.dp))
                MenuEntry(
                    R.drawable.account_ic_user_24,
                    stringResource(R.string.account_menu_entry_profile_data),
                    remember(callback) { ProfileDataAction(callback) }
                )
                MenuEntry(
                    R.drawable.account_ic_shipping_24,
                    stringResource(R.string.account_menu_entry_shipping),
                    remember(callback) { ShippingAction(callback) }
                )
                // Loyalty cards are shown only when enabled
                if (viewState.loyaltyEnabled) {
                    MenuEntry(
                        R.drawable.account_ic_loyalty_24,
                        stringResource(R.string.account_menu_entry_loyalty_cards),
                        remember(callback) { LoyaltyCardsAction(callback) }
                    )
                }

                // Vouchers
                MenuEntry(
                    R.drawable.account_ic_voucher_24,
                    stringResource(R.string.account_menu_entry_vouchers),
                    remember(callback) { VouchersAction(callback) }
                )

                // Invites entry, shown when referrals are enabled
                if (viewState.enableReferrals) {
                    MenuEntry(
                        R.drawable.account_ic_invite_user_24,
                        stringResource(R.string.account_menu_entry_invites_free),
                        remember(callback) { InvitesAction(callback) }
                    )
                }
            }

            // This spacer is outside the profile check, so it separates the sections for signed-in
            // and signed-out users alike.
            Spacer(modifier = Modifier.height(32.dp))

            // Information section
            MenuEntry(
                R.drawable.account_ic_info_24,
                stringResource(R.string.account_menu_entry_info),
                remember(callback) { InfoAction(callback) }
            )

            // Password change (only for logged-in users)
            if (profile != null) {
                MenuEntry(
                    R.drawable.account_ic_help_24,
                    stringResource(R.string.account_menu_entry_password_change),
                    remember(callback) { ChangePasswordAction(callback) }
                )
            }

            // Language and Settings
            val showLanguages = viewState.showLanguages
            // showLanguages is compared with true explicitly, so both false and null hide the
            // language entry.
            if (showLanguages == true) {
                MenuEntry(
                    R.drawable.account_ic_language_24,
                    stringResource(R.string.account_menu_entry_language),
                    remember(callback) { LanguageAction(callback) }
                )
            }

            MenuEntry(
                R.drawable.account_ic_settings_24,
                stringResource(R.string.account_menu_entry_settings),
                remember(callback) { SettingsAction(callback) }
            )

            // Support
            MenuEntry(
                R.drawable.account_ic_feedback_24,
                stringResource(R.string.account_menu_entry_feedback),
                remember(callback) { FeedbackAction(callback) }
            )

            // Developer tools are only offered in debuggable builds
            val isForced =
                (LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
            // isForced holds the masked flag bits, so any non-zero value means the app is
            // debuggable; builds without that flag never show the developer tools entry.
            if (isForced != 0) {
                MenuEntry(
                    R.drawable.account_ic_developer_tools_24,
                    stringResource(R.string.account_menu_entry_developer_tools),
                    remember(callback) { DevToolsAction(callback) }
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            Spacer(modifier = Modifier.height(32.dp))

            // Sign out (only for logged-in users)
            if (profile != null) {
                // isLoggedIn = false here only removes the trailing caret from the sign-out row;
                // whether the row appears is decided by the profile check above.
                MenuEntry(
                    R.drawable.account_ic_sign_out_24,
                    stringResource(R.string.account_menu_entry_sign_out),
                    remember(callback) { SignOutAction(callback) },
                    isLoggedIn = false
                )
            }
        }
    }
}

/**
 * One full-width tappable row made of icon, label and optional caret; isLoggedIn, true by default,
 * only controls whether the caret is drawn.
 */
@Composable
fun MenuEntry(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
    isLoggedIn: Boolean = true,
    disabled: Boolean = true
) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .alpha(1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it;
        // contentDescription is null because the label beside it already describes the row.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )

        // weight(1f) gives the label all width left after the icon and caret, which pushes the
        // caret to the end of the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp),
            style = MaterialTheme.typography.bodyLarge
        )

        // Trailing caret
        if (isLoggedIn) {
            Icon(
                painter = painterResource(id = R.drawable.account_ic_caret_right_24),
                contentDescription = null,
                modifier = Modifier.height(16.dp),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Card shown when there is no profile, on the primary colour with the account title string as its
 * label; a tap calls the caller's onClick.
 */
@Composable
fun ActionButton(onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 20.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.primary
    ) {
        Text(
            text = stringResource(R.string.account_title_account),
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Card for a signed-in user, showing the first name on onBackground at 5% alpha.
 */
@Composable
internal fun ProfileButton(profile: UserProfileBo, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 20.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    ) {
        Text(text = profile.firstName)
    }
}
