/*
 * Draws the invite-sharing sheet body from an invite state and a list of resolved share targets.
 * While loading, only a spinner is shown. Otherwise it shows the invite URL and a copy button,
 * then a row with one button per matching Messenger or WhatsApp target, followed by fixed SMS and
 * "more" buttons. Every button is enabled only when the URL is non-empty. Each button hands the
 * callback and invite to an action object, and the copy button sends UiEvent.Back itself after
 * writing to the clipboard.
 */
package app.loyalty.ui

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.lazylist.UiEvent
import androidx.compose.ui.unit.dp
import app.loyalty.InvitesAddState
import app.ui.components2.PrimaryButton
import ro.ixnenia.bringo.ma.R

/**
 * The constructor values are fixed for the instance, and Content only reads them, so a new invite
 * or target list needs a new instance.
 */
internal class ShareTargetsContent(
    private val invite: InvitesAddState,
    private val onTargetSelected: (UiEvent) -> Unit,
    private val shareTargets: List<ResolveInfo>,
    private val packageManager: PackageManager,
    private val context: Context
) {
    @Composable
    fun ColumnScope.Content(isLoading: Boolean) {
        // While loading, the spinner replaces the whole column, including the URL text and every
        // button.
        if (!isLoading) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // inviteUrl can be null, and then an empty string is displayed.
                val loyaltyInvite = invite.inviteUrl
                Text(
                    text = loyaltyInvite?.url ?: "",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(Modifier.height(12.dp))
                val clipboardManager = LocalClipboardManager.current
                // canShare is false for a null invite or an empty URL, and it gates the copy
                // button and all share buttons below.
                val canShare = loyaltyInvite != null && loyaltyInvite.url.isNotEmpty()
                // The URL is put on the clipboard first, and UiEvent.Back is sent afterwards.
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    enabled = canShare,
                    text = stringResource(R.string.loyalty_invites_invite_copy),
                    onClick = { clipboardManager.setText(AnnotatedString(loyaltyInvite?.url ?: "")); onTargetSelected(UiEvent.Back) },
                )
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Only Messenger and WhatsApp get a dedicated button.
                    for (element in shareTargets) {
                        // Matching uses contains, so any package name that includes either id
                        // qualifies, for example a name with an extra suffix.
                        val packageName = element.activityInfo.packageName
                        if (packageName.contains("com.facebook.orca") || packageName.contains("com.whatsapp")) {
                            // Keyed by package name, the label lookup runs once per package
                            // instead of on every recomposition.
                            val label = remember(element.activityInfo.packageName) {
                                val resources =
                                    packageManager.getResourcesForApplication(element.activityInfo.applicationInfo)
                                val activityInfo = element.activityInfo
                                val labelRes = activityInfo.labelRes
                                // Prefer the activity's own label, else the application label.
                                if (labelRes != 0) {
                                    resources.getString(labelRes)
                                } else {
                                    activityInfo.applicationInfo.loadLabel(packageManager).toString()
                                }
                            }
                            // Any matched target that is not Messenger gets the WhatsApp icon.
                            val icon = if (element.activityInfo.packageName.contains("com.facebook.orca")) {
                                R.drawable.loyalty_ic_fb_messenger
                            } else {
                                R.drawable.loyalty_ic_whatsapp
                            }
                            // Each button gets its own ShareIntentAction bound to this target's
                            // ResolveInfo.
                            ActionButton(
                                imageVector = icon,
                                label = label,
                                onClick = ShareIntentAction(context, onTargetSelected, invite, element) as () -> Unit,
                                enabled = canShare,
                            )
                        }
                    }
                    // SMS and the generic share button are always added after the matched targets,
                    // whatever shareTargets contains.
                    ActionButton(
                        imageVector = R.drawable.loyalty_ic_sms,
                        label = "SMS",
                        onClick = SendSmsAction(packageManager, context, onTargetSelected, invite) as () -> Unit,
                        enabled = canShare,
                    )
                    ActionButton(
                        imageVector = R.drawable.loyalty_ic_more,
                        label = stringResource(R.string.loyalty_invites_invite_more),
                        onClick = ShareTextAction(context, onTargetSelected, invite) as () -> Unit,
                        enabled = canShare,
                    )
                }
            }
        } else {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}
