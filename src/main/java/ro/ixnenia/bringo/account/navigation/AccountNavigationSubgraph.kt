/*
 * Declares the abstract navigation contract for the account area. The subgraph exposes one node as
 * a property and five through factory functions, while nested abstract classes name each
 * destination. Most destinations extend AccountNavigationNode, which adds standalone and enabled
 * flags; the rest extend NavNode.NavigatorDestination directly and carry neither flag. Three nodes
 * hold a NavArgs data class with an empty companion object for their arguments.
 */
package ro.ixnenia.bringo.account.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class AccountNavigationSubgraph : NavSubgraph() {
    /**
     * Unlike the other nodes of the subgraph, this one is exposed as an abstract property instead
     * of a factory function.
     */
    abstract val phoneNumberVerifyNode: PhoneNumberVerifyNavigationNode

    abstract fun belsaLiaNode(): BelsaLiaNavigationNode

    abstract fun signUpNode(): SignUpNavigationNode

    abstract fun signInNode(): SignInNavigationNode

    abstract fun marketingPreferenceNode(): MarketingPreferenceNavigationNode

    abstract fun externalMarketingPreferenceNode(): ExternalMarketingPreferenceNavigationNode

    /**
     * A destination of the account graph. isStandalone and isEnabled are set by each destination.
     */
    abstract class AccountNavigationNode : NavNode.NavigatorDestination() {
        /**
         * Open with a default of true, so a destination that does not override it counts as
         * standalone.
         */
        open val isStandalone: Boolean = true

        /**
         * Open with a default of false, so a destination stays disabled unless it overrides this.
         */
        open val isEnabled: Boolean = false
    }

    abstract class HomeNavigationNode : AccountNavigationNode()

    abstract class BelsaLiaNavigationNode : AccountNavigationNode()

    abstract class ExternalProvidersNodeDestination : NavNode.NavigatorDestination()

    abstract class SignUpNavigationNode : AccountNavigationNode()

    /**
     * This is a separate type from SignInNavigationNode below, and it has neither the account
     * flags nor the route builder.
     */
    abstract class SignInNodeDestination : NavNode.NavigatorDestination()

    abstract class ExternalMarketingPreferenceNavigationNode : AccountNavigationNode()

    abstract class MarketingPreferenceNavigationNode : AccountNavigationNode()

    abstract class ProfileUpdateNavigationNode : AccountNavigationNode()

    abstract class ChangePasswordNavigationNode : AccountNavigationNode()

    abstract class ConfirmEmailNavigationNode : AccountNavigationNode()

    abstract class ContactUsNavigationNode : AccountNavigationNode()

    abstract class FeedbackNavigationNode : AccountNavigationNode()

    abstract class HelpNavigationNode : AccountNavigationNode()

    abstract class InfoNavigationNode : AccountNavigationNode()

    abstract class RecoveryNodeDestination : NavNode.NavigatorDestination()

    abstract class SendResetPasswordNodeDestination : NavNode.NavigatorDestination()

    abstract class ResetPasswordNodeDestination : NavNode.NavigatorDestination()

    abstract class MyReclamationsNodeDestination : NavNode.NavigatorDestination()

    abstract class PasswordRecoveryNavigationNode : AccountNavigationNode() {
        /**
         * Because phoneFlow defaults to false, NavArgs() with no arguments is a valid value.
         */
        data class NavArgs(
            val phoneFlow: Boolean = false,
        ) {
            /**
             * The empty companion object gives a receiver on which extension functions of
             * NavArgs.Companion can be declared.
             */
            companion object
        }
    }

    abstract class PhoneNumberVerifyNavigationNode : AccountNavigationNode() {
        /**
         * Both phone parts are nullable, but phoneNumberInputEnabled has no default and must be
         * passed every time NavArgs is built.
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

    abstract class SignInNavigationNode : AccountNavigationNode() {
        /** The sign-in route with backEnabled filled in. */
        abstract fun createRoute(backEnabled: Boolean): String

        /**
         * Carries the same backEnabled flag that createRoute takes as its input.
         */
        data class NavArgs(
            val backEnabled: Boolean,
        ) {
            companion object
        }
    }

    abstract class MyVouchersNodeDestination : NavNode.NavigatorDestination()
}
