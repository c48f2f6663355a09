/*
 * Defines the navigation subgraph under the base route "account". Each destination is a singleton
 * object with a route string and a composable `content` that renders one screen, passing along the
 * map of all destinations. `populateDestinations` registers those objects, then attaches four
 * further subgraphs looked up by class in that same map, and throws if any is absent. The sign-in,
 * sign-up and confirm-email destinations share one `AuthViewModel` scoped to the parent back stack
 * entry, but only when that parent's route is "@account". Destinations with query arguments take
 * argument names from `NavArgs` properties sorted alphabetically, so each `navArgument` position
 * must match that sorted order.
 */
package ro.ixnenia.bringo.account.navigation

import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.email.EmailRoute
import app.account.recovery.PasswordRecoveryScreen
import app.account.phoneverify.PhoneNumberVerifyScreen
import app.account.screen.ContactRoute
import app.config3.ConfigBase
import account.auth.RegisterScreen
import account.auth.SignInScreen
import account.marketing.ConsentEntry
import account.marketing.MarketingPreferenceScreen
import account.belsalia.BelsaLiaScreen
import account.password.ChangePasswordScreen
import app.account.ProfileUpdateScreen
import account.ui.AccountScreen
import account.auth2.AuthViewModel
import compose.navigation.NavDestination
import compose.navigation.rememberBackStackEntry
import ro.ixnenia.bringo.companies.navigation.CompaniesNavigationSubgraph
import ro.ixnenia.bringo.countries.navigation.CountriesNavigationSubgraph
import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraph
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

/**
 * Several destinations are also exposed through overridden accessors (`signInNode`, `signUpNode`,
 * `phoneNumberVerifyNode`, …), so callers holding only the base subgraph type can reach them.
 */
internal class AccountNavigation : AccountNavigationSubgraph() {

    /**
     * Every route declared below starts with "account/", this base route followed by a segment.
     */
    override val baseRoute: String = "account"

