/*
 * Renders one of two header pieces chosen by an integer tag, and reads its untyped payload as the
 * callback that piece needs. Tag 0 draws the my-cards title bar with a menu button. Every other
 * tag draws a clickable close icon whose click handler is a DismissAction built from the payload.
 */
package app.loyalty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.layout.t
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di2.DismissAction
import app.ui.support.ii_2
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

// ===================== DispatchingContent =====================

class DispatchingContent(
    val payload: Any,
    val tag: Int
) {
    @Composable
    operator fun invoke() {
        when (tag) {
            // For tag 0 the payload must be a (UiEvent) -> Unit, or the cast fails.
            0 -> TitleBar(
                title = stringResource(R.string.loyalty_my_cards),
                showMenuButton = true,
                navigationAction = payload as (UiEvent) -> Unit
            )

            else -> {
                // Any non-zero tag, negatives included, expects an ii_2 payload, and any other
                // type makes this cast throw ClassCastException.
                val navigationAction = payload as ii_2

                Box(
                    modifier = Modifier
                        .p(46.dp)
                        .clickable(onClick = remember(
                            navigationAction
                        ) {
                            // This is remembered with navigationAction as its key, so a new
                            // DismissAction is built only when the payload changes and not on
                            // every recomposition.
                            DismissAction(navigationAction)
                        })
                ) {
                    // contentDescription is null, so accessibility services get no label for this
                    // close icon.
                    Icon(
                        painter = painterResource(R.drawable.common_ic_baseline_close_24),
                        contentDescription = null,
                        modifier = Modifier
                            .t(24.dp)
                            .align(Alignment.Center),
                    )
                }
            }
        }
    }
}
