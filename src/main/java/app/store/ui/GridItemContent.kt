/*
 * Grid cell content that casts the store argument to ImageState, attaches a GridItemClickHandler
 * for that row to the modifier from g_2.e, and renders StoreLogo with the row's medium image URL.
 */
package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.stores.data.ImageState
import components.StoreLogo
import ju.o_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class GridItemContent(
    val onItemClick: Function1<Any?, Unit>,
) : o_2 {

    override fun j(
        itemScope: Any,
        store: Any,
        composerArg: Any?,
        changed: Any
    ): Any {
        val row = store as ImageState
        val composer = composerArg as Composer
        val modifier = androidx.compose.foundation.layout.g_2.e(Modifier.Companion, 1.0f)
        val click = onItemClick
        // A new GridItemClickHandler is stored only when composer.M on the callback or composer.m
        // on the row is true, or composer.h() equals Composer.Companion.a; otherwise the value
        // from composer.h() is used.
        val invalidationKey = composer.M(click) or composer.m(row)
        var clickHandler = composer.h()

        if (invalidationKey || clickHandler === Composer.Companion.a) {
            clickHandler = GridItemClickHandler(click, row)
            composer.G(clickHandler)
        }

        val clickableModifier = androidx.compose.foundation.b_2.d(15, modifier, null, clickHandler as Function0<Unit>, false)
        // When image() returns null, StoreLogo receives a null URL instead of one built with
        // cache/sylius_medium/.
        val image = row.image()
        StoreLogo.render(clickableModifier, image?.urlFor("cache/sylius_medium/"), false, null, 0.0f, composer, 0, 28)
        return Unit
    }
}