    /**
     * Serves as the subgraph's start destination through the `startDestination` override.
     */
    object HomeDestination : HomeNavigationNode() {
        override val route: String
            get() = "account/home"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Only the destination map reaches the screen; `navController` and `entry` go unused
            // here.
            AccountScreen(navDestinations)
        }
    }

    override val startDestination: NavDestination
        get() = HomeDestination

    object SignInDestination : SignInNavigationNode() {
        override val arguments: List<NamedNavArgument>

        /**
         * Runs once, when the object is first accessed, so a failing lookup surfaces at that
         * point. Filtering on `KProperty1` keeps member properties and drops functions; if
         * `NavArgs` had no properties, `properties[0]` would throw `IndexOutOfBoundsException`
         * during initialisation.
         */
        init {
            // Argument names come from the NavArgs properties, sorted by name
            val properties = SignInNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            // The alphabetically first `NavArgs` property becomes a Boolean argument defaulting to
            // true. For its value to bind, that name must equal the `{backEnabled}` placeholder in
            // the route.
            arguments = listOf(navArgument(properties[0].name) {
                type = NavType.BoolType
                defaultValue = true
            })
        }

        override val isEnabled = true

        /**
         * The query form makes the argument optional: navigating to "account/signIn" alone yields
         * the default true.
         */
        override val route: String
            get() = "account/signIn?backEnabled={backEnabled}"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // The entry passed to rememberBackStackEntry is taken as the parent whose route decides whether
            // a shared view model is used.
            val parentEntry = entry.rememberBackStackEntry(navController)
            // The view model stays null unless the parent's route is exactly "@account"; the
            // screen must then cope without a shared instance.
            var authViewModel: AuthViewModel? = null
            if ("@account" == parentEntry.destination.route) {
                // Passing `parentEntry` to `hiltViewModel` scopes the instance to that entry's
                // store, so destinations under the same parent receive the same `AuthViewModel`.
                authViewModel = hiltViewModel<AuthViewModel>(parentEntry)
            }
            SignInScreen(navDestinations, authViewModel, entry)
        }

        /**
         * Fills the query parameter directly. For example, `createRoute(false)` returns
         * "account/signIn?backEnabled=false", which matches the route pattern above.
         */
        override fun createRoute(backEnabled: Boolean): String {
            return "account/signIn?backEnabled=" + backEnabled
        }
    }

    /**
     * Returns the singleton, so every caller gets the same node instance.
     */
    override fun signInNode(): SignInDestination
    {
        return SignInDestination;
    }

    object SignUpDestination : SignUpNavigationNode() {
        override val isEnabled = true

        override val route: String
            get() = "account/signUp"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Same parent-scoped lookup as sign-in, so sign-up shares its `AuthViewModel` when
            // both sit under an "@account" parent.
            val parentEntry = entry.rememberBackStackEntry(navController)
            var authViewModel: AuthViewModel? = null
            if ("@account" == parentEntry.destination.route) {
                authViewModel = hiltViewModel<AuthViewModel>(parentEntry)
            }
            RegisterScreen(navDestinations, authViewModel)
        }
    }

    object ExternalMarketingPreferenceDestination: ExternalMarketingPreferenceNavigationNode() {
        override val route: String
            get() = "account/external-marketing-preference"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // The external consent destination renders `ConsentEntry`, which is separate from
            // `MarketingPreferenceScreen` below.
            ConsentEntry(navDestinations)
        }
    }

    override fun externalMarketingPreferenceNode(): ExternalMarketingPreferenceDestination {
        return ExternalMarketingPreferenceDestination
    }

    object MarketingPreferenceDestination: MarketingPreferenceNavigationNode() {
        override val route: String
            get() = "account/marketing-preference"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            MarketingPreferenceScreen(navDestinations)
        }
    }

    override fun marketingPreferenceNode(): MarketingPreferenceDestination {
        return MarketingPreferenceDestination
    }

    object BelsaLiaDestination: BelsaLiaNavigationNode() {
        override val route: String
            get() = "account/belsaLia"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            BelsaLiaScreen(navDestinations)
        }
    }

    override fun belsaLiaNode(): BelsaLiaDestination {
        return BelsaLiaDestination
    }

    object ProfileUpdateDestination : ProfileUpdateNavigationNode() {
        override val isEnabled = true

        override val route: String
            get() = "account/profileUpdate"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // The screen receives the back stack entry along with the destination map.
            ProfileUpdateScreen(navDestinations, entry)
        }
    }

    /**
     * Doesn't override `isStandalone`, unlike its siblings, so it keeps whatever the base node
     * defines.
     */
    object ChangePasswordDestination : ChangePasswordNavigationNode() {
        override val isEnabled = true

        override val route: String
            get() = "account/changePassword"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            ChangePasswordScreen(navDestinations)
        }
    }

    object PhoneNumberVerifyDestination : PhoneNumberVerifyNavigationNode() {
        override val arguments: List<NamedNavArgument>

        /**
         * Sorting fixes the positions. Positions 0 and 1 become nullable strings and position 2
         * becomes a Boolean defaulting to true. Sorted, the route's placeholders come out as
         * countryPhonePrefix < nationalPhoneNumber < phoneNumberInputEnabled, so the types line up
         * only if the properties carry those names.
         */
        init {
            // Argument names come from the NavArgs properties, sorted by name
            val properties = PhoneNumberVerifyNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            arguments = listOf(
                navArgument(properties[0].name) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(properties[1].name) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(properties[2].name) {
                    type = NavType.BoolType
                    defaultValue = true
                }
            )
        }

        override val route: String
            get() = "account/phoneNumberVerify?countryPhonePrefix={countryPhonePrefix}&nationalPhoneNumber={nationalPhoneNumber}&phoneNumberInputEnabled={phoneNumberInputEnabled}"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // The screen reads its arguments, if at all, from the entry passed here.
            PhoneNumberVerifyScreen(navDestinations, entry)
        }

        /**
         * Builds a route with only non-blank parameters.
         */
        fun createRoute(): String {
            // `isNotBlank` drops the two empty entries, leaving one parameter. The result is
            // "account/phoneNumberVerify?phoneNumberInputEnabled=true"; if every entry were blank,
            // no "?" would be appended.
            val params = listOf("", "", "phoneNumberInputEnabled=true").filter { it.isNotBlank() }
            return StringBuilder("account/phoneNumberVerify")
                .append(if (params.isNotEmpty()) "?" else "")
                .append(params.joinToString("&"))
                .toString()
        }
    }

    /**
     * Exposed as a property rather than a function like the other accessors, so callers read it
     * without parentheses.
     */
    override val phoneNumberVerifyNode: PhoneNumberVerifyDestination
        get() = PhoneNumberVerifyDestination;

    object PasswordRecoveryDestination : PasswordRecoveryNavigationNode() {
        override val arguments: List<NamedNavArgument>

        init {
            // Argument names come from the NavArgs properties, sorted by name
            val properties = PasswordRecoveryNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            // The single argument defaults to false, the reverse of sign-in's default. Navigating
            // to "account/passwordRecovery" therefore gives false for the `{phoneFlow}`
            // placeholder.
            arguments = listOf(navArgument(properties[0].name) {
                type = NavType.BoolType
                defaultValue = false
            })
        }

        override val isEnabled = true

        override val route: String
            get() = "account/passwordRecovery?phoneFlow={phoneFlow}"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Only the destination map is passed; the argument stays on the back stack entry,
            // which this call does not hand over.
            PasswordRecoveryScreen(navDestinations)
        }
    }

    object ConfirmEmailDestination : ConfirmEmailNavigationNode() {
        override val route: String
            get() = "account/confirmEmail"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Uses the same parent-scoped `AuthViewModel` lookup as sign-in and sign-up, so the
            // email screen can share state with them under an "@account" parent.
            val parentEntry = entry.rememberBackStackEntry(navController)
            var authViewModel: AuthViewModel? = null
            if ("@account" == parentEntry.destination.route) {
                authViewModel = hiltViewModel<AuthViewModel>(parentEntry)
            }
            EmailRoute(navDestinations, authViewModel)
        }
    }

    object ContactUsDestination : ContactUsNavigationNode() {
        override val route: String
            get() = "account/contactUs"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Contact-us and feedback both render `ContactRoute`; the two differ only in their
            // route and in the entry handed over.
            ContactRoute(navDestinations, entry);
        }
    }

    object FeedbackDestination : FeedbackNavigationNode() {
        override val route: String
            get() = "account/feedback"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            ContactRoute(navDestinations, entry);
        }
    }

    /**
     * Returns the singleton sign-up node, mirroring `signInNode`.
     */
    override fun signUpNode(): SignUpDestination {
        return SignUpDestination;
    }

    object HelpDestination : HelpNavigationNode() {
        override val route: String
            get() = "account/help"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Fully qualified because Help and Info each call a different `NavigationHost` with
            // the same simple name.
            app.account.screen.NavigationHost(navDestinations);
        }
    }

    object InfoDestination : InfoNavigationNode() {
        override val route: String
            get() = "account/info"

        override val isStandalone: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Renders the `NavigationHost` from `navigation2`, distinct from the one used by Help.
            navigation2.NavigationHost(navDestinations);
        }
    }

    /**
     * Registers this subgraph's own destinations first, then attaches the external subgraphs. Each
     * external subgraph is looked up in `navDestinations` by its exact class key.
     */
    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        // Registration order follows these calls; each `addDestination` takes one of the singleton
        // objects declared above.
        addDestination(HomeDestination)
        addDestination(SignInDestination)
        addDestination(SignUpDestination)
        addDestination(ProfileUpdateDestination)
        addDestination(PhoneNumberVerifyDestination)
        addDestination(PasswordRecoveryDestination)
        addDestination(BelsaLiaDestination)
        addDestination(ChangePasswordDestination);
        addDestination(ConfirmEmailDestination)
        addDestination(MarketingPreferenceDestination)
        addDestination(ExternalMarketingPreferenceDestination)
        addDestination(InfoDestination)
        addDestination(HelpDestination)
        addDestination(ContactUsDestination)
        addDestination(FeedbackDestination)

        // `Map.get` returns null when the key is absent, and `is` fails on null, so a missing
        // entry and a wrongly typed entry both reach the throw.
        val countriesNavigation = navDestinations.get(CountriesNavigationSubgraph::class.java);
        if (countriesNavigation is CountriesNavigationSubgraph) {
            addSubgraph(countriesNavigation);
        } else {
            // The message embeds the `Class` object's string form, e.g. "class
            // ro.ixnenia.bringo.countries.navigation.CountriesNavigationSubgraph", naming the
            // missing key.
            throw IllegalStateException("Unable to find '${CountriesNavigationSubgraph::class.java}' destination.");
        }

        // Follows the same lookup and fail-fast check as countries, so setup stops at the first
        // subgraph it cannot find.
        val companiesNavigation = navDestinations.get(CompaniesNavigationSubgraph::class.java);
        if (companiesNavigation is CompaniesNavigationSubgraph) {
            addSubgraph(companiesNavigation);
        } else {
            throw IllegalStateException("Unable to find '${CompaniesNavigationSubgraph::class.java}' destination.");
        }

        // The vouchers subgraph is required in the same way; any absence throws before the config
        // lookup runs.
        val voucherNavigation = navDestinations.get(VouchersNavigationSubgraph::class.java);
        if (voucherNavigation is VouchersNavigationSubgraph) {
            addSubgraph(voucherNavigation);
        } else {
            throw IllegalStateException("Unable to find '${VouchersNavigationSubgraph::class.java}' destination.");
        }

        // The config entry is keyed and checked as `ConfigBase` and then attached with
        // `addSubgraph`, like the three subgraphs before it.
        val configNavigation = navDestinations.get(ConfigBase::class.java);
        if (configNavigation is ConfigBase) {
            addSubgraph(configNavigation);
        } else {
            throw IllegalStateException("Unable to find '${ConfigBase::class.java}' destination.");
        }
    }
}
