/*
 * Shows the shared cart invites heading as a lazy list item, using the common title style.
 */
package app.orders.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
fun LazyItemScope.EvreVelInvitesTitleItem() {
    showTitle(stringResource(R.string.orders_shared_cart_invites_title))
}
