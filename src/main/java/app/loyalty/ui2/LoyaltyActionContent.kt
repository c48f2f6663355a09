package app.loyalty.ui2

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import colors.withAlpha
import fonts.FontWeightHolder
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import app.ui.support.AppTheme
import app.ui.support.AppTypography
import app.ui.support.AuthTypographyLocal
import androidx.compose.material3.Text
import app.ui.support.ThemeColors
import nodekeys.applyCompositeKeyHash
import app.banner2.ProductDetailScreenKt
import resources.StringResources
import ro.ixnenia.bringo.ma.R
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.height
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable

/**
 * Two forms, picked by constructor. A Function0 gives mode 0, a clickable "bought all" label. A
 * String gives mode 1, which shows the text through TextSection.
 */
class LoyaltyActionContent : Function2<Composer, Int, Unit> {

    @JvmField
    val mode: Int

    @JvmField
    val content: Any

    /**
     * This is the only constructor that sets mode 0, so content is always a Function0 when mode is
     * 0.
     */
    constructor(content: Function0<Unit>) {
        this.mode = 0
        this.content = content
    }

    /**
     * The Int argument is not stored. This form always sets mode 1 with a String content.
     */
    constructor(content: String, unused: Int) {
        this.mode = 1
        this.content = content
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // This cast holds because mode 0 is set only together with a Function0.
                @Suppress("UNCHECKED_CAST")
                val content = this.content as Function0<Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same layout as BuyForLabel, full width and 46 tall, with the passed
                    // function as the click handler.
                    val modifier = (Modifier.fillMaxWidth(1.0f).height(46.dp)).clickable(enabled = false, onClick = content)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val text = StringResources.stringResource(R.string.loyalty_bough_all, composer)
                    // Label style dimmed to 60% of the theme foreground color
                    val authStyle = TextStyle.copyStyle(
                        (composer.consume(AuthTypographyLocal) as AppTypography).labelStyle,
                        withAlpha(0.6f, (composer.consume(AppTheme) as ThemeColors).foreground),
                        0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                    )
                    // The size 15 sp and the label weight are passed explicitly, on top of the
                    // dimmed copy of the label style.
                    val weight = FontWeightHolder.labelWeight
                    Text(
                        text,
                        null, 0L, 15.sp, weight,
                        0L, null, null, 0L, 0, false, 0, 0,
                        null, authStyle, composer, 1597440, 0, 130990
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This cast holds because every mode other than 0 comes from the String
                // constructor. This branch calls TextSection on every invocation, without the
                // check used in mode 0.
                val text = this.content as String
                ProductDetailScreenKt.TextSection(text, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
        }
    }
}
