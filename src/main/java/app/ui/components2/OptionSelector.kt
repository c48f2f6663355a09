/*
 * Renders a selector made of a summary header and a list that opens below it when the header is
 * clicked. OptionSelector holds the state, a checked flag per option and an expanded flag. It
 * passes both to one of two lists. BottomSheetActions has plain text rows and reports one picked
 * option through onItemSelected. BottomSheetContent has checkbox rows that flip flags and report
 * every checked option through onSelectionChanged. SelectedItemsSummary shows either the caller's
 * selectedValue or the checked options, plus an arrow that turns with the expanded flag.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/**
 * isEnabled and showDropDownIcon default to whether options is non-empty, so with an empty list
 * the header cannot be opened and shows no arrow.
 */
@Composable
fun <T> OptionSelector(
    options: List<T>,
    selectedValue: T?,
    onItemSelected: (T?) -> Unit,
    onSelectionChanged: (List<T>) -> Unit = {},
    onDismiss: () -> Unit = {},
    onCollapse: () -> Unit = {},
    type: DisplayMode,
    isEnabled: () -> Boolean = { options.isNotEmpty() },
    showDropDownIcon: () -> Boolean = { options.isNotEmpty() },
    animateIcon: Boolean = true,
    heightFraction: Float = 0.5f,
    borderWidth: Dp,
    borderColor: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
        .compositeOver(MaterialTheme.colorScheme.background),
    selectedValueBackground: Color = Color.Transparent,
    selectedValueTextColor: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
    itemsBackground: Color = Color.Transparent,
    itemsTextColor: Color = MaterialTheme.colorScheme.onBackground,
    highlightColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
    listBackground: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
        .compositeOver(MaterialTheme.colorScheme.background),
) {
    // One checked flag per option, kept across configuration changes.
    val selection: SnapshotStateList<Boolean> = rememberSaveable(
        options,
        selectedValue,
        saver = listSaver<SnapshotStateList<Boolean>, Boolean>(
            save = { it.toList() },
            restore = { it.toMutableStateList() },
        ),
    ) {
        // The options and selectedValue keys mean a new list or value throws away the checked
        // flags and starts over with only the options equal to selectedValue checked. For example,
        // options [A, B, C] with selectedValue B give [false, true, false], and a null
        // selectedValue gives all false.
        options.map { it == selectedValue }.toMutableStateList()
    }
    // Plain remember, unlike selection, so the list is closed again after a configuration change.
    val expanded = remember { mutableStateOf(false) }

    // Runs again whenever options or selectedValue change, and reports a non-null selectedValue
    // that is not among the options as null so the caller can clear it.
    LaunchedEffect(options, selectedValue) {
        if (selectedValue != null && selectedValue !in options) {
            onItemSelected(null)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
            .border(borderWidth, borderColor, RoundedCornerShape(16.dp)),
    ) {
        // Recomputed only when expanded or selectedValue changes, not when a checkbox flips. While
        // the list is open a non-null selectedValue stays in the header, and once it closes the
        // header switches to the checked options if any are checked.
        val showSelectedValue = remember(expanded.value, selectedValue) {
            mutableStateOf(selectedValue != null && (expanded.value || selection.none { it }))
        }

        // For example, selectedValue B with nothing checked shows [B], and a null selectedValue
        // with A and C checked shows [A, C], read anew on each recomposition. Indexing selection
        // by option index relies on both lists having the same length.
        val displayedItems: List<T?> = if (showSelectedValue.value && selectedValue != null) {
            listOf(selectedValue)
        } else {
            options.filterIndexed { index, _ -> selection[index] }
        }

        // Only the shown-selectedValue case uses selectedValueBackground; every other case gets
        // itemsBackground.
        val headerBackground = when {
            showSelectedValue.value -> selectedValueBackground
            expanded.value || selection.none { it } -> itemsBackground
            else -> itemsBackground
        }
        // The text color follows the same split, so by default a shown selectedValue is drawn
        // dimmer than checked items.
        val headerTextColor = if (showSelectedValue.value) selectedValueTextColor else itemsTextColor

        SelectedItemsSummary(
            selectedItems = displayedItems,
            backgroundColor = headerBackground,
            textColor = headerTextColor,
            expanded = expanded.value,
            enabled = isEnabled(),
            showDropDownIcon = showDropDownIcon(),
            animateIcon = animateIcon,
            onClick = {
                if (expanded.value) {
                    // Closing from the header is the only path that calls onCollapse; closing
                    // after a dropdown pick does not.
                    expanded.value = false
                    onCollapse()
                } else {
                    expanded.value = true
                }
            },
        )

        AnimatedVisibility(visible = expanded.value) {
            // DROPDOWN gives single choice: a click closes the list and hands the option to
            // onItemSelected, then onDismiss. It leaves selection alone until the caller passes a
            // new selectedValue, which rebuilds it. Any other mode gives checkbox multi-choice and
            // keeps the list open.
            if (type == DisplayMode.DROPDOWN) {
                BottomSheetActions(
                    options = options,
                    selection = selection,
                    heightFraction = heightFraction,
                    enabled = expanded.value,
                    backgroundColor = listBackground,
                    onItemClick = { _, option ->
                        expanded.value = false
                        onItemSelected(option)
                    },
                    onDismiss = onDismiss,
                )
            } else {
                // The flag is written through onCheckedChange before onItemChecked runs, so the
                // list sent to onSelectionChanged already includes this click.
                BottomSheetContent(
                    options = options,
                    selection = selection,
                    heightFraction = heightFraction,
                    enabled = expanded.value,
                    backgroundColor = listBackground,
                    onCheckedChange = { index, checked -> selection[index] = checked },
                    onItemChecked = { _, _ ->
                        onSelectionChanged(options.filterIndexed { index, _ -> selection[index] })
                    },
                )
            }
        }
    }
}

@Composable
fun <T> BottomSheetContent(
    options: List<T>,
    selection: List<Boolean>,
    heightFraction: Float,
    enabled: Boolean,
    backgroundColor: Color,
    onCheckedChange: (Int, Boolean) -> Unit,
    onItemChecked: (T, Boolean) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Equals screenHeightDp times the fraction clamped to 0.1..1. For example, an 800 dp screen
    // with 0.5 gives 800 / 2 = 400 dp, while 0 is raised to 0.1 and gives 80 dp.
    val maxHeight = configuration.screenHeightDp / (1f / heightFraction.coerceIn(0.1f..1f))

    // The list grows with its items up to that cap and scrolls past it.
    LazyColumn(modifier = Modifier.heightIn(min = 0.dp, max = maxHeight.dp)) {
        itemsIndexed(options) { index, option ->
            SelectableValueRow(
                modifier = Modifier,
                value = option,
                checked = selection[index],
                onCheckedChange = { checked ->
                    if (enabled) {
                        // Clicks do nothing unless enabled, which mirrors the expanded flag, so
                        // rows still on screen during the closing animation ignore taps. The index
                        // update must come first because the onItemChecked callback reads
                        // selection.
                        onCheckedChange(index, checked)
                        onItemChecked(option, checked)
                    }
                },
                backgroundColor = backgroundColor,
            )
        }
    }
}

@Composable
fun SelectableValueRow(
    modifier: Modifier,
    value: Any?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    backgroundColor: Color,
) {
    // Tapping the row or the checkbox toggles the same way, since the row passes the inverse of
    // checked just as the checkbox does.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onCheckedChange(!checked) })
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
                checkmarkColor = MaterialTheme.colorScheme.onPrimary,
            ),
        )
        // The label is value.toString(), so a null option shows as the text null.
        Text(
            text = value.toString(),
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
fun <T> BottomSheetActions(
    options: List<T>,
    selection: List<Boolean>,
    heightFraction: Float,
    enabled: Boolean,
    backgroundColor: Color,
    onItemClick: (Int, T) -> Unit,
    onDismiss: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val maxHeight = configuration.screenHeightDp / (1f / heightFraction.coerceIn(0.1f..1f))

    LazyColumn(modifier = Modifier.heightIn(min = 0.dp, max = maxHeight.dp)) {
        itemsIndexed(options) { index, option ->
            ValueText(
                modifier = Modifier,
                value = option,
                backgroundColor = backgroundColor,
                onClick = {
                    if (enabled) {
                        // onItemClick runs before onDismiss, and both are skipped while the list
                        // is closing.
                        onItemClick(index, option)
                        onDismiss()
                    }
                },
            )
        }
    }
}

@Composable
fun ValueText(
    modifier: Modifier,
    value: Any?,
    backgroundColor: Color,
    onClick: (Any?) -> Unit,
) {
    // onClick receives the shown value, though BottomSheetActions ignores that argument and uses
    // the option it captured.
    Text(
        text = value.toString(),
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick(value) })
            .background(backgroundColor)
            .padding(start = 20.dp, top = 16.dp, bottom = 16.dp),
        textAlign = TextAlign.Start,
    )
}

