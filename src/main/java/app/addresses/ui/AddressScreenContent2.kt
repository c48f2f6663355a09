package app.addresses.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import addresses.AddAddressStepOneViewState
import app.compose.ComposableLambda3
import ro.ixnenia.bringo.ma.R

private class AddressScreenContent2(
    private val enabled: Boolean,
    private val showHint: MutableState<Boolean>,
    private val uiState: AddAddressStepOneViewState,
    private val windowSizeClass: WindowSizeClass?,
    private val selectable: Boolean,
    private val onSelect: (String) -> Unit,
    private val isEditing: Boolean
) : ComposableLambda3 {

    /**
     * The lambda captures the constructor values, and reading showHint.value inside it ties
     * recomposition to that state.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        val uiState = uiState
        val previouslyUsedAddresses = uiState.previouslyUsedAddresses
        val coordinates = uiState.coordinates
        val focusManager = LocalFocusManager.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState(), enabled)
                .padding(horizontal = 16.dp)
                .pointerInput(Unit) {
                    // Tapping the column clears focus from whichever field holds it.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null window size class does not match Compact, so it gets the stacked layout.
            if (windowSizeClass?.heightSizeClass != WindowHeightSizeClass.Compact) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.addresses_step_one_description),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Box(modifier = Modifier.fillMaxWidth()) {
                    // AddressErrorSection is added later to the same Box, so it is drawn on top of
                    // this column, not below it.
                    Column(
                        modifier = Modifier.padding(top = 66.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Box(modifier = Modifier.fillMaxWidth().height(300.dp)) {
                            AddressMapContent(coordinates, isEditing, onSelect)
                        }

                        // Previously used addresses close
                        if (previouslyUsedAddresses.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(12.dp))
                            // The close icon sends an empty string to onSelect, and it only
                            // appears when previously used addresses exist.
                            NavigationIcon { onSelect("") }
                        }
                    }

                    AddressErrorSection(uiState, onSelect)
                }

                Spacer(modifier = Modifier.height(16.dp))
                Spacer(modifier = Modifier.weight(1f))

                // The selection section gets the same selectable flag and callback in both
                // layouts.
                AddressSelectionSection(uiState, selectable, onSelect)
                Spacer(modifier = Modifier.height(16.dp))
            } else {
                // Compact height: map and address list side by side
                Spacer(modifier = Modifier.height(4.dp))
                Row(modifier = Modifier.fillMaxSize()) {
                    // Both halves of the Row have weight 1f, so they split the width equally, and
                    // the map is fixed at 280dp here against 300dp in the stacked layout.
                    Box(modifier = Modifier.weight(1f).height(280.dp)) {
                        AddressMapContent(coordinates, isEditing, onSelect)
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp)
                            .fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier.padding(top = 66.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.addresses_step_one_description),
                                modifier = Modifier.align(Alignment.CenterHorizontally)
                            )

                            // Previously used addresses close
                            if (previouslyUsedAddresses.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(12.dp))
                                NavigationIcon { onSelect("") }
                            }

                            Spacer(modifier = Modifier.height(16.dp))
                            Spacer(modifier = Modifier.weight(1f))

                            AddressSelectionSection(uiState, selectable, onSelect)
                        }

                        // This is drawn over the column in the same Box, just as in the stacked
                        // layout.
                        AddressErrorSection(uiState, onSelect)
                    }
                }
            }
        }

        // Hint banner while the hint flag is set
        if (showHint.value) {
            // The banner gets the state itself, so it can change it, along with the error message,
            // or null when uiState has no error.
            HintBanner(showHint, uiState.error?.message())
        }
    }

    override fun invoke(
        scope: ColumnScope,
        composer: Composer?,
        changed: Int
    ): Any? {
        // Calls content as a plain function of scope, composer and the changed bitmask, then
        // returns Unit for the generic result.
        @Suppress("UNCHECKED_CAST")
        (content as (ColumnScope, Composer?, Int) -> Unit)(scope, composer, changed)
        return Unit
    }
}
