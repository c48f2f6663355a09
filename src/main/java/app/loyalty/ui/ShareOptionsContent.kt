/*
 * Builds the invite share sheet. It has a header with a title and a close button, then a divider
 * and a copy-link button. After that comes one clickable row per share target whose package
 * matches a social prefix, then an SMS button and a button for other options. Each click handler
 * is a small callable object wrapped in remember, keyed on the values it captures. The handler is
 * reused across recompositions until one of those values changes. The sheet is written as a
 * composable lambda and invoked with the given composer and flags, or skipped when the composer
 * allows.
 */
package app.loyalty.ui

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loyalty.ShareData
import app.ui.components2.Buttons
import ro.ixnenia.bringo.ma.R

/**
 * shareTargets are resolved activities. packageManager loads the label of each shown target and is
 * also handed to the SMS click handler.
 */
class ShareOptionsContent(
    private val shareData: ShareData,
    private val onDismiss: () -> Unit,
    private val shareTargets: List<ResolveInfo>,
    private val packageManager: PackageManager,
    private val context: Context,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, flags: Int) {
        // shouldExecute uses the incoming flags to decide whether this call must emit the sheet or
        // may keep the previous output.
        if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
            // Column and remember are composable, so the sheet is a composable lambda run with this composer.
            val content: @Composable () -> Unit = { Column(
                modifier = Modifier.padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.padding(4.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Header
                    Text(
                        text = stringResource(R.string.loyalty_invites_invite_action),
                        modifier = Modifier.padding(start = 20.dp).weight(1f),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 18.sp),
                    )

                    // Close button
                    IconButton(
                        onClick = remember(onDismiss) { DismissClick(onDismiss) },
                        content = ShareSheetIcons.close,
                    )
                }
                HorizontalDivider()

                Spacer(Modifier.height(20.dp))

                // Copy link button
                val clipboardManager = LocalClipboardManager.current
                val invitation = shareData.invitation
                // The && short-circuits, so the link is read only when an invitation exists. The
                // button is enabled only when that link is non-empty.
                val canCopy = invitation != null && invitation.link.isNotEmpty()
                Buttons.OutlinedButton(
                    enabled = canCopy,
                    text = "Copy!!",
                    onClick = remember(clipboardManager, shareData, onDismiss) {
                        // The handler is rebuilt only when the clipboard manager, the share data
                        // or onDismiss changes.
                        CopyInviteClick(clipboardManager, shareData, onDismiss)
                    },
                )
                Spacer(Modifier.height(8.dp))

                // Share targets (apps that can handle the share intent)
                shareTargets.forEach { resolveInfo ->
                    val packageName = resolveInfo.activityInfo.packageName
                    // Only Facebook, Twitter and WhatsApp get a row of their own
                    val isSocialApp = packageName.startsWith("com.facebook") ||
                        packageName.startsWith("com.twitter.android") ||
                        packageName.startsWith("com.whatsapp")

                    // Targets whose package matches none of the prefixes emit nothing in this
                    // loop.
                    if (isSocialApp) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = remember(shareData, resolveInfo, context) {
                                        // remember is called inside the loop, so each row keeps
                                        // its own handler, keyed on its resolveInfo as well as the
                                        // share data and context.
                                        ShareToAppClick(context, shareData, resolveInfo)
                                    },
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The label is loaded through the package manager each time the row
                            // composes.
                            val label = resolveInfo.loadLabel(packageManager).toString()
                            Text(
                                text = label,
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }

                // SMS option
                Buttons.OutlinedButton(
                    text = "SMS!!",
                    onClick = remember(shareData, packageManager, context, onDismiss) {
                        // Unlike the social rows, this handler also receives onDismiss.
                        SmsInviteClick(packageManager, context, onDismiss, shareData)
                    },
                )
                Spacer(Modifier.height(8.dp))

                // Other options
                Buttons.OutlinedButton(
                    text = "Other!!",
                    onClick = remember(shareData, context) { InviteShareAction(0, context, shareData) },
                )
            } }
            (content as ComposableLambda).invoke(composer, flags)
        } else {
            // Reached when skipping is allowed, so the sheet emitted earlier stays in place.
            composer.skipToGroupEnd()
        }
    }
}
