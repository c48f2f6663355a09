package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

class DeleteCardWarning : (Composer, Int) -> Unit {
    // A class cannot take a composable function type as its supertype (no bridge is made for it):
    // the composable part is the lambda below, and invoke hands it the composer.
    override fun invoke(composer: Composer, changed: Int) { (content as ComposableLambda).invoke(composer, changed) }

    private val content: @Composable () -> Unit = {
        Column {
            // The style comes from the nearest AuthTypographyLocal provider. Semi-bold weight is
            // set separately on top of that style.
            Text(
                text = stringResource(R.string.loyalty_warning_delete_card),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
