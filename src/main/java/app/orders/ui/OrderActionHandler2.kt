/*
 * Routes a UiAction by kind. Kind 0 treats target as OrdersViewModel, turns AddReviewRequest into
 * navigation to the AddReview route for its orderId and submits every other action. Any other kind
 * submits to target as FeatureViewModel.
 */
package app.orders.ui

import app.viewmodel2.BaseViewModel
import core.UiAction
import feature.FeatureViewModel
import nav.DefaultNavOptions
import orders.OrdersViewModel
import ro.ixnenia.bringo.orders.navigation.OrdersNavigation

class OrderActionHandler2(
    val target: BaseViewModel,
    val kind: Int
) : Function1<UiAction, Unit> {
    override fun invoke(action: UiAction) {
        when (kind) {
            0 -> {
                // A target of any other type throws ClassCastException here, as the cast in the
                // else branch does.
                val target = this.target as OrdersViewModel
                if (action is OrderScreenIntent.AddReviewRequest) {
                    target.navigate(
                        OrdersNavigation.Routes.AddReview.buildRoute(
                            action.orderId
                        ),
                        DefaultNavOptions()
                    )
                } else {
                    target.submitAction(action)
                }
            }
            else -> (target as FeatureViewModel).submitAction(action)
        }
    }
}
