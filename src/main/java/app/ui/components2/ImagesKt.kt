package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.ListCallback
import images.NetworkImage
import model.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable

fun ImageThumbnail(
    path: String?,
    aspectRatio: Float,
    composer: Composer,
    changed: Int,
) {
    val contentScale = x2.g_2.a_2.c
    val restartComposer = composer.startRestartGroup(-835301886)
    // Each parameter has its own bit group in changed: 6 for path, 0x30 for aspectRatio and 0x180
    // for contentScale. When the caller left a group at zero, 4, 32 or 256 marks the value changed
    // and 2, 16 or 128 marks it unchanged.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(path)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(aspectRatio)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(contentScale)) 256 else 128)
    }
    // 0x93 is the low bit plus the three unchanged bits. 146 is 2 + 16 + 128, so the body is
    // skipped only when all three values are reported unchanged.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val empty = Composer.Empty
        var remembered = restartComposer.rememberedValue()
        // The dialog state is created once, holding null, and reused on later passes.
        if (remembered == empty) {
            remembered = androidx.compose.runtime.mutableStateOf(null)
            restartComposer.updateRememberedValue(remembered)
        }
        val dialogImageState = remembered as androidx.compose.runtime.MutableState<Any?>
        // The dialog is shown while the state holds an image
        val dialogImage = dialogImageState.value as String?
        if (dialogImage == null) {
            restartComposer.startReplaceGroup(562228792)
        } else {
            restartComposer.startReplaceGroup(562228793)
            var onDismiss = restartComposer.rememberedValue()
            if (onDismiss == empty) {
                onDismiss = ImageDialogDismiss(dialogImageState)
                restartComposer.updateRememberedValue(onDismiss)
            }
            ImageDialog(dialogImage, onDismiss as Function0<Unit>, restartComposer, 48)
        }
        restartComposer.endReplaceGroup()
        val fullWidth = Modifier.Companion.fillMaxWidth(1.0f)
        val pathFlags = dirty and 0xe
        var onClick = restartComposer.rememberedValue()
        // pathFlags is 4 when path changed. In that case the click action is rebuilt to capture
        // the new path; otherwise the stored one is reused.
        if (pathFlags == 4 || onClick == empty) {
            onClick = OpenImageDialog(dialogImageState, path)
            restartComposer.updateRememberedValue(onClick)
        }
        // The path bits pass through unchanged. dirty shl 12 moves contentScale's 0x180 group up
        // to 0x180000, and the 0x380000 mask keeps only that group.
        NetworkImage(
            path,
            null,
            fullWidth.clickable(onClick = onClick as Function0<Unit>).aspectRatio(aspectRatio, false),
            contentScale,
            null,
            restartComposer,
            pathFlags or 0x30 or (dirty shl 12 and 0x380000),
            1976,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart gets the original changed, not dirty, so a rerun repeats the same
        // comparisons.
        scope.updateScope(ImageThumbnailRestart(path, aspectRatio, changed))
    }
}

