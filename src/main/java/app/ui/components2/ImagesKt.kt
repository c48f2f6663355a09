package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.ListCallback
import images.NetworkImage
import model.Image

fun ImageThumbnail(
    path: String?,
    aspectRatio: Float,
    composer: Composer,
    changed: Int,
) {
    val contentScale = x2.g_2.a_2.c
    val restartComposer = composer.r(-835301886)
    // Each parameter has its own bit group in changed: 6 for path, 0x30 for aspectRatio and 0x180
    // for contentScale. When the caller left a group at zero, 4, 32 or 256 marks the value changed
    // and 2, 16 or 128 marks it unchanged.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(path)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.i(aspectRatio)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.M(contentScale)) 256 else 128)
    }
    // 0x93 is the low bit plus the three unchanged bits. 146 is 2 + 16 + 128, so the body is
    // skipped only when all three values are reported unchanged.
    if (restartComposer.E(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = Composer.Companion.a
        var remembered = restartComposer.h()
        // The dialog state is created once, holding null, and reused on later passes.
        if (remembered == empty) {
            remembered = androidx.compose.runtime.l_2.g(null)
            restartComposer.G(remembered)
        }
        val dialogImageState = remembered as n1.u1_2
        // The dialog is shown while the state holds an image
        val dialogImage = dialogImageState.value as String?
        if (dialogImage == null) {
            restartComposer.N(562228792)
        } else {
            restartComposer.N(562228793)
            var onDismiss = restartComposer.h()
            if (onDismiss == empty) {
                onDismiss = ImageDialogDismiss(dialogImageState)
                restartComposer.G(onDismiss)
            }
            ImageDialog(dialogImage, onDismiss as Function0<Unit>, restartComposer, 48)
        }
        restartComposer.Y(false)
        val fullWidth = androidx.compose.foundation.layout.g_2.e(Modifier.Companion, 1.0f)
        val pathFlags = dirty and 0xe
        var onClick = restartComposer.h()
        // pathFlags is 4 when path changed. In that case the click action is rebuilt to capture
        // the new path; otherwise the stored one is reused.
        if (pathFlags == 4 || onClick == empty) {
            onClick = OpenImageDialog(dialogImageState, path)
            restartComposer.G(onClick)
        }
        // The path bits pass through unchanged. dirty shl 12 moves contentScale's 0x180 group up
        // to 0x180000, and the 0x380000 mask keeps only that group.
        NetworkImage(
            path,
            null,
            androidx.compose.foundation.layout.a_2.a(
                aspectRatio,
                androidx.compose.foundation.b_2.d(15, fullWidth, null, onClick as Function0<Unit>, false),
                false
            ),
            contentScale,
            null,
            restartComposer,
            pathFlags or 0x30 or (dirty shl 12 and 0x380000),
            1976,
        )
    } else {
        restartComposer.y()
    }
    val scope = restartComposer.a0()
    if (scope != null) {
        // The restart gets the original changed, not dirty, so a rerun repeats the same
        // comparisons.
        scope.d = ImageThumbnailRestart(path, aspectRatio, changed)
    }
}

