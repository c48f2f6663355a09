/*
 * Renders a profile header for one UserProfileBoImpl as a composable body called with a Composer
 * and change flags. A full-width padded row holds an avatar slot filled by ProfileAvatarContent,
 * then a column given weight 1 that stacks the display name over the e-mail. The row and the
 * column are each set up by the same sequence: build a measure policy, take a key hash, the
 * composer's local map and a modifier, then pass each to f4_2.a or q0_2.a with a value read from
 * z2.e_2.a_2.
 */
package account.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import avatar.ProfileAvatarContent
import g0.l2_2
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.qj_2
import app.ui.support.w1_2
import app.ui.support.yk_2
import app.ui.support.z1_2
import kotlin.Unit
import kotlin.jvm.functions.Function2
import n1.f4_2
import o3.e0_2
import userprofile.UserProfileBoImpl
import x.q0_2

class ProfileHeaderContent(
    @JvmField val profile: UserProfileBoImpl
) : Function2<Composer, Int, Unit> {

    // row with the avatar, then a column with the display name and the e-mail
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The body runs only when this check holds; it passes bit 0 of the flags and whether the
        // low two bits differ from 2. For example, flags 2 give (0, false) and flags 3 give (1,
        // true). Otherwise composer.y is called instead.
        if (composer.E(changedFlags and 1, (changedFlags and 3) != 2)) {
            val fillWidth = androidx.compose.foundation.layout.g_2.e(Modifier, 1.0f)
            // The same 20 is reused for the column's modifier below, so changing it moves both the
            // row's outer padding and the text's offset from the avatar.
            val padding = 20f
            val padded = androidx.compose.foundation.layout.f_2.g(fillWidth, padding, 12f)
            val rowPolicy = l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composer, 48)
            val keyHash = composer.z().hashCode()
            val localMap = composer.C()
            val rowModifier = androidx.compose.ui.c_2.c(composer, padded)
            val constructor = z2.e_2.a_2.b_6
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            f4_2.a(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            f4_2.a(composer, localMap, setLocalMap)
            val setKeyHash = z2.e_2.a_2.j
            // q0_2.a runs only when composer.o() is true or the stored hash from composer.h()
            // differs, so an unchanged key hash is not set again.
            if (composer.o() || composer.h() != keyHash) {
                q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            f4_2.a(composer, rowModifier, setModifier)

            val localColors = z1_2.a
            // The avatar colour is field a of the w1_2 value provided for z1_2.a; the name text
            // below reads field o of that same value.
            val avatarColor = (composer.P(localColors) as w1_2).a
            qj_2.a(
                null,
                o0.h_2.a,
                avatarColor,
                0L,
                0.0f,
                0.0f,
                null,
                v1.j_2.c(-587554447, ProfileAvatarContent(profile, 1), composer),
                composer,
                12582912,
                121
            )

            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // LayoutWeightElement with 1.0 and fill true makes the column take the row's width
            // left over after the avatar.
            val columnModifier = androidx.compose.foundation.layout.f_2.j(
                LayoutWeightElement(1.0f, true),
                padding,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val columnKeyHash = composer.z().hashCode()
            val columnLocalMap = composer.C()
            val columnMaterialized = androidx.compose.ui.c_2.c(composer, columnModifier)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(constructor)
            } else {
                composer.D()
            }
            // The column reuses the values read from z2.e_2.a_2 for the row, so both nodes are
            // configured through the same calls in the same order.
            f4_2.a(composer, columnPolicy, setMeasurePolicy)
            f4_2.a(composer, columnLocalMap, setLocalMap)
            if (composer.o() || composer.h() != columnKeyHash) {
                q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            f4_2.a(composer, columnMaterialized, setModifier)

            // Name text
            val name = profile.displayName()
            val localTypography = dm_2.a
            // The name uses typography field j with weight e0_2.g and colour field o, while the
            // e-mail uses field k and passes 0L for colour.
            val nameStyle = (composer.P(localTypography) as bm_2).j
            val nameWeight = e0_2.g
            yk_2.b(
                name,
                null,
                (composer.P(localColors) as w1_2).o,
                0L,
                nameWeight,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                nameStyle,
                composer,
                1572864,
                0,
                131002
            )
            // Email text
            yk_2.b(
                profile.email,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.P(localTypography) as bm_2).k,
                composer,
                0,
                0,
                131070
            )
            // There is one composer.L call per node set up in this body, two here for the column
            // and the row, while the sign-in row with its single node has one.
            composer.L()
            composer.L()
        } else {
            composer.y()
        }
    }
}
