/*
 * Shows the flash cart info text, with a close control aligned to the column's end below it.
 * Tapping that control sets the shared flashInfoVisible flag to false. The composable never reads
 * the flag itself, so the owner of the state decides what disappears.
 */
package app.store.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

internal class FlashCartInfoContent(private val flashInfoVisible: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
        ) {
            Text(
                text = stringResource(R.string.store_flash_cart_info)
            )
            // The whole 46dp-tall Box is clickable and centers its label, so the tap area is
            // larger than the text alone. align(Alignment.End) places it at the column's end edge.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .height(46.dp)
                    .clickable { flashInfoVisible.value = false }
                    .align(Alignment.End)
            ) {
                Text(
                    text = stringResource(R.string.common_cd_close),
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}
