package account.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.runtime.i_2

/**
 * Each method brackets its work in an N group with a fixed key closed by F. Only ComposableWrapper
 * emits content.
 */
class AccountScreenStubs : SettingsContentFactory {
    override fun ComposableWrapper(
        onBeforeNavLogin: Function0<Unit>,
        authContent: Function2<Composer, Int, Unit>,
        composer: Composer
    ): i_2 {
        composer.N(-827731263)
        // The same callback and content are passed into AuthPromptContent.
        val content = v1.j_2.c(-1564867580, AuthPromptContent(onBeforeNavLogin, authContent, 0), composer)
        composer.F()
        return content
    }

    override fun renderEffect(composer: Composer) {
        composer.N(483789568)
        composer.F()
    }

    override fun showDialog(composer: Composer) {
        composer.N(-1642055780)
        composer.F()
    }

    override fun dismissDialog(composer: Composer) {
        composer.N(744391540)
        composer.F()
    }

    override fun showSnackbar(composer: Composer) {
        composer.N(-318964003)
        composer.F()
    }
}
