/*
 * Supplies loyalty composables for a LoyaltyContentFactory. Header and list content wrap
 * vendor-code cards, and the points-info method turns an order amount into observable state. That
 * method gets the activity-scoped view model through the Hilt factory. It then starts a collector
 * that writes computed points info into a remembered state, which the caller reads.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.loyalty.BenefitsViewModel
import app.loyalty.OrderValuePointsInfo
import app.loyalty.ui3.VendorCardInvite
import app.loyalty.ui3.VendorCodeCard
import app.util3.ActivityUtils
import app.viewmodel.ViewModelFactoryProvider

class LoyaltyComposableProviderImpl : LoyaltyContentFactory {

    @Composable
    override fun headerContent(vendorCode: String): @Composable (() -> Unit) =
        { VendorCodeCard(vendorCode) }

    @Composable
    override fun provideOrderAmountLoyaltyPointsInfo(orderAmount: Int): MutableState<OrderValuePointsInfo?> {
        val context = LocalContext.current
        // The hosting activity must be a ViewModelStoreOwner, or this cast throws. Scoping to it
        // returns the same view model instance to every caller in that activity.
        val owner = ActivityUtils.findActivity(context) as ViewModelStoreOwner
        val factory = ViewModelFactoryProvider.createHiltViewModelFactory(owner)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = viewModel(
            BenefitsViewModel::class.java, owner, null, factory, creationExtras
        )
        val collector = remember(viewModel, orderAmount) {
            OrderAmountPointsCollector(viewModel, orderAmount)
        }
        // Not keyed, so the last computed value survives an orderAmount change. It stays null
        // until the first emission with a matching range.
        val state = remember {
            mutableStateOf<OrderValuePointsInfo?>(null)
        }
        // Restarts when orderAmount changes and cancels the old collection. The collect call
        // suspends for as long as the effect runs.
        LaunchedEffect(orderAmount) {
            collector.collect(state)
        }
        return state
    }

    @Composable
    override fun listContent(vendorCodes: List<String>): @Composable (() -> Unit) =
        { VendorCardInvite(vendorCodes) }

    // Nothing is rendered here.
    @Composable
    override fun renderPlaceholder() {
    }
}
