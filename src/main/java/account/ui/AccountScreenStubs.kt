/*
 * Implements SettingsContentFactory, with every method taking the Composer as a parameter and
 * wrapping its work in a replace group with a fixed key. Only renderEffect produces anything: it
 * returns a composable lambda that calls AuthGate with the two supplied callbacks. The other four
 * methods open and close an empty group.
 */
package account.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.internal.ComposableLambda
class AccountScreenStubs : SettingsContentFactory {
    override fun renderEffect(
        onBeforeNavLogin: () -> Any?,
        authContent: (Any?, Any?) -> Any?,
        composer: Composer
    ): ComposableLambda {
        // Start and end must stay paired on the same composer, and the integer keys identify the
        // groups across recompositions, so changing a key makes Compose treat the group as new.
        composer.startReplaceGroup(-827731263)
        // The same callback and content are passed into AuthGate.
        val content = androidx.compose.runtime.internal.composableLambda(composer, -1564867580, true, @androidx.compose.runtime.Composable { account.AuthGate({ onBeforeNavLogin() }, { authContent(androidx.compose.runtime.currentComposer, 0) }) })
        composer.endReplaceGroup()
        return content
    }

    /**
     * Each of these bodies opens and closes a group with nothing inside, so it emits no UI while
     * still keeping its own distinct key.
     */
    override fun renderContent(composer: Composer) {
        composer.startReplaceGroup(483789568)
        composer.endReplaceGroup()
    }

    override fun showDialog(composer: Composer) {
        composer.startReplaceGroup(-1642055780)
        composer.endReplaceGroup()
    }

    override fun dismissDialog(composer: Composer) {
        composer.startReplaceGroup(744391540)
        composer.endReplaceGroup()
    }

    override fun showSnackbar(composer: Composer) {
        composer.startReplaceGroup(-318964003)
        composer.endReplaceGroup()
    }
}
