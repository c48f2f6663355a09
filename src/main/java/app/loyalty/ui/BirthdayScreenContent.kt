/*
 * Builds the birthday benefit screen inside a Box: a header from the registered HeaderProvider,
 * then, for loyalty members with a birthday program, either a card asking for a birth date or the
 * birthday gift card with a hint about the badge that unlocks it. Three MutableState flags owned
 * by the caller control three modal bottom sheets: the date picker, the program details and the
 * birthday-add points. Dismissing a sheet clears its own flag; the flags are set elsewhere, for
 * example by AddBirthdayButton for the picker. Picked dates are passed out through onDateSelected.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.bo.LoyaltyProgramBo
import coil.compose.AsyncImage
import java.time.LocalDate
import java.time.Year
import ro.ixnenia.bringo.ma.R
import kotlin.ranges.IntRange

internal class BirthdayScreenContent(
        private val uiState: BenefitsViewState,
        private val onDateSelected: (LocalDate) -> Unit,
        private val showDatePicker: MutableState<Boolean>,
        private val showGiftDialog: MutableState<Boolean>,
        private val showBirthdayAddDialog: MutableState<Boolean>,
        private val selectedBenefit: LoyaltyProgramBo?,
    ) : @Composable BoxScope.() -> Unit {
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        override fun invoke(boxScope: BoxScope) {
            // Looks up the HeaderProvider from the registry supplied through composition; if none
            // is registered, composition fails with IllegalStateException.
            val headerProvider = LocalProviderRegistry.current.providers[HeaderProvider::class.java] as? HeaderProvider
                ?: throw IllegalStateException("Unable to find '" + HeaderProvider::class.java + "' provider.")
            // Header returns a composable that is invoked at once; remember keeps one empty lambda
            // across recompositions, so the header always receives the same instance.
            headerProvider.Header(remember { {} }, BirthdayScreenHeader)()

            // Only the main content depends on this check; the three sheets below are composed
            // whenever their flags are set, even for non-members.
            if (uiState.isLoyaltyMember && uiState.hasBirthdayProgram) {
                // With Unit as key, the start effect runs once when this branch enters composition
                // and is not restarted when uiState changes later.
                LaunchedEffect(Unit) {
                    birthdayScreenStartEffect(uiState, onDateSelected)
                }
                Column(
                    modifier = with(boxScope) {
                        Modifier.padding(20.dp).widthIn(max = 420.dp).align(Alignment.TopCenter)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val birthDate = uiState.birthDate
                    // With no birth date, the screen shows the add card with a button that opens
                    // the picker. With a birth date but no selected benefit, the column stays
                    // empty.
                    if (!birthDate.isNullOrEmpty()) {
                        if (selectedBenefit != null) {
                            val badgeIds = selectedBenefit.badgeIds
                            // Badge from which the birthday gift becomes available
                            val nextBadge = remember(uiState.birthdayPrograms, uiState.currentBadge, uiState.badges) {
                                uiState.badges.firstOrNull { it.id == badgeIds.firstOrNull() }
                            }
                            // Keyed on the badge ids and currentBadge, so this is re-evaluated
                            // when either changes.
                            val isAvailable = remember(badgeIds, uiState.currentBadge) { badgeIds.contains(uiState.currentBadge?.id) }
                            // Example: badgeIds of silver and gold with a current gold badge gives
                            // true and no hint. With a current bronze badge, or none, the silver
                            // badge image and the available-from text are shown above a card
                            // marked unavailable.
                            if (!isAvailable) {
                                if (nextBadge != null) {
                                    Box(
                                        modifier = Modifier.fillMaxWidth(),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        AsyncImage(
                                            model = nextBadge.image,
                                            contentDescription = null,
                                            modifier = Modifier.size(60.dp),
                                        )
                                    }
                                    Text(
                                        text = stringResource(R.string.loyalty_benefits_available_from, nextBadge.name),
                                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
                                    )
                                }
                            }
                            // The gift card is always shown once a benefit is selected;
                            // isAvailable only changes how it is drawn.
                            BirthdayBenefitCard(
                                isAvailable = isAvailable,
                                description = stringResource(R.string.loyalty_benefits_bday_gift_description),
                                imageRes = R.drawable.loyalty_gift_image,
                            )
                        }
                    } else {
                        BirthdayBenefitCard(
                            isAvailable = true,
                            description = stringResource(R.string.loyalty_benefits_bday_add_description),
                            imageRes = R.drawable.loyalty_surprise_image,
                        ) {
                            AddBirthdayButton(showDatePicker)
                        }
                    }
                }
            }

            // The picker accepts years from 1900 up to the current year minus 18. The upper bound
            // is remembered, so it stays fixed while this content remains in composition.
            val minYear = 1900
            val maxYear = remember { Year.now().value - 18 } // Limit max year to 18 years ago
            val yearRange = IntRange(minYear, maxYear)
            // The state is created outside the sheet's if-block, so a date entered in the picker
            // survives closing and reopening the sheet. Input mode opens it as text entry rather
            // than a calendar.
            val datePickerState = rememberDatePickerState(
                yearRange = yearRange,
                initialDisplayMode = DisplayMode.Input,
            )

            // skipPartiallyExpanded opens the sheet fully, with no half-height step. The picker
            // only reports the date through onDateSelected, and this block does not clear the flag
            // when a date is chosen.
            if (showDatePicker.value) {
                ModalBottomSheet(
                    onDismissRequest = { showDatePicker.value = false },
                    modifier = Modifier.padding(top = 40.dp).widthIn(max = 420.dp),
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                ) {
                    BirthdayPickerSheet(
                        datePickerState = datePickerState,
                        uiState = uiState,
                        onDateSelected = onDateSelected,
                    )
                }
            }

            // The program details sheet reads the whole uiState and closes only through its
            // dismiss request.
            if (showGiftDialog.value) {
                ModalBottomSheet(
                    onDismissRequest = { showGiftDialog.value = false },
                    modifier = Modifier.padding(top = 40.dp).widthIn(max = 420.dp),
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                ) {
                    ProgramDetailsDialog(
                        uiState = uiState,
                    )
                }
            }

        if (showBirthdayAddDialog.value) {
            // Takes the points of the first program coded birthday_add, using 0 when the list is
            // null or has no such program.
            val birthdayAddPoints = uiState.birthdayPrograms
                ?.firstOrNull { it.code == "birthday_add" }
                ?.points ?: 0
            ModalBottomSheet(
                onDismissRequest = { showBirthdayAddDialog.value = false },
                modifier = Modifier.padding(top = 40.dp).widthIn(max = 420.dp),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            ) {
                BenefitDetailsDialog(
                    points = birthdayAddPoints,
                )
            }
        }
    }

}
