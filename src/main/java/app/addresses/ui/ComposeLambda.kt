/*
 * Implements a two-argument function whose behaviour is fixed by kind at construction. Kind 0 acts
 * as a composable body: it takes a Composer and a change mask, and renders the step-two title in
 * the title style read through AuthTypographyLocal. Every other kind takes a MapUpdateScope and a
 * Float and passes the value to the map's delegate.
 */
package app.addresses.ui

import android.os.RemoteException
import androidx.compose.runtime.Composer
import app.map.MapUpdateScope
import app.map.sdk.RemoteCallException
import app.ui.res.ResourceStrings
import app.ui.support.AppTypography
import app.ui.support.AuthTypographyLocal
import app.ui.support.Text
import app.ui.text.TextWeight
import kotlin.Unit
import kotlin.jvm.functions.Function2
import ro.ixnenia.bringo.ma.R

// kind 0 draws the step-two title; any other kind pushes a float value to the map
class ComposeLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments are cast to the types the chosen kind expects, so a mismatched pair throws
     * ClassCastException; both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The check receives bit 0 of the mask and whether its low two bits differ from 2;
                // when it fails, the else branch runs instead of drawing the text.
                if (composer.E(changed and 0x1, (changed and 0x3) != 0x2)) {
                    Text(
                        ResourceStrings.stringResource(
                            R.string.addresses_step_two_title,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        TextWeight.title,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.P(AuthTypographyLocal.instance) as AppTypography).titleStyle,
                        composer,
                        0x180000,
                        0,
                        0x1FFBE
                    )
                } else {
                    composer.y()
                }
                return Unit
            }
            else -> {
                val scope = p1 as MapUpdateScope
                val value = p2 as Float
                val map = scope.map
                try {
                    map.delegate.setValue(value)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                return Unit
            }
        }
    }
}
