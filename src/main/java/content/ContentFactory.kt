package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.loyalty.OrderValuePointsInfo

/**
 * The loyalty pieces other screens embed (a store's card header, the points an order earns, the
 * invite cards of a vendor list, the action-bar placeholder), looked up by the screens through
 * LocalComposableInstancesProvider.
 */
interface ContentFactory {

    @Composable
    fun headerContent(vendorCode: String): @Composable (() -> Unit)

    @Composable
    fun provideOrderAmountLoyaltyPointsInfo(orderAmount: Int): MutableState<OrderValuePointsInfo?>

    @Composable
    fun listContent(vendorCodes: List<String>): @Composable (() -> Unit)

    @Composable
    fun renderPlaceholder()
}
