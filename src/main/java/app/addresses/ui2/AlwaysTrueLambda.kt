/*
 * Function object that returns true for every g_2 argument it receives.
 */
package app.addresses.ui2

import xk.g_2

internal class AlwaysTrueLambda : Function1<g_2, Boolean> {
    public override fun invoke(it: g_2): Boolean {
        return true
    }
}
