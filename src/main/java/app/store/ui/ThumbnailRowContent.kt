/*
 * Composable cover block for a store. It takes a height and raises it to at least a ninth of the
 * value read from a3.h2_2.t_3, converted through density.N0. Inside a layout node it draws
 * StoreCover with the large image URL, then a translucent overlay of the same size, then
 * StoreHomeScreen.storeDetails with the selection flag, the click callback and the elevation.
 */
package app.store.ui

import a3.t4
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.stores.data.StoreHomeViewState
import components.StoreCover
import ju.n_2
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ThumbnailRowContent : n_2 {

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

        // When changed masked by 6 is 0, 4 is added if composer.i(height.a) is true and 2
        // otherwise, so changed 0 becomes 4 or 2.
        if (changed and 6 == 0) {
            changed = changed or (if (composer.i(height.a)) 4 else 2)
        }

        // Mask 19 against 18: changed 18 gives false, while 20 masks to 16 and gives true.
        if (!composer.E(changed and 1, changed and 19 != 18)) {
            composer.y()
            return Unit
        }

        val heightValue = height.a
        composer.N(-1313863379)
        // Never shorter than a ninth of the available height.
        val minHeight = (composer.P(a3.h2_2.h_4) as w3.d_2).N0(
            ((composer.P(a3.h2_2.t_3) as t4).a() and 0xFFFFFFFFL).toInt() / 9.0f
        )
        composer.F()

        // The low 32 bits of t4.a() are divided by 9 before density.N0. If they are 1800, N0
        // receives 200, and a smaller heightValue is raised to N0's result.
        val boxHeight = Math.max(heightValue, minHeight)
        val measurePolicy = g0.k_2.d(z1.c_2.a_2.a, false)
        val hashCode = composer.z().hashCode()
        val localMap = composer.C()
        val companion = Modifier.Companion
        val materializedModifier = androidx.compose.ui.c_2.c(composer, companion)
        val nodeConstructor = z2.e_2.a_2.b_6
        val applier = composer.v()
        // This stays null unless both the store and its image are non-null, in which case
        // StoreCover receives a null URL.
        var storeCardImage: String? = null
        // A null applier leads to n1.h_2.c() and a thrown NullPointerException, so no child is
        // drawn.
        if (applier == null) {
            n1.h_2.c()
            throw NullPointerException()
        }

        composer.t()

        if (composer.o()) {
            composer.w(nodeConstructor)
        } else {
            composer.D()
        }

        n1.f4_2.a(composer, measurePolicy, z2.e_2.a_2.g_4)
        n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
        val setCompositeKeyHash = z2.e_2.a_2.j

        if (composer.o() || composer.h() != hashCode) {
            x.q0_2.a(hashCode, composer, hashCode, setCompositeKeyHash)
        }

        n1.f4_2.a(composer, materializedModifier, z2.e_2.a_2.d_4)

        // The cover and the overlay both use g_2.e(1.0f) with boxHeight, so both are given the
        // same size.
        val modifier2 = androidx.compose.foundation.layout.g_2.g(
            androidx.compose.foundation.layout.g_2.e(companion, 1.0f),
            boxHeight
        )
        val productState2 = this.productState
        val store = productState2.store
        if (store != null) {
            val image = store.image
            if (image != null) {
                storeCardImage = image.urlFor("cache/sylius_large/")
            }
        }

        // The cover is enabled only for a non-null store that is neither unavailable nor disabled.
        val coverEnabled = if (store == null || store.isUnavailable() || store.disabled) false else true
        StoreCover.render(modifier2, storeCardImage, coverEnabled, composer, 0)

        // Dims the cover with a translucent overlay.
        h1.qj_2.a(
            androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.g_2.e(companion, 1.0f), boxHeight),
            null,
            g2.e1_2.b(0.3f, g2.e1_2.b),
            0L,
            0.0f,
            0.0f,
            null,
            StoreUiSingletons.surfaceContent,
            composer,
            12583296,
            122
        )

        // Drawn after the cover and the overlay in the same node, using the same productState that
        // the cover URL was read from.
        StoreHomeScreen.storeDetails(productState2, this.selected, onClick, elevation, composer, 0, 0)

        composer.L()
        return Unit
    }
}
