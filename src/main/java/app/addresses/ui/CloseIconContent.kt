package app.addresses.ui

import android.os.RemoteException
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mapclient.RemoteCallException
import mapupdate.MapUpdateTarget
import ro.ixnenia.bringo.ma.R

private class CloseIconContent(
    private val kind: Int,
) : Function2<Any, Any, Any> {

    override fun invoke(first: Any, second: Any): Any {
        when (kind) {
            0 -> {
                val icon: @Composable () -> Unit = {
                    Icon(
                        painter = painterResource(R.drawable.addresses_ic_baseline_close_24),
                        contentDescription = stringResource(R.string.addresses_cd_close_previous_addresses)
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (icon as (Composer, Int) -> Unit)(first as Composer, second as Int)
                return Unit
            }

            1 -> {
                val icon: @Composable () -> Unit = {
                    Icon(
                        painter = painterResource(R.drawable.common_ic_baseline_close_24),
                        contentDescription = stringResource(R.string.common_cd_close)
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (icon as (Composer, Int) -> Unit)(first as Composer, second as Int)
                return Unit
            }

            else -> {
                // Here the arguments mean something else: the first is the update target and the
                // second is the flag.
                val updateTarget = first as MapUpdateTarget
                val enabled = second as Boolean
                val client = updateTarget.map
                try {
                    client.delegate.setEnabled(enabled)
                } catch (error: RemoteException) {
                    throw RemoteCallException(error)
                }
                return Unit
            }
        }
    }
}
