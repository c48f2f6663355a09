package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.stores.data.StoreInfo
import components.StoreLogo
import kotlin.jvm.functions.Function4
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable

class GridItemContent(
    val onItemClick: Function1<Any?, Unit>,
) : Function4 {

    override fun j(
        itemScope: Any,
        store: Any,
        composerArg: Any?,
        changed: Any
    ): Any {
        // store must be an StoreInfo; any other type throws ClassCastException.
        val row = store as StoreInfo
        val composer = composerArg as Composer
        val modifier = Modifier.Companion.fillMaxWidth(1.0f)
        val click = onItemClick
        // Both checks always run; the handler is rebuilt when onItemClick or row changed.
        val invalidationKey = composer.changed(click) or composer.changedInstance(row)
        var clickHandler = composer.rememberedValue()

        // The stored handler is reused unless an input changed or the stored value is
        // Composer.Empty.
        if (invalidationKey || clickHandler === Composer.Empty) {
            clickHandler = GridItemClickHandler(click, row)
            composer.updateRememberedValue(clickHandler)
        }

        val clickableModifier = modifier.clickable(onClick = clickHandler as Function0<Unit>)
        // With no image, null is passed as the URL to StoreLogo.render.
        val image = row.image()
        StoreLogo.render(clickableModifier, image?.urlFor("cache/sylius_medium/"), false, null, 0.0f, composer, 0, 28)
        return Unit
    }
}
