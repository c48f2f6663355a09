package app.account.phoneverify

import androidx.compose.runtime.Composable
import ro.ixnenia.bringo.ma.R

/**
 * Composable content over an androidx.compose.foundation.layout.RowScope scope that only shows the phone-verify action info string.
 */
internal class PhoneNumberVerifyInfo : @Composable (androidx.compose.foundation.layout.RowScope) -> Unit {

  @Composable
  override fun invoke(scope: androidx.compose.foundation.layout.RowScope) {
    androidx.compose.material3.Text(
        androidx.compose.ui.res.stringResource(R.string.account_phone_number_verify_action_info),
        color = androidx.compose.material3.MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
    )
  }
}
