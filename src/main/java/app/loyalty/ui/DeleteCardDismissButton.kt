package app.loyalty.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

/**
 * Row content that only shows the localized dismiss label. The row scope goes unused.
 */
class DeleteCardDismissButton : (RowScope, Composer, Int) -> Unit {
    // A class cannot take a composable function type as its supertype (no bridge is made for it):
    // the composable part is the lambda below, and invoke hands it the composer.
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) { (content as ComposableLambda).invoke(scope, composer, changed) }

    private val content: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.loyalty_action_delete_card_dismiss))
    }
}
