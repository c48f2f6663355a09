/*
 * Turns an ItemSellableBo into a card. ExperienceItem reads the title, image URL, usage counts and
 * price, and remembers two callbacks built from callback and the experience. It passes all of this
 * to ExperienceSurface, which wraps ExperienceCardContent in a Surface0 with roundedShape(12).
 * Both functions build a changed bitmask from per-argument checks and skip their body when
 * composer.E returns false. Both also register a restart object that holds their original
 * arguments.
 */
package app.loyalty.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.loyalty.bo.ItemSellableBo
import image.ImageBo
import app.runtime.ComposeHelpers
import material.Surface0
import material.cardElevation
import shapes.roundedShape

fun ExperienceItem(experience: ItemSellableBo, index: Int, selected: Boolean, callback: Function1<Int, Unit>, composable: Composer, i: Int) {
    val restartComposer = composable.r(-1867945618)
    // Each argument owns a slot in the mask: experience 16/32, index 128/256, selected 1024/2048,
    // callback 8192/16384. The higher value is used when the composer check returns true.
    val dirty: Int = i or
            (if (restartComposer.m(experience)) 32 else 16) or
            (if (restartComposer.j(index)) 256 else 128) or
            (if (restartComposer.d(selected)) 2048 else 1024) or
            (if (restartComposer.m(callback)) 16384 else 8192)

    // If i is 2 and every check returns false, dirty is 2|16|128|1024|8192 = 9362, the masked
    // value equals 9362 and the second argument is false; a single changed argument breaks the
    // equality.
    val shouldSkip = restartComposer.E(dirty and 1, (dirty and 9363) != 9362)
    if (shouldSkip) {
        val context = (restartComposer.P(AndroidCompositionLocals_androidKt.b_6) as Context)
        val title = experience.title
        val image: ImageBo? = experience.image
        // url stays null when the experience has no image.
        val url = image?.buildUrl("cache/sylius_large/")
        val maxUsage = experience.maxUsage
        val available = experience.availableUsage
        val price = experience.pricePoints.toInt()
        // The remembered onClick is rebuilt when the callback slot holds 16384, when the
        // experience check is true, or when the stored value equals Composer.a. Otherwise the
        // earlier ItemDetailsAction is reused.
        val invalid1 = ((dirty and 57344) == 16384) or restartComposer.m(experience)
        var rememberedValue = restartComposer.h()
        if (invalid1 || rememberedValue == Composer.a) {
            rememberedValue = ItemDetailsAction(callback, experience)
            restartComposer.G(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick: Function0<Unit> = rememberedValue as Function0<Unit>

        // onBuy also depends on context, because BuyExperienceConfirmAction is built with it next
        // to callback and experience.
        val invalid2 = ((dirty and 57344) == 16384) or restartComposer.m(experience) or restartComposer.m(context)
        var rememberedValue2 = restartComposer.h()
        if (invalid2 || rememberedValue2 == Composer.a) {
            rememberedValue2 = BuyExperienceConfirmAction(callback, experience, context)
            restartComposer.G(rememberedValue2)
        }
        @Suppress("UNCHECKED_CAST")
        val onBuy: Function0<Unit> = rememberedValue2 as Function0<Unit>

        // The flags move selected's slot up by 12 into isCurrent's slot and index's slot up by 9
        // into expIdx's slot, e.g. 2048 shl 12 = 8388608 and 256 shl 9 = 131072. The added 6 makes
        // ExperienceSurface skip its own check on the modifier.
        ExperienceSurface(
            title, url, maxUsage, available, index, price, selected, onClick, onBuy, restartComposer,
            (dirty shl 12 and 0x1c00000) or (dirty shl 9 and 0x70000 or 6)
        )
    } else {
        restartComposer.y()
    }
    val endRestartGroup = restartComposer.a0()
    if (endRestartGroup != null) {
        // The restart object receives the caller's i, not the computed dirty mask.
        endRestartGroup.d = ExperienceItemRestart(experience, index, selected, callback, i)
    }
}

fun ExperienceSurface(
    title: String,
    imageUrl: String?,
    maxUsage: Int,
    availableUsage: Int,
    expIdx: Int,
    pricePts: Int,
    isCurrent: Boolean,
    onClick: Function0<Unit>,
    onBuy: Function0<Unit>,
    composer: Composer,
    i: Int,
) {
    val restartComposer = composer.r(301591096)
    val modifier = Modifier
    // The modifier is checked only when the caller left bits 1-2 of i empty; ExperienceItem always
    // sets them through its added 6.
    var changed = (if ((i and 6) == 0) i or (if (restartComposer.M(modifier)) 4 else 2) else i) or
            (if (restartComposer.M(imageUrl)) 256 else 128) or
            (if (restartComposer.j(maxUsage)) 2048 else 1024) or
            (if (restartComposer.j(availableUsage)) 16384 else 8192)
    if ((i and 0x30000) == 0) {
        changed = changed or (if (restartComposer.j(expIdx)) 131072 else 65536)
    }
    // expIdx 65536/131072 and isCurrent 4194304/8388608 are checked only when the caller left
    // their slots empty; onClick 33554432/67108864 and onBuy 268435456/536870912 are always
    // checked. title and pricePts get no slot.
    val changed2 = (if ((i and 0xc00000) == 0) changed or (if (restartComposer.d(isCurrent)) 8388608 else 4194304) else changed) or
            (if (restartComposer.m(onClick)) 67108864 else 33554432) or
            (if (restartComposer.m(onBuy)) 536870912 else 268435456)
    // The mask 0x12412483 covers the low bit of each argument slot plus bits 0 and 1. The body is
    // skipped only when the masked value is exactly 306259074.
    if (restartComposer.E(changed2 and 1, (0x12412483 and changed2) != 306259074)) {
        Surface0(
            modifier,
            roundedShape(12),
            null,
            cardElevation(62, 4),
            null,
            ComposeHelpers.composableLambda(
                -1009219158,
                ExperienceCardContent(onClick, isCurrent, expIdx, availableUsage, imageUrl, onBuy, maxUsage),
                restartComposer
            ),
            restartComposer,
            changed2 and 0xe or 0x30000,
            20
        )
    } else {
        restartComposer.y()
    }
    val endRestartGroup = restartComposer.a0()
    if (endRestartGroup != null) {
        endRestartGroup.d = ExperienceSurfaceRestart(
            title, imageUrl, maxUsage, availableUsage, expIdx, pricePts, isCurrent, onClick, onBuy, i
        )
    }
}
