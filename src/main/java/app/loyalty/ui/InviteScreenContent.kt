/*
 * Lays out the referral explainer as one scrolling, full-height column with 20dp side padding. It
 * shows a bold heading, then two step lists: what the inviting user must do and what the invited
 * friend must do. A primary button at the end reports Destination.Invites through the onAction
 * callback given to the constructor. The texts are inline literals, except the button label, which
 * comes from a string resource.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.ui2.StepIndicator
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * onAction is the class's only dependency and is called only from the button click; the lambda's
 * single argument v1 is not read.
 */
class InviteScreenContent(
    private val onAction: (UiEvent) -> Unit,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(
        v1: Any?,
    ) {
        // The scroll state is remembered so the scroll position survives recomposition of this
        // lambda.
        val scrollState = rememberScrollState()
        Column(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 20.dp),
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Împărtășește bucuria și fii recompensat",
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Each pair holds a step title (first) and its longer explanation (second), passed in
            // the order they should appear as steps.
            StepIndicator.renderSteps(
                title = "Ce trebuie să faci?",
                steps =
                    arrayOf(
                        "Invită-ți prietenii să descopere Cartly" to
                            "Apasă pe butonul „Invită” din aplicație și selectează metoda prin care vrei să trimiți invitația",
                        "Asigură-te că prietenii tăi acceptă invitația" to
                            "Este important ca aceștia să urmeze toți pașii necesari pentru înregistrare.",
                        "Câștigi 10 puncte de loialitate" to
                            "Primești 10 puncte în contul tău atunci când persoana invitată plasează prima sa comandă în Cartly.",
                    ),
            )
            Spacer(modifier = Modifier.height(20.dp))
            StepIndicator.renderSteps(
                title = "Ce trebuie să facă prietenii tăi?",
                steps =
                    arrayOf(
                        "Își crează cont în aplicația Cartly" to
                            "Acceptă invitația primită și descarcă aplicația Cartly și urmează pașii pentru a-ți crea contul.",
                        "Completează toate datele necesare" to
                            "Este important ca aceștia să urmeze toți pașii necesari pentru înregistrare.",
                        "Plasează prima comandă" to
                            "Pentru a câștiga cele 10 puncte, persoana invitată trebuie să plaseze prima comandă în Cartly.",
                    ),
            )
            // Pushes the invite button to the bottom when the content is short
            Spacer(modifier = Modifier.weight(1f))
            // This fixed 20dp gap guarantees a minimum separation between the second step list and
            // the button.
            Spacer(modifier = Modifier.height(20.dp))
            // The label is resolved inside composition because stringResource reads the current
            // resources.
            val stringResource = stringResource(R.string.loyalty_invites_invite_action)
            // Clicking sends Destination.Invites; when onAction is a LoyaltyActionHandler3, that
            // event becomes navigation to the loyalty/invites route.
            PrimaryButton(
                text = stringResource,
                onClick = { onAction(Destination.Invites) },
            )
        }
    }
}
