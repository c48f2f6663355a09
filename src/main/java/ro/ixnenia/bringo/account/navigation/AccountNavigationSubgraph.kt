package ro.ixnenia.bringo.account.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

/**
 * Concrete subclasses supply the six destination nodes; the nested abstract classes carry each
 * destination's argument type.
 */
abstract class AccountNavigationSubgraph : NavSubgraph() {
    abstract val profileNode: AccountDestinations.PhoneNumberVerifyDestination

    abstract val signUpNode: AccountDestinations.BelsaLiaDestination

    abstract val signInNode: AccountDestinations.ExternalProviderDestination

    abstract val passwordSignIn: AccountDestinations.SignUpDestination

    abstract val passwordSignUp: AccountDestinations.SignInDestination

    abstract val externalMarketingPreferences: AccountDestinations.ExternalMarketingPreferencesDestination

    abstract class BelsaLiaNodeDestination : NavNode.NavigatorDestination()

    abstract class ExternalProvidersNodeDestination : NavNode.NavigatorDestination()

    abstract class SignUpNodeDestination : NavNode.NavigatorDestination()

    abstract class SignInNodeDestination : NavNode.NavigatorDestination()

    abstract class ExternalMarketingPreferencesNodeDestination : NavNode.NavigatorDestination()

    abstract class MarketingPreferenceNodeDestination : NavNode.NavigatorDestination()

    abstract class RecoveryNodeDestination : NavNode.NavigatorDestination()

    abstract class SendResetPasswordNodeDestination : NavNode.NavigatorDestination()

    abstract class ResetPasswordNodeDestination : NavNode.NavigatorDestination()

    abstract class MyReclamationsNodeDestination : NavNode.NavigatorDestination()

    abstract class PasswordRecoveryNavigationNode : NavNode.NavigatorDestination() {
        /**
         * phoneFlow defaults to false, so NavArgs() with no arguments is valid.
         */
        data class NavArgs(
            val phoneFlow: Boolean = false,
        ) {
            /**
             * The empty companion object lets extension functions be declared as NavArgs members.
             */
            companion object
        }
    }

    abstract class PhoneNumberVerifyNavigationNode : NavNode.NavigatorDestination() {
        /**
         * Both phone parts may be null; phoneNumberInputEnabled has no default, so every caller
         * must choose it.
         */
        data class NavArgs(
            val countryPhonePrefix: String?,
            val nationalPhoneNumber: String?,
            val phoneNumberInputEnabled: Boolean
        ) {
            companion object
        }
    }

    abstract class MyAddressesNodeDestination : NavNode.NavigatorDestination()

    abstract class SignInNavigationNode : NavNode.NavigatorDestination() {
        /**
         * backEnabled has no default, so each caller must state it.
         */
        data class NavArgs(
            val backEnabled: Boolean,
        ) {
            companion object
        }
    }

    abstract class MyVouchersNodeDestination : NavNode.NavigatorDestination()
}
