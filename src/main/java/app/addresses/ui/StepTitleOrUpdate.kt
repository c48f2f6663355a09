/*
 * In mode 0, invoke calls the step-one title composable with the composer and changed flags it
 * receives, drawing a full-width title that keeps 56dp free at the end. In any other mode, it
 * reads a delegate from the first argument and calls K with the second argument's a, or with null.
 * A RemoteException from that call is rethrown inside another exception.
 */
package app.addresses.ui

import android.os.RemoteException
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

private val stepOneTitle: @Composable () -> Unit = {
    val title = stringResource(R.string.addresses_step_one_title)
    Text(
        text = title,
        fontWeight = o3.e0_2.h,
        style = MaterialTheme.typography.f,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 56.dp)
    )
}

class StepTitleOrUpdate(private val callingMode: Int) : Function2<Any? , Any? , Any > {
    override fun invoke(
        p1 : Any?,
        p2 : Any?
    ) :Any  {
        when(callingMode)
        {
            0 -> {
                // Called with (composer, changed) like any composable lambda
                @Suppress("UNCHECKED_CAST")
                (stepOneTitle as Function2<Composer, Int, Unit>)(p1 as Composer, p2 as Int)
                return Unit
            }
            else -> {
                val node = p1 as tp.a3_2
                val icon = p2 as xk.b_2?
                val delegate = node.b.a
                try {
                    // A null second argument is passed on as null instead of being dereferenced.
                    if (icon == null) {
                        delegate.K(null)
                    } else {
                        delegate.K(icon.a)
                    }
                } catch (e: RemoteException) {
                    // The original RemoteException travels as the cause of the rethrown exception.
                    throw xk.j_2(e)
                }
                return Unit
            }
        }

    }
}
