package app.account.phoneverify

import androidx.compose.runtime.Composable
import f3.e_2
import g0.o2_2
import g2.e1_2
import app.ui.support.dm_2
import app.ui.support.yk_2
import app.ui.support.z1_2
import ro.ixnenia.bringo.ma.R

/**
 * Composable content over an o2_2 scope that only shows the phone-verify action info string.
 */
internal class PhoneNumberVerifyInfo : @Composable (o2_2) -> Unit {

  @Composable
  override fun invoke(scope: o2_2) {
    yk_2.b(
        e_2.c(R.string.account_phone_number_verify_action_info),
        color = e1_2.b(0.5f, z1_2.a.current.o),
        style = dm_2.a.current.k
    )
  }
}
