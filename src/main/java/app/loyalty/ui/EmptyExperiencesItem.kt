/*
 * Draws the empty-experiences message as a full-width grid item whose height is taken from a
 * shared integer state.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.ui2.showEmptyList
import ro.ixnenia.bringo.ma.R

class EmptyExperiencesItem(private val points: MutableIntState) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        showEmptyList(
            modifier = Modifier
                .fillMaxWidth()
                .height((points.intValue - 40).dp),
            text = stringResource(R.string.loyalty_empty_experiences_list)
        )
    }
}
