/*
 * Shows a filter picker in Compose. FiltersScreen gets FiltersViewModel from the previous back
 * stack entry, collects its state and hands it to FiltersPicker. Every UiEvent from the picker
 * goes back through `submitAction`. FiltersPicker asks for filters once, then draws one
 * collapsible FilterRow per filter by kind, with Reset and Apply buttons below. Whether a section
 * is open is kept in local remembered state, while selections travel back only as FiltersAction
 * events.
 */
package app.filters2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import analytics.ScreenTracker
import app.filters.Filter
import app.filters.FilterValue
import app.filters.FiltersViewModel
import app.filters.FiltersViewState
import app.compose.lambda.TitleBar
import app.ui.components2.ChipText
import compose.navigation.NavDestination
import app.ui.components2.PrimaryButton
import app.ui.components2.SearchField
import app.ui.components2.SecondaryButton
import locals.LocalNavController
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * Drop-down arrow that rotates by 180 degrees while its section is expanded.
 *
 * @param expanded whether the section is expanded
 */
@Composable
fun ExpandIcon(
    expanded: Boolean,
    animated: Boolean = true,
) {
    // The animatable is remembered without a key and always starts at 0, so an icon that is
    // composed already expanded animates from 0 to 180 on its first frame.
    val rotation = remember { Animatable(0f) }
    // A change to either key restarts the effect and cancels a running animation, which then
    // resumes from its current angle. The target depends only on `expanded`, so `animated` only
    // restarts the effect.
    LaunchedEffect(animated, expanded) {
        rotation.animateTo(if (expanded) 180f else 0f)
    }
    Icon(
        painter = painterResource(R.drawable.common_ic_drop_down_expand),
        contentDescription = stringResource(R.string.common_cd_drop_down_expand_collapse),
        modifier = Modifier
            .padding(end = 16.dp)
            .rotate(rotation.value),
    )
}

/**
 * Stateless row whose look follows `checked`, so the caller must store the new value. Tapping the
 * row sends `!checked`, and the checkbox itself forwards its own change, so both paths report the
 * same toggle and both honour `enabled`.
 */
@Composable
fun LabeledCheckbox(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    enabled: Boolean = true,
) {
    // `clickable` comes before `padding`, so the touch area includes the 20dp side padding. The
    // row is a fixed 46dp tall.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = { onCheckedChange(!checked) },
            )
            .padding(horizontal = 20.dp)
            .alpha(1f)
            .height(46.dp),
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(20.dp),
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                checkmarkColor = MaterialTheme.colorScheme.onPrimary,
            ),
        )
        // `weight(1f)` gives the label all the width left after the 20dp checkbox.
        Text(
            text = label,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .weight(1f),
        )
    }
}

/**
 * A card with a clickable header and a body that collapses. The caller owns `expanded` and flips
 * it in `onClick`. For example, with count 3 a collapsed header shows a chip with "3", and once
 * expanded the chip is hidden.
 */
@Composable
fun FilterRow(
    modifier: Modifier,
    name: String,
    count: Int,
    expandable: Boolean = true,
    expanded: Boolean,
    onClick: () -> Unit,
    trailingContent: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Padding comes before the border, so the card is inset 20dp on each side of the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .border(
                BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)),
                RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(16.dp)),
    ) {
        // The whole 56dp header strip is the tap target for expanding or collapsing.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = name,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The selection count is only shown while the section is collapsed
            if (!expanded && count > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                ChipText(text = count.toString())
            }
            // The weighted spacer pushes the trailing content and the arrow to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            trailingContent()
            Spacer(modifier = Modifier.width(20.dp))
            // A row that can't expand shows no arrow, but its header still runs `onClick`.
            if (expandable) {
                ExpandIcon(expanded = expanded)
            }
        }
        // The body animates in and out, and it leaves composition once the exit animation ends.
        AnimatedVisibility(expanded) {
            content()
        }
    }
}

/**
 * Works like LabeledCheckbox but has no checkbox. A checked label is drawn in the primary colour,
 * while `Color.Unspecified` keeps the Text style's own colour.
 */
@Composable
fun CheckboxItem(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    enabled: Boolean = true,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = { onCheckedChange(!checked) },
            )
            .padding(horizontal = 20.dp)
            .alpha(1f)
            .height(46.dp),
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .weight(1f),
            color = if (checked) MaterialTheme.colorScheme.primary else Color.Unspecified,
        )
    }
}