fun ImageGallery(
    modifier: Modifier?,
    images: List<Image>?,
    aspectRatio: Float,
    contentScale: androidx.compose.ui.layout.ContentScale?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var ratio = aspectRatio
    val restartComposer = composer.startRestartGroup(-1849669889)
    // or 6 treats modifier as never changing. The 0xc00 below does the same for contentScale.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(images)) 32 else 16)
    }
    val ratioDefault = defaults and 4
    // Bit 4 of defaults means aspectRatio was not given. It is then marked unchanged and set to
    // 1.33 inside the body.
    if (ratioDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(ratio)) 256 else 128)
    }
    val flags = dirty or 0xc00
    val resultModifier: Modifier?
    val resultScale: androidx.compose.ui.layout.ContentScale?
    if (restartComposer.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
        if (ratioDefault != 0) {
            ratio = 1.33f
        }
        val listChanged = restartComposer.changedInstance(images)
        var pageCount = restartComposer.rememberedValue()
        // The page count is rebuilt whenever images changes, so the pager follows the new list.
        if (listChanged || pageCount == Composer.Empty) {
            pageCount = ListCallback(images, 2)
            restartComposer.updateRememberedValue(pageCount)
        }
        val pagerState = l0.d1_2.b(0, pageCount as Function0<*>, restartComposer, 3)
        val companion = Modifier.Companion
        // Only lists of two or more images get the pager. Null, empty and single-image lists take
        // the thumbnail branch.
        if (images != null && !images.isEmpty() && images.size > 1) {
            restartComposer.startReplaceGroup(915092520)
            val columnModifier = companion.fillMaxWidth(1.0f)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, restartComposer, 0)
            val compositeKeyHash = restartComposer.compoundKeyHash.hashCode()
            val localMap = restartComposer.currentCompositionLocalMap
            val materialized = restartComposer.materialize(columnModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
                x.d_2.a(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(materialized, setModifier)
            l0.b0_2.a(
                0.0f, 48, 16380, null, restartComposer,
                companion.fillMaxWidth(1.0f), null, null,
                null, null, pagerState, null,
                androidx.compose.runtime.internal.rememberComposableLambda(808584209, true, GalleryPageContent(images, ratio), restartComposer, 54), null, false
            )
            // When n() is 1 or less, only an 8 spacer is drawn below the pager instead of the
            // dots.
            if (pagerState.n() > 1) {
                restartComposer.startReplaceGroup(-736720578)
                val indicatorModifier = androidx.compose.foundation.layout.g_2.w(companion, 3).fillMaxWidth(1.0f)
                val dotSize = 8f
                val paddedIndicator = indicatorModifier.padding(vertical = dotSize.dp)
                val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.Top, restartComposer, 6)
                val rowKeyHash = restartComposer.compoundKeyHash.hashCode()
                val rowLocalMap = restartComposer.currentCompositionLocalMap
                val rowMaterialized = restartComposer.materialize(paddedIndicator)
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(constructor)
                } else {
                    restartComposer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(rowLocalMap, setLocalMap)
                if (restartComposer.inserting || restartComposer.rememberedValue() != rowKeyHash) {
                    x.d_2.a(rowKeyHash, restartComposer, rowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(rowMaterialized, setModifier)
                restartComposer.startReplaceGroup(-449809600)
                // One dot per page, the current page is drawn at full colour
                val count = pagerState.n()
                for (page in 0 until count) {
                    val dotColor: Long
                    // The matching dot takes one theme colour. Every other dot is built from 0.2
                    // and a second theme colour.
                    if (pagerState.k() == page) {
                        restartComposer.startReplaceGroup(-848945658)
                        dotColor = (restartComposer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary
                    } else {
                        restartComposer.startReplaceGroup(-848943921)
                        dotColor = ((restartComposer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.2f)
                    }
                    restartComposer.endReplaceGroup()
                    androidx.compose.foundation.layout.Box(
                        ((companion.padding(2.dp).clip(androidx.compose.foundation.shape.CircleShape)).background(dotColor, androidx.compose.ui.graphics.RectangleShape)).size(dotSize.dp),
                        restartComposer,
                        0
                    )
                }
                restartComposer.endReplaceGroup()
                restartComposer.endNode()
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(-735800994)
                androidx.compose.foundation.layout.Spacer(companion.padding(vertical = 8.dp), restartComposer, 0)
                restartComposer.endReplaceGroup()
            }
            restartComposer.endNode()
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(916606591)
            // A null or empty list gives a null path, and ImageThumbnail still draws with it.
            val path = images?.firstOrNull()?.buildPath("cache/sylius_large/")
            // Shifting by 3 moves aspectRatio's 0x180 to 0x30 and contentScale's 0xc00 to 0x180.
            // The mask drops the images group, so ImageThumbnail compares path itself.
            ImageThumbnail(path, ratio, restartComposer, flags shr 3 and 0x3f0)
            restartComposer.endReplaceGroup()
        }
        // After a full pass the restart records Modifier.Companion and the fixed scale, not the
        // arguments that were passed in.
        resultModifier = companion
        resultScale = x2.g_2.a_2.c
    } else {
        restartComposer.skipToGroupEnd()
        resultModifier = modifier
        resultScale = contentScale
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // ratio is the resolved value, 1.33 when defaulted. defaults is passed again, so a restart
        // applies the same rule.
        scope.updateScope(ImageGalleryRestart(resultModifier, images, ratio, resultScale, changed, defaults))
    }
}