@Composable
fun SelectedItemsSummary(
    selectedItems: List<Any?>,
    backgroundColor: Color,
    textColor: Color,
    expanded: Boolean,
    enabled: Boolean,
    showDropDownIcon: Boolean,
    animateIcon: Boolean,
    onClick: () -> Unit,
) {
    // The bottom corners stay square while the list below is open.
    val shape = when (expanded) {
        true -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        false -> RoundedCornerShape(16.dp)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(backgroundColor)
            .clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty list gives empty header text, and a long join is cut to one line with an
        // ellipsis.
        val selectedList = selectedItems.joinToString(", ") { it.toString() }

        Text(
            text = selectedList,
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp, top = 16.dp, bottom = 16.dp),
            color = textColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        if (showDropDownIcon) {
            // The rotation state lives inside the if, so hiding the icon drops it. Showing it
            // again starts from 0 degrees, and the effect below then turns it to match expanded.
            val rotation = remember { Animatable(0f) }
            // Relaunches on each change of expanded or animateIcon, cancelling any running
            // animation. The target is 180 degrees while open and 0 when closed, and with
            // animateIcon false the arrow jumps straight there.
            LaunchedEffect(animateIcon, expanded) {
                val target = if (expanded) 180f else 0f
                if (animateIcon) {
                    rotation.animateTo(target)
                } else {
                    rotation.snapTo(target)
                }
            }
            Icon(
                painter = painterResource(R.drawable.common_ic_drop_down_expand),
                contentDescription = stringResource(R.string.common_cd_drop_down_expand_collapse),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .rotate(rotation.value),
                tint = textColor,
            )
        }
    }
}
