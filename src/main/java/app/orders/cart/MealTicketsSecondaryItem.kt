/*
 * Adds one lazy-list item that shows the secondary meal-tickets title through showTitle.
 */
package app.orders.cart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

internal fun LazyListScope.mealTicketsSecondaryItem() {
    item {
        showTitle(title = stringResource(R.string.orders_meal_tickets_secondary))
    }
}
