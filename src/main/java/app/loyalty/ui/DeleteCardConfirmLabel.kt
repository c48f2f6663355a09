package app.loyalty.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Row content of the delete-card confirmation button: the DeleteCardButtonContent label, as an
 * instance for CardComposables.cardEditorHeader.
 */
class DeleteCardButtonContent : (RowScope, Composer, Int) -> Unit {
    // A class cannot take a composable function type as its supertype (no bridge is made for it):
    // the composable part is the lambda below, and invoke hands it the composer.
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) { (content as ComposableLambda).invoke(scope, composer, changed) }

    private val content: @Composable RowScope.() -> Unit = {
        this.DeleteCardButtonContent()
    }
}
