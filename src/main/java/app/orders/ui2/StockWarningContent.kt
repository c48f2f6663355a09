/*
 * A composable lambda whose constructor picks one of two contents: an error name inside a
 * localized out-of-stock message, or a height callback passed to policiesSection.
 */
package app.orders.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.core.errors.ErrorInfo
import app.policies.screen.policiesSection
import ro.ixnenia.bringo.ma.R

internal class StockWarningContent : (Composer, Int) -> Unit {
    /**
     * A kind of 0 selects the error-name message and 1 selects the policies section; content holds
     * the matching object, and invoke casts it back according to this tag.
     */
    private val kind: Int
    private val content: Any

    constructor(changed: Int, onHeightMeasured: (Int) -> Unit) {
        kind = 1
        content = onHeightMeasured
    }

    constructor(name: ErrorInfo.Name) {
        kind = 0
        content = name
    }

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The name's value() result is cast to String and used as the format argument of
                // the out-of-stock string.
                Text(
                    text = stringResource(
                        R.string.orders_should_remove_out_of_stock_products,
                        (content as ErrorInfo.Name).value() as String
                    )
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onHeightMeasured = content as (Int) -> Unit

                policiesSection(onHeightMeasured)
            }
        }
    }
}
