package account

import android.os.RemoteException
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

// Centered title of the addresses list screen.
internal val AddressesListTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.addresses_list_screen_title),
        modifier = Modifier.fillMaxWidth().padding(end = 56.dp),
        textAlign = TextAlign.Center,
    )
}

// Hands the new value, wrapped, to the map's delegate; remote failures are rethrown unchecked.
internal val updateMapValue: tp.m3_2.(Any?) -> Unit = { value ->
    val map = this.a
    try {
        // The value is wrapped before it reaches the delegate. Exceptions other than
        // RemoteException pass through unchanged.
        map.a.H1(yj.c_2(value))
    } catch (e: RemoteException) {
        // Callers need not declare or catch the checked RemoteException.
        throw xk.j_2(e)
    }
}
