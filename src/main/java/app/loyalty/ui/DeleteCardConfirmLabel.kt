package app.loyalty.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Row content of the delete-card confirmation button: the DeleteCardButtonContent label, as an
 * instance for CardComposables.cardEditorHeader.
 */
class DeleteCardButtonContent : @Composable() (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        scope.DeleteCardButtonContent()
    }
}
