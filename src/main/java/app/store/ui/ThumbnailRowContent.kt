package app.store.ui

import a3.t4
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.stores.data.StoreHomeViewState
import components.StoreCover
import kotlin.jvm.functions.Function3
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.layout.height
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

class ThumbnailRowContent : Function3 {

    val productState: StoreHomeViewState
    val selected: Boolean
    val onClick: Function1<Any?, Unit>
    val elevation: Float

    constructor(
        elevation: Float,
        productState: StoreHomeViewState,
        onClick: Function1<Any?, Unit>,
        selected: Boolean,
    ) {
        this.productState = productState
        this.selected = selected
        this.onClick = onClick
        this.elevation = elevation
    }

    override fun invoke(
        heightArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val height = heightArg as w3.g_2
        val composer = composerArg as Composer
        var changed = changedArg as Int

        // When bits 6 are clear, sets bit 4 if composer.changed(height.a) is true, else bit 2, so the
        // mask check below covers height.
        if (changed and 6 == 0) {
            changed = changed or (if (composer.changed(height.a)) 4 else 2)
        }

        // Mask 19 against 18 includes the height bits set above; a failed check returns before
        // anything is emitted.
        if (!composer.shouldExecute(changed and 19 != 18, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        val heightValue = height.a
        composer.startReplaceGroup(-1313863379)
        // Never shorter than a ninth of the available height.
        val minHeight = (composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density).run {
            (((composer.consume(androidx.compose.ui.platform.LocalWindowInfo) as t4).a() and 0xFFFFFFFFL).toInt() / 9.0f).toDp()
        }.value
        composer.endReplaceGroup()

        // Example: a ninth of 720 is 80, so a height of 64 becomes 80 while 120 stays 120.
        val boxHeight = Math.max(heightValue, minHeight)
        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val companion = Modifier.Companion
        val materializedModifier = composer.materialize(companion)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        val applier = composer.applier
        // Stays null unless both store and its image exist; StoreCover then receives null.
        var storeCardImage: String? = null
        // A null applier runs androidx.compose.runtime.invalidApplier() and then throws NullPointerException.
        if (applier == null) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }

        composer.startReusableNode()

        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }

        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash

        // The hash is rewritten only when composer.inserting is true or the stored value differs from
        // hashCode.
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            x.q0_2.a(hashCode, composer, hashCode, setCompositeKeyHash)
        }

        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)

        // The cover and overlay modifiers come from identical calls with boxHeight, so both get
        // the same size.
        val modifier2 = companion.fillMaxWidth(1.0f).height(boxHeight.dp)
        val productState2 = this.productState
        val store = productState2.store
        if (store != null) {
            val image = store.image
            if (image != null) {
                storeCardImage = image.urlFor("cache/sylius_large/")
            }
        }

        // Enabled only for a non-null store that is neither unavailable nor disabled.
        val coverEnabled = if (store == null || store.isUnavailable() || store.disabled) false else true
        StoreCover.render(modifier2, storeCardImage, coverEnabled, composer, 0)

        // Dims the cover with a translucent overlay.
        androidx.compose.material3.Surface(
            companion.fillMaxWidth(1.0f).height(boxHeight.dp),
            null,
            androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.3f),
            0L,
            0.0f,
            0.0f,
            null,
            StoreUiSingletons.surfaceContent,
            composer,
            12583296,
            122
        )

        StoreHomeScreen.storeDetails(productState2, this.selected, onClick, elevation, composer, 0, 0)

        // No return lies between composer.startReusableNode() and here, so this call is always reached once t()
        // has run.
        composer.endNode()
        return Unit
    }
}
