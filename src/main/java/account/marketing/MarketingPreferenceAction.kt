package account.marketing

import androidx.compose.runtime.MutableState
import app.ui.lazylist.UiEvent

/**
 * What the marketing-preference screens send to MarketingPreferenceViewModel.
 */
sealed class MarketingPreferenceAction : UiEvent() {
    /** The three external-marketing consents as chosen on the consent screen. */
    data class ConsentsUpdate(
        val transfer: Boolean,
        val enrichment: Boolean,
        val communication: Boolean,
    ) : MarketingPreferenceAction()

    /** The marketing policy was accepted or rejected. */
    data class AcceptPolicy(val accept: Boolean) : MarketingPreferenceAction()

    data object OpenPrivacyPolicy : MarketingPreferenceAction()

    data object OptOutCommunication : MarketingPreferenceAction()

    data object OptOutEnrichment : MarketingPreferenceAction()

    data object OptOutPush : MarketingPreferenceAction()
}

/** The reject button of the marketing-preference screen. */
fun SubmitRejected(): UiEvent = MarketingPreferenceAction.AcceptPolicy(false)

/** The accept button of the marketing-preference screen. */
fun SubmitAccepted(): UiEvent = MarketingPreferenceAction.AcceptPolicy(true)

fun PrivacyPolicyClick(callback: (UiEvent) -> Unit) {
    callback(MarketingPreferenceAction.OpenPrivacyPolicy)
}

/** Sends the consents as they are switched at click time. */
fun ConfirmSelection(
    callback: (UiEvent) -> Unit,
    transfer: MutableState<Boolean>,
    enrich: MutableState<Boolean>,
    communication: MutableState<Boolean>,
) {
    callback(MarketingPreferenceAction.ConsentsUpdate(transfer.value, enrich.value, communication.value))
}

/** Switches all three consents on and sends them. */
fun ConfirmAll(
    callback: (UiEvent) -> Unit,
    transfer: MutableState<Boolean>,
    enrich: MutableState<Boolean>,
    communication: MutableState<Boolean>,
) {
    transfer.value = true
    enrich.value = true
    communication.value = true
    callback(MarketingPreferenceAction.ConsentsUpdate(true, true, true))
}