@Composable
fun FiltersPicker(viewState: FiltersViewState, callback: (UiEvent) -> Unit) {
    // The `Unit` key means GetFilters is sent once, when the picker enters composition, and not
    // again on recomposition.
    LaunchedEffect(key1 = Unit) {
        callback(FiltersAction.GetFilters)
    }

    // The picker is a fixed 650dp tall. The middle column takes the leftover height and scrolls,
    // which keeps the buttons at the bottom.
    Column(modifier = Modifier.height(650.dp)) {
        TitleBar(stringResource(R.string.filters_filters_screen_title)) { callback(UiEvent.Back) }
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The `remember` calls in this loop are tied to their position, so the state they hold
            // follows the list index, not a particular filter.
            viewState.filters.forEach { filter ->
                when (filter) {
                    is Filter.PriceRange -> {
                        // This is worked out once, the first time this position is composed, and
                        // kept even if `minValue` or `maxValue` change later.
                        val priceRange = remember { filter.minValue.value.toFloat()..filter.maxValue.value.toFloat() }
                        // Starts at the filter's saved range, or the full range when none is
                        // saved. The same state object goes to both the label and the slider, so
                        // the label follows the slider.
                        val selectedRange = remember { mutableStateOf(filter.selectedRange ?: priceRange) }
                        // Every section starts collapsed.
                        val expanded = remember { mutableStateOf(false) }
                        FilterRow(
                            modifier = Modifier.fillMaxWidth(),
                            name = filter.name,
                            count = filter.getSelectedCount(),
                            expanded = expanded.value,
                            onClick = { expanded.value = !expanded.value },
                            trailingContent = { RangeLabelRow(selectedRange) },
                            content = { RangeSliderSection(priceRange, callback, filter, selectedRange) },
                        )
                    }
                    is Filter.TextMultipleChoice -> {
                        val expanded = remember { mutableStateOf(false) }
                        FilterRow(
                            modifier = Modifier.fillMaxWidth(),
                            name = filter.name,
                            count = filter.selectedValues.size,
                            expanded = expanded.value,
                            onClick = { expanded.value = !expanded.value },
                            content = { FilterGroupSection(filter, callback) },
                        )
                    }
                    is Filter.TextSingleChoice -> {
                        val expanded = remember { mutableStateOf(false) }
                        // With zero or one value there is nothing to expand, so tapping the header
                        // toggles the single value directly.
                        val expandable = filter.values.size > 1
                        FilterRow(
                            modifier = Modifier.fillMaxWidth(),
                            name = filter.name,
                            count = filter.getSelectedCount(),
                            expandable = expandable,
                            expanded = expanded.value,
                            onClick = {
                                if (expandable) {
                                    expanded.value = !expanded.value
                                } else {
                                    // If the first value is already the selected one, `takeIf`
                                    // gives null and it is deselected; otherwise it becomes the
                                    // selection. For example, with values [A] and nothing
                                    // selected, a tap selects A and a second tap clears it. With
                                    // no values the result is null.
                                    callback(
                                        FiltersAction.FilterSelectionUpdated(
                                            filter.copyWithSelectedValue(filter.values.firstOrNull()?.value?.takeIf { it != filter.selectedValue })
                                        )
                                    )
                                }
                            },
                            content = { FilterOptionsSection(filter, callback, expanded) },
                        )
                    }
                }
                // Leaves a 4dp gap after every filter card.
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
        HorizontalDivider()
        Row(
            modifier = Modifier.padding(20.dp),
        ) {
            // The weights 1.2 and 1.8 split the width left after the 12dp spacer 40/60. For
            // example, 312dp leaves 300dp, so Reset gets 120dp and Apply gets 180dp.
            SecondaryButton(
                modifier = Modifier.weight(1.2f),
                text = stringResource(R.string.filters_reset),
                onClick = { callback(FiltersAction.Reset) },
            )
            Spacer(modifier = Modifier.width(12.dp))
            PrimaryButton(
                modifier = Modifier.weight(1.8f),
                text = stringResource(R.string.filters_apply),
                onClick = { callback(FiltersAction.Apply) },
            )
        }

    }
}

@Composable
fun FiltersScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>, entry: NavBackStackEntry) {
    ScreenTracker.TrackScreen("Filters List")
    val navController = LocalNavController.current
    // The view model belongs to the screen below this one, so both use the same instance. The `!!`
    // means this screen must never be the root of the back stack. The lookup is remembered for
    // each `entry`.
    val parentEntry = remember(entry) { navController.previousBackStackEntry!! }

    val viewModel: FiltersViewModel = hiltViewModel(parentEntry)
    // Each new state the view model emits recomposes the picker.
    val viewState by viewModel.state.collectAsState()

    // Every event from the picker goes to the view model, including Back, Reset and Apply.
    FiltersPicker(viewState) { viewModel.submitAction(it) }
}

/**
 * Only the search field and the empty-result text are drawn here. The matching options are handed
 * back through `onSearchFinished` for the caller to show.
 */
@Composable
fun FilterSearchList(
    hint: String,
    values: List<FilterValue.TextValue>,
    onSearchFinished: (List<FilterValue.TextValue>) -> Unit,
) {
    // `rememberSaveable` keeps the query across configuration changes.
    val query = rememberSaveable { mutableStateOf("") }
    // The search field is only offered for long option lists
    if (values.size > 9) {
        // The field appears only for 10 or more values. A shorter list still goes through the
        // filter below with the empty query, so every value matches.
        SearchField(
            hint = stringResource(R.string.filters_search_in, hint),
            query = query.value,
            enabled = true,
            onValueChange = { query.value = it },
            onDismiss = { query.value = "" },
        )
    }
    // `onSearchFinished` runs inside the remembered calculation. It fires during composition, and
    // only when `values` or the query change, not on every recomposition.
    val filteredOptions = remember(values, query.value) {
        // An empty query matches every name, because `contains("")` is always true. Matching
        // ignores case, so "mi" matches "Milk".
        values.filter { it.name.contains(query.value, ignoreCase = true) }
            .also { onSearchFinished(it) }
    }
    // The empty-result text also shows when `values` itself is empty.
    if (filteredOptions.isEmpty()) {
        Text(
            text = stringResource(R.string.filters_search_empty),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
