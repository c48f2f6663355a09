/*
 * Serves two content variants from one Function2, selected by mode. The Function0 constructor
 * yields a box whose modifier carries that function and that shows the loyalty_bough_all label at
 * 15 sp with a dimmed label style. The String constructor forwards its text to
 * ProductDetailScreenKt.TextSection. Each constructor sets mode together with the type of content,
 * and the casts in invoke rely on that pairing.
 */
package app.loyalty.ui2

import alignments.Alignments
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import colors.withAlpha
import fonts.FontWeightHolder
import layouts.boxMeasurePolicy
import app.ui.support.AppTheme
import app.ui.support.AppTypography
import app.ui.support.AuthTypographyLocal
import material.Text
import app.ui.support.ThemeColors
import nodekeys.applyCompositeKeyHash
import app.banner2.ProductDetailScreenKt
import resources.StringResources
import ro.ixnenia.bringo.ma.R
import runtimehelpers.ComposableInvalid
import runtimehelpers.invalidApplier
import runtimehelpers.setNodeValue
import text.layout.TextStyle
import textunits.sp
import uinodes.UiNode

class LoyaltyActionContent : Function2<Composer, Int, Unit> {

    /**
     * mode is 0 for the Function0 constructor and 1 for the String constructor; invoke treats
     * every value other than 0 as the String case.
     */
    @JvmField
    val mode: Int

    @JvmField
    val content: Any

    constructor(content: Function0<Unit>) {
        this.mode = 0
        this.content = content
    }

    /**
     * The Int argument is not stored.
     */
    constructor(content: String, unused: Int) {
        this.mode = 1
        this.content = content
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content = this.content as Function0<Unit>
                // With changed = 2, the second argument is false; any other value in the low two
                // bits makes it true.
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    // This is the same modifier chain as in BuyForLabel except for the leading 14,
                    // with the stored function passed where BuyForLabel passes onClick.
                    val modifier = b_2.d(14, g_2.g(g_2.e(Modifier, 1.0f), 46f), null, content, false)
                    val measurePolicy = boxMeasurePolicy(Alignments.center, false)
                    val keyHash = composer.z().hashCode()
                    val localMap = composer.C()
                    val materialized = c_2.c(composer, modifier)
                    val factory = UiNode.nodeFactory
                    if (composer.v() == null) {
                        invalidApplier()
                    }
                    composer.t()
                    if (composer.o()) {
                        composer.w(factory)
                    } else {
                        composer.D()
                    }
                    setNodeValue(composer, measurePolicy, UiNode.setMeasurePolicy)
                    setNodeValue(composer, localMap, UiNode.setCompositionLocalMap)
                    val setKeyHash = UiNode.setCompositeKeyHash
                    // keyHash is written whenever composer.o() is true, and otherwise only when
                    // composer.h() differs from it.
                    if (composer.o() || composer.h() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeValue(composer, materialized, UiNode.setModifier)
                    val text = StringResources.stringResource(R.string.loyalty_bough_all, composer)
                    // Label style dimmed to 60% of the theme foreground color
                    val authStyle = TextStyle.copyStyle(
                        (composer.P(AuthTypographyLocal) as AppTypography).labelStyle,
                        withAlpha(0.6f, (composer.P(AppTheme) as ThemeColors).foreground),
                        0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                    )
                    val weight = FontWeightHolder.labelWeight
                    // An explicit sp(15) and labelWeight are passed alongside authStyle, the same
                    // values BuyForLabel uses.
                    Text(
                        text,
                        null, 0L, sp(15), weight,
                        0L, null, null, 0L, 0, false, 0, 0,
                        null, authStyle, composer, 1597440, 0, 130990
                    )
                    // The Text above is emitted before this call, so it belongs within the box's
                    // bracket.
                    composer.L()
                } else {
                    composer.y()
                }
            }

            else -> {
                // Unlike mode 0, this branch makes no composer.E check and does not forward
                // changed; TextSection receives ComposableInvalid.updateChangedFlags(1).
                val text = this.content as String
                ProductDetailScreenKt.TextSection(text, composer, ComposableInvalid.updateChangedFlags(1))
            }
        }
    }
}
