/*
 * Registers a payments subgraph whose only destination, and its start destination, is the
 * OnlinePaymentNodeImpl object. That node declares a route template, five string arguments named
 * by reflection over NavArgs, one deep link, and content that shows OnlinePaymentScreen. Callers
 * build concrete routes with buildRoute, which fills the same placeholders the template and
 * argument list declare, so all three must stay in step.
 */
package ro.ixnenia.bringo.payments.navigation

import androidx.navigation.NavDeepLinkDslBuilder
import app.loyalty.ui.ActionOrDeepLinkLambda
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import app.payments.OnlinePaymentScreen
import app.util3.encodeBase64
import compose.navigation.NavDestination
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

class PaymentsNavigationSubgraphImpl : PaymentsNavigationSubgraph() {

    override val baseRoute: String = "payments"

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(paymentNode)
    }

    override val startDestination: NavDestination
        get() = paymentNode

    override val paymentNode: OnlinePaymentNodeImpl = OnlinePaymentNodeImpl

    object OnlinePaymentNodeImpl : OnlinePaymentNavigationNode() {
        // Argument names are taken from the NavArgs properties, sorted by name
        override val arguments: List<NamedNavArgument> = run {
            // Sorting gives a fixed order of orderId, paymentType, title, url, vendorName, and the
            // indexes below rely on it, so adding or renaming a NavArgs property shifts every
            // index.
            val properties = NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            // Index 0 (orderId) and index 4 (vendorName) are nullable because buildRoute may leave
            // them out; 1 and 2 carry the same defaults as NavArgs; 3 (url) is the required path
            // segment.
            listOf(
                navArgument(properties[0].name) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(properties[1].name) {
                    type = NavType.StringType
                    defaultValue = "order_payment"
                },
                navArgument(properties[2].name) {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument(properties[3].name) {
                    type = NavType.StringType
                },
                navArgument(properties[4].name) {
                    type = NavType.StringType
                    nullable = true
                },
            )
        }

        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink(ActionOrDeepLinkLambda(this, 1) as NavDeepLinkDslBuilder.() -> Unit))

        override val hasNullableArguments: Boolean = true

        /**
         * Placeholder names must equal the argument names above; url is a path segment and the
         * rest are query parameters.
         */
        override val route: String
            get() = "payments/online/{url}?title={title}&paymentType={paymentType}&vendorName={vendorName}&orderId={orderId}"
        override val isSingleTop: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            OnlinePaymentScreen(navDestinations)
        }

        override fun buildRoute(
            url: String,
            title: String,
            paymentType: String,
            vendorName: String?,
            orderId: Long?,
        ): String {
            // Url and title always go through encodeBase64, the title even when it is empty;
            // paymentType is inserted as given.
            val encodedUrl = encodeBase64(10, url)
            val encodedTitle = encodeBase64(10, title)
            // A null or blank vendor name drops the whole &vendorName part from the route.
            val encodedVendor = vendorName
                ?.takeIf { it.isNotBlank() }
                ?.let { "&vendorName=${encodeBase64(10, it)}" }
                .orEmpty()
            val orderIdPart = orderId
                ?.let { "&orderId=$it" }
                .orEmpty()

            // Example: buildRoute(url = u, title = t, paymentType = "order_payment", vendorName =
            // "", orderId = 5) gives payments/online/<encoded u>?title=<encoded
            // t>&paymentType=order_payment&orderId=5.
            return "payments/online/$encodedUrl" +
                "?title=$encodedTitle" +
                "&paymentType=$paymentType" +
                encodedVendor +
                orderIdPart
        }
    }
}
