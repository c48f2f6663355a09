/*
 * Shows one points-balance line for each entry in state.pointsInfo, with each amount formatted in
 * the current language's locale.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.languages.LanguageStore
import app.orders.data.CheckoutViewState
import app.ui.components.formatCurrencyComposable
import ro.ixnenia.bringo.ma.R

class PointsBalanceContent(
    private val state: CheckoutViewState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // An empty pointsInfo renders an empty Column.
            for (v in state.pointsInfo) {
                // The vendor name is shown when there are several balances or the store has children
                val entityName =
                    if (state.pointsInfo.size > 1) {
                        " " + v.vendorName
                    } else {
                        // Example: with two entries, each line gets " " plus its vendorName. With
                        // one entry, the name is "" when the store's children are null or empty,
                        // or when the cart or store is null.
                        if (state.cart?.store?.children.isNullOrEmpty()) {
                            ""
                        } else
                            " " + v.vendorName
                    }

                // entityName carries its own leading space, so the resource text reads correctly
                // whether or not a name is inserted.
                Text(
                    text = stringResource(
                        R.string.orders_points_balance,
                        entityName,
                        formatCurrencyComposable(
                            v.points,
                            LanguageStore.languageStore.current.value.locale,
                        ),
                    )

                )
            }
        }
    }
}