fun ImageGallery(
    modifier: Modifier?,
    images: List<Image>?,
    aspectRatio: Float,
    contentScale: x2.g_2?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var ratio = aspectRatio
    val restartComposer = composer.r(-1849669889)
    // or 6 treats modifier as never changing. The 0xc00 below does the same for contentScale.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.m(images)) 32 else 16)
    }
    val ratioDefault = defaults and 4
    // Bit 4 of defaults means aspectRatio was not given. It is then marked unchanged and set to
    // 1.33 inside the body.
    if (ratioDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.i(ratio)) 256 else 128)
    }
    val flags = dirty or 0xc00
    val resultModifier: Modifier?
    val resultScale: x2.g_2?
    if (restartComposer.E(flags and 1, (flags and 0x493) != 1170)) {
        if (ratioDefault != 0) {
            ratio = 1.33f
        }
        val listChanged = restartComposer.m(images)
        var pageCount = restartComposer.h()
        // The page count is rebuilt whenever images changes, so the pager follows the new list.
        if (listChanged || pageCount == Composer.Companion.a) {
            pageCount = ListCallback(images, 2)
            restartComposer.G(pageCount)
        }
        val pagerState = l0.d1_2.b(0, pageCount as Function0<*>, restartComposer, 3)
        val companion = Modifier.Companion
        // Only lists of two or more images get the pager. Null, empty and single-image lists take
        // the thumbnail branch.
        if (images != null && !images.isEmpty() && images.size > 1) {
            restartComposer.N(915092520)
            val columnModifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0f)
            val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, restartComposer, 0)
            val compositeKeyHash = restartComposer.T.hashCode()
            val localMap = restartComposer.T()
            val materialized = androidx.compose.ui.c_2.c(restartComposer, columnModifier)
            val constructor = z2.e_2.a_2.b_6
            restartComposer.t()
            if (restartComposer.S) {
                restartComposer.w(constructor)
            } else {
                restartComposer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            n1.f4_2.a(restartComposer, columnPolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            n1.f4_2.a(restartComposer, localMap, setLocalMap)
            val setCompositeKeyHash = z2.e_2.a_2.j
            if (restartComposer.S || restartComposer.h() != compositeKeyHash) {
                x.d_2.a(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            n1.f4_2.a(restartComposer, materialized, setModifier)
            l0.b0_2.a(
                0.0f, 48, 16380, null, restartComposer,
                androidx.compose.foundation.layout.g_2.e(companion, 1.0f), null, null,
                null, null, pagerState, null,
                v1.j_2.c(808584209, GalleryPageContent(images, ratio), restartComposer), null, false
            )
            // When n() is 1 or less, only an 8 spacer is drawn below the pager instead of the
            // dots.
            if (pagerState.n() > 1) {
                restartComposer.N(-736720578)
                val indicatorModifier = androidx.compose.foundation.layout.g_2.e(
                    androidx.compose.foundation.layout.g_2.w(companion, 3),
                    1.0f
                )
                val dotSize = 8f
                val paddedIndicator = androidx.compose.foundation.layout.f_2.h(indicatorModifier, 0.0f, dotSize, 1)
                val rowPolicy = g0.l2_2.a(g0.e_2.e, z1.c_2.a_2.j, restartComposer, 6)
                val rowKeyHash = restartComposer.T.hashCode()
                val rowLocalMap = restartComposer.T()
                val rowMaterialized = androidx.compose.ui.c_2.c(restartComposer, paddedIndicator)
                restartComposer.t()
                if (restartComposer.S) {
                    restartComposer.w(constructor)
                } else {
                    restartComposer.D()
                }
                n1.f4_2.a(restartComposer, rowPolicy, setMeasurePolicy)
                n1.f4_2.a(restartComposer, rowLocalMap, setLocalMap)
                if (restartComposer.S || restartComposer.h() != rowKeyHash) {
                    x.d_2.a(rowKeyHash, restartComposer, rowKeyHash, setCompositeKeyHash)
                }
                n1.f4_2.a(restartComposer, rowMaterialized, setModifier)
                restartComposer.N(-449809600)
                // One dot per page, the current page is drawn at full colour
                val count = pagerState.n()
                for (page in 0 until count) {
                    val dotColor: Long
                    // The matching dot takes one theme colour. Every other dot is built from 0.2
                    // and a second theme colour.
                    if (pagerState.k() == page) {
                        restartComposer.N(-848945658)
                        dotColor = (restartComposer.P(h1.z1_2.a) as h1.w1_2).a
                    } else {
                        restartComposer.N(-848943921)
                        dotColor = g2.e1_2.b(0.2f, (restartComposer.P(h1.z1_2.a) as h1.w1_2).o)
                    }
                    restartComposer.Y(false)
                    g0.k_2.a(
                        androidx.compose.foundation.layout.g_2.p(
                            androidx.compose.foundation.a_2.b(
                                d2.h_2.a(androidx.compose.foundation.layout.f_2.f(companion, 2f), o0.h_2.a),
                                dotColor,
                                g2.f2_2.a
                            ),
                            dotSize
                        ),
                        restartComposer,
                        0
                    )
                }
                restartComposer.Y(false)
                restartComposer.Y(true)
                restartComposer.Y(false)
            } else {
                restartComposer.N(-735800994)
                g0.s2_2.a(restartComposer, androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 8f, 1))
                restartComposer.Y(false)
            }
            restartComposer.Y(true)
            restartComposer.Y(false)
        } else {
            restartComposer.N(916606591)
            // A null or empty list gives a null path, and ImageThumbnail still draws with it.
            val path = images?.firstOrNull()?.buildPath("cache/sylius_large/")
            // Shifting by 3 moves aspectRatio's 0x180 to 0x30 and contentScale's 0xc00 to 0x180.
            // The mask drops the images group, so ImageThumbnail compares path itself.
            ImageThumbnail(path, ratio, restartComposer, flags shr 3 and 0x3f0)
            restartComposer.Y(false)
        }
        // After a full pass the restart records Modifier.Companion and the fixed scale, not the
        // arguments that were passed in.
        resultModifier = companion
        resultScale = x2.g_2.a_2.c
    } else {
        restartComposer.y()
        resultModifier = modifier
        resultScale = contentScale
    }
    val scope = restartComposer.a0()
    if (scope != null) {
        // ratio is the resolved value, 1.33 when defaulted. defaults is passed again, so a restart
        // applies the same rule.
        scope.d = ImageGalleryRestart(resultModifier, images, ratio, resultScale, changed, defaults)
    }
}
