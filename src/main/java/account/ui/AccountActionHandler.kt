/*
 * Turns account-screen UI events into navigation calls on the AccountViewModel. Each recognized
 * SettingsEvent becomes a route passed to navigate with a newly built NavigationOptions, and any
 * other event goes to submitAction. Some branches read their route from a subgraph object looked
 * up in the subgraphs map by class, while others use fixed route strings. A lookup that finds no
 * usable entry throws IllegalStateException before any navigation happens.
 */
package account.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import account2.AccountViewModel
import app.ui.lazylist.UiEvent
import app.config3.ConfigBase
import devtools.DevToolsSubgraph
import ro.ixnenia.bringo.account.navigation.AccountNavigation
import ro.ixnenia.bringo.addresses.navigation.AddressesNavigationSubgraph
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph
import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraph
import compose.navigation.NavigationOptions

/**
 * Implementing Function1 lets an instance be passed wherever a (UiEvent) -> Unit callback is
 * expected. Entries in subgraphs are read under the exact Class a branch names, so an object
 * stored under a superclass or interface key is not found.
 */
class AccountActionHandler(
    @JvmField val navigator: AccountViewModel,
    @JvmField val subgraphs: Map<Class<*>, Any>
) : Function1<UiEvent, Unit> {

    override fun invoke(action: UiEvent) {
        val nav = navigator

        when (action) {
            is SettingsEvent.SignIn -> {
                nav.navigate(AccountNavigation.SignInDestination.createRoute(true), NavigationOptions())
            }

            is SettingsEvent.Profile -> {
                nav.navigate("account/profileUpdate", NavigationOptions())
            }

            is SettingsEvent.Shipping -> {
                // as? gives null both for a missing key and for a value of another type, and the
                // elvis turns either case into the same exception, whose message names the
                // expected class.
                val sub = subgraphs[AddressesNavigationSubgraph::class.java]
                    as? AddressesNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${AddressesNavigationSubgraph::class.java}' destination.")
                sub.addressesScreen
                // The route is a literal with its query arguments written inline, so any change to
                // those arguments has to be made here.
                nav.navigate(
                    "addresses/addresses-screen?backEnabled=true&showCartAddress=&fromManager=true",
                    NavigationOptions()
                )
            }

            is SettingsEvent.Loyalty -> {
                val sub = subgraphs[LoyaltyNavigationSubgraph::class.java]
                    as? LoyaltyNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${LoyaltyNavigationSubgraph::class.java}' destination.")
                sub.getListNode()
                nav.navigate("loyalty/cards/list", NavigationOptions())
            }

            is SettingsEvent.Vouchers -> {
                val sub = subgraphs[VouchersNavigationSubgraph::class.java]
                    as? VouchersNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${VouchersNavigationSubgraph::class.java}' destination.")
                // Unlike the loyalty branches, this one navigates to the route the subgraph
                // reports instead of a literal.
                nav.navigate(sub.route, NavigationOptions())
            }

            is SettingsEvent.Invites -> {
                // Invites reads the same loyalty entry as Loyalty, so both events fail with the
                // same exception when that entry is absent.
                val sub = subgraphs[LoyaltyNavigationSubgraph::class.java]
                    as? LoyaltyNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${LoyaltyNavigationSubgraph::class.java}' destination.")
                sub.getHomeNode()
                nav.navigate("loyalty/invites", NavigationOptions())
            }

            is SettingsEvent.Info -> {
                nav.navigate("account/info", NavigationOptions())
            }

            is SettingsEvent.ChangePassword -> {
                nav.navigate("account/changePassword", NavigationOptions())
            }

            is SettingsEvent.Settings2 -> {
                val cfg = subgraphs[ConfigBase::class.java] as? ConfigBase
                    ?: throw IllegalStateException("Unable to find '${ConfigBase::class.java}' destination.")
                // Settings2 and Language both need the ConfigBase entry, but only Settings2 takes
                // its route from it; Language uses a fixed settings path.
                nav.navigate(cfg.route, NavigationOptions())
            }

            is SettingsEvent.Language -> {
                val cfg = subgraphs[ConfigBase::class.java] as? ConfigBase
                    ?: throw IllegalStateException("Unable to find '${ConfigBase::class.java}' destination.")
                cfg.getQuaternaryOption()
                nav.navigate("settings/language-preference", NavigationOptions())
            }

            is SettingsEvent.Feedback -> {
                nav.navigate("account/feedback", NavigationOptions())
            }

            is SettingsEvent.DevTools -> {
                val dt = subgraphs[DevToolsSubgraph::class.java] as? DevToolsSubgraph
                    ?: throw IllegalStateException("Unable to find '${DevToolsSubgraph::class.java}' destination.")
                nav.navigate(dt.route, NavigationOptions())
            }

            else -> {
                // Unmatched events are not dropped; they reach submitAction, so a new event type
                // is handled there unless a branch is added above.
                nav.submitAction(action)
            }
        }
    }
}
