/*
 * Renders a filters button and a sorting button side by side, each 46dp tall. Their labels come
 * from the applied filters and sorting in viewState, and taps are forwarded to viewModel. spSmall
 * tightens the filters button's spacing.
 */
package ui.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.lambda.TextSection
import app.filters.FiltersViewModel
import app.filters.FiltersViewState
import ro.ixnenia.bringo.ma.R

@Composable
fun FilterRow(viewState: State<FiltersViewState>,
              viewModel: FiltersViewModel, spSmall: Boolean, spMedium: Boolean
) {
    Row {
        Row(
            modifier = Modifier
                .clickable {
                    // Tapping the filters section calls dismissRequest on the view model.
                    viewModel.dismissRequest()
                }
                .height(46.dp)
                .padding(start = if (spSmall) 6.dp else 20.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(R.drawable.filters_ic_filters), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.filters_filters_button),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // When an applied-filter count exists, a 4dp gap and a badge with the number follow
            // the title. Otherwise only a trailing gap is drawn: 4dp for spSmall, 24dp for other
            // sizes.
            if (viewState.value.appliedFilters?.filterDisplayNum != null) {
                Spacer(modifier = Modifier.width(4.dp))
                // toString runs on a value already checked for null just above, so the badge shows
                // the number.
                TextSection(text = viewState.value.appliedFilters?.filterDisplayNum.toString())
            } else Spacer(modifier = Modifier.width(if (spSmall) 4.dp else 24.dp))
        }

        Row(
            modifier = Modifier
                .clickable {
                    // Tapping the sorting section asks the view model for sorting options.
                    viewModel.sortingOptions()
                }
                .height(46.dp)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.filters_ic_sorting),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = viewState.value.appliedSorting?.sortingDisplayName
                    ?: stringResource(R.string.filters_sort_button),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
