package app.account.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g0.l2_2
import g0.s2_2
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.g7_2
import app.ui.support.yk_2
import n1.f4_2
import ro.ixnenia.bringo.ma.R
import text.TextFormat
import app.ui.lazylist.LocalProviders
import password.policy.Rule
import java.util.Locale

object PasswordRules {
    @JvmStatic
    fun ruleRow(str: String, z: Boolean, composer: Composer, i: Int) {
        val composerImpl = composer.r(1338963791)
        // Bit 4 or 2 records whether str changed, and bit 32 or 16 records whether z changed. With
        // i = 0 and neither changed, dirty = 18 and (dirty and 0x13) == 18.
        val dirty = i or (if (composerImpl.M(str)) 4 else 2) or (if (composerImpl.d(z)) 32 else 16)
        if (composerImpl.E(dirty and 1, (dirty and 0x13) != 18)) {
            val spacing = 4f
            val modifier = Modifier
            val padded = androidx.compose.foundation.layout.f_2.g(modifier, 8f, spacing)
            val rowPolicy = l2_2.a(g0.e_2.a, z1.c_2.a_2.j, composerImpl, 0)
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.T()
            val rowModifier = androidx.compose.ui.c_2.c(composerImpl, padded)
            val constructor = z2.e_2.a_2.b_6
            composerImpl.t()
            if (composerImpl.S) {
                composerImpl.w(constructor)
            } else {
                composerImpl.D()
            }
            f4_2.a(composerImpl, rowPolicy, z2.e_2.a_2.g_4)
            f4_2.a(composerImpl, localMap, z2.e_2.a_2.f_4)
            val setHash = z2.e_2.a_2.j
            if (composerImpl.S || composerImpl.h() != hashCode) {
                x.d_2.a(hashCode, composerImpl, hashCode, setHash)
            }
            f4_2.a(composerImpl, rowModifier, z2.e_2.a_2.d_4)
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            val style = (composerImpl.P(dm_2.a) as bm_2).l
            val textColor = (composerImpl.P(h1.z1_2.a) as h1.w1_2).o
            val contentColor = (composerImpl.P(h1.g2_2.a_6) as g2.e1_2).a
            // Text alpha depends on the theme flag and the luminance of the content color
            yk_2.b(
                str, element,
                g2.e1_2.b(
                    if (if (!(composerImpl.P(LocalProviders.LocalDarkTheme) as Boolean)) g2.g1_2.h(contentColor) > 0.5
                        else g2.g1_2.h(contentColor) < 0.5) 0.74f else 0.6f,
                    textColor
                ),
                0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty and 0xe, 0, 131064
            )
            s2_2.a(composerImpl, androidx.compose.foundation.layout.g_2.t(modifier, spacing))
            val iconModifier = androidx.compose.foundation.layout.g_2.p(modifier, 20f)
            val icon: Int
            // A passed rule shows the checked icon and a failed rule shows the unchecked one.
            if (z) {
                icon = R.drawable.account_ic_password_rule_checked_on
            } else {
                if (z) {
                    throw vt.p_2(0)
                }
                icon = R.drawable.account_ic_password_rule_checked_off
            }
            g7_2.a(f3.b_2.a(icon, 0, composerImpl), null, iconModifier, g2.e1_2.j, composerImpl, 3504, 0)
            composerImpl.Y(true)
        } else {
            composerImpl.y()
        }
        val scope = composerImpl.a0()
        if (scope != null) {
            // The restart arguments are ordered (str, i, z), which differs from this method's own
            // parameter order.
            scope.d = RuleRowRestart(str, i, z)
        }
    }

    @JvmStatic
    fun strengthBar(i: Int, i2: Int, composer: Composer, i3: Int) {
        val composerImpl = composer.r(-1200095441)
        val dirty = (if (composerImpl.j(i)) 4 else 2) or i3 or (if (composerImpl.j(i2)) 32 else 16)
        if (composerImpl.E(dirty and 1, (dirty and 0x13) != 18)) {
            val largeDp = 8f
            val smallDp = 4f
            val modifier = Modifier
            val padded = androidx.compose.foundation.layout.f_2.g(modifier, largeDp, smallDp)
            val rowPolicy = l2_2.a(g0.e_2.a, z1.c_2.a_2.k, composerImpl, 48)
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.T()
            val rowModifier = androidx.compose.ui.c_2.c(composerImpl, padded)
            val constructor = z2.e_2.a_2.b_6
            composerImpl.t()
            if (composerImpl.S) {
                composerImpl.w(constructor)
            } else {
                composerImpl.D()
            }
            val setPolicy = z2.e_2.a_2.g_4
            f4_2.a(composerImpl, rowPolicy, setPolicy)
            val setLocals = z2.e_2.a_2.f_4
            f4_2.a(composerImpl, localMap, setLocals)
            val setHash = z2.e_2.a_2.j
            if (composerImpl.S || composerImpl.h() != hashCode) {
                x.d_2.a(hashCode, composerImpl, hashCode, setHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            f4_2.a(composerImpl, rowModifier, setModifier)
            // Box stacking the strong and weak labels
            val boxPolicy = g0.k_2.d(z1.c_2.a_2.a, false)
            val boxHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.T()
            val boxModifier = androidx.compose.ui.c_2.c(composerImpl, modifier)
            composerImpl.t()
            if (composerImpl.S) {
                composerImpl.w(constructor)
            } else {
                composerImpl.D()
            }
            f4_2.a(composerImpl, boxPolicy, setPolicy)
            f4_2.a(composerImpl, boxLocals, setLocals)
            if (composerImpl.S || composerImpl.h() != boxHash) {
                x.d_2.a(boxHash, composerImpl, boxHash, setHash)
            }
            f4_2.a(composerImpl, boxModifier, setModifier)
            val strongLabel = f3.e_2.d(
                R.string.account_password_strength_label,
                arrayOf<Any?>(f3.e_2.c(R.string.account_password_strength_indicator_strong, composerImpl)),
                composerImpl
            )
            val strongColor: Long
            // The strong label gets color f only when every rule passed (i2 == i); otherwise the
            // weak label gets color w. For example, with 5 rules and 3 passed the weak label is
            // highlighted. The label that is not highlighted gets g2.e1_2.i.
            if (i2 == i) {
                composerImpl.N(-87405662)
                strongColor = (composerImpl.P(h1.z1_2.a) as h1.w1_2).f
                composerImpl.Y(false)
            } else {
                composerImpl.N(-87404252)
                composerImpl.Y(false)
                strongColor = g2.e1_2.i
            }
            strengthLabel(0, strongColor, composerImpl, strongLabel)
            val weakLabel = f3.e_2.d(
                R.string.account_password_strength_label,
                arrayOf<Any?>(f3.e_2.c(R.string.account_password_strength_indicator_weak, composerImpl)),
                composerImpl
            )
            val weakColor: Long
            if (i2 == i) {
                composerImpl.N(-87391100)
                composerImpl.Y(false)
                weakColor = g2.e1_2.i
            } else {
                composerImpl.N(-87388994)
                weakColor = (composerImpl.P(h1.z1_2.a) as h1.w1_2).w
                composerImpl.Y(false)
            }
            strengthLabel(0, weakColor, composerImpl, weakLabel)
            // This closes the label Box before the spacer and the segment row are added to the
            // outer Row.
            composerImpl.Y(true)
            s2_2.a(composerImpl, androidx.compose.foundation.layout.g_2.t(modifier, 16f))
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // The clamp keeps the weight at or below Float.MAX_VALUE. With 1.0 it has no effect.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // Row of bar segments
            val segmentsPolicy = l2_2.a(g0.e_2.h(smallDp), z1.c_2.a_2.j, composerImpl, 6)
            val segmentsHash = composerImpl.T.hashCode()
            val segmentsLocals = composerImpl.T()
            val segmentsModifier = androidx.compose.ui.c_2.c(composerImpl, element)
            composerImpl.t()
            if (composerImpl.S) {
                composerImpl.w(constructor)
            } else {
                composerImpl.D()
            }
            f4_2.a(composerImpl, segmentsPolicy, setPolicy)
            f4_2.a(composerImpl, segmentsLocals, setLocals)
            if (composerImpl.S || composerImpl.h() != segmentsHash) {
                x.d_2.a(segmentsHash, composerImpl, segmentsHash, setHash)
            }
            f4_2.a(composerImpl, segmentsModifier, setModifier)
            composerImpl.N(-326475356)
            // With i = 0 no segments are drawn. With i = 1 the index == 0 shape wins over the
            // last-segment shape.
            for (index in 0 until i) {
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // Only the first and last segments get rounded outer corners
                val segment = d2.h_2.a(
                    androidx.compose.foundation.layout.g_2.g(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), largeDp
                    ),
                    if (index == 0) o0.h_2.c(largeDp, 0.0f, 0.0f, largeDp, 6)
                    else if (index == i - 1) o0.h_2.c(0.0f, largeDp, largeDp, 0.0f, 9)
                    else o0.h_2.a(0)
                )
                val segmentColor: Long
                // If all rules passed, every segment uses color f. Otherwise the first i2 segments
                // use w and the rest use the theme color at 15% alpha. For example, i = 4 and i2 =
                // 2 gives segments 0 and 1 in w and segments 2 and 3 faded; i2 = 0 fades them all.
                if (i2 >= i) {
                    composerImpl.N(1361256336)
                    segmentColor = (composerImpl.P(h1.z1_2.a) as h1.w1_2).f
                    composerImpl.Y(false)
                } else if (1 <= i2 && i2 <= i && index < i2) {
                    composerImpl.N(1361261356)
                    segmentColor = (composerImpl.P(h1.z1_2.a) as h1.w1_2).w
                    composerImpl.Y(false)
                } else {
                    composerImpl.N(1361264090)
                    segmentColor = g2.e1_2.b(0.15f, (composerImpl.P(h1.z1_2.a) as h1.w1_2).o)
                    composerImpl.Y(false)
                }
                s2_2.a(composerImpl, androidx.compose.foundation.a_2.b(segment, segmentColor, g2.f2_2.a))
            }
            composerImpl.Y(false)
            composerImpl.Y(true)
            composerImpl.Y(true)
        } else {
            composerImpl.y()
        }
        val scope = composerImpl.a0()
        if (scope != null) {
            scope.d = StrengthBarRestart(i, i2, i3)
        }
    }

    @JvmStatic
    fun strengthLabel(i: Int, i2: Long, composer: Composer, str: String) {
        val composerImpl = composer.r(27867494)
        // The parameter order is (i, i2, composer, str): i is the caller's changed mask and i2 is
        // the color.
        val dirty = (if (composerImpl.M(str)) 4 else 2) or i or (if (composerImpl.k(i2)) 32 else 16)
        if (composerImpl.E(dirty and 1, (dirty and 0x13) != 18)) {
            // Lowercasing first means TextFormat.capitalize always starts from an all-lowercase
            // string, whatever case the resource uses.
            val lower = str.lowercase()
            yk_2.b(
                TextFormat.capitalize(lower), null, i2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.P(dm_2.a) as bm_2).l, composerImpl, dirty shl 3 and 0x380, 0, 131066
            )
        } else {
            composerImpl.y()
        }
        val scope = composerImpl.a0()
        if (scope != null) {
            scope.d = StrengthLabelRestart(str, i2, i)
        }
    }

    @JvmStatic
    fun checkList(modifier: Modifier?, checkResults: List<Rule.CheckResult>, composer: Composer, i: Int) {
        var currentModifier = modifier
        val composerImpl = composer.r(191405503)
        // The str-changed check runs only when the caller left bits 0x30 of i clear.
        var dirty = i or 6
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.m(checkResults)) 32 else 16)
        }
        if (composerImpl.E(dirty and 1, (dirty and 0x13) != 18)) {
            val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composerImpl, 0)
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.T()
            val defaultModifier = Modifier
            val columnModifier = androidx.compose.ui.c_2.c(composerImpl, defaultModifier)
            val constructor = z2.e_2.a_2.b_6
            composerImpl.t()
            if (composerImpl.S) {
                composerImpl.w(constructor)
            } else {
                composerImpl.D()
            }
            f4_2.a(composerImpl, columnPolicy, z2.e_2.a_2.g_4)
            f4_2.a(composerImpl, localMap, z2.e_2.a_2.f_4)
            val setHash = z2.e_2.a_2.j
            if (composerImpl.S || composerImpl.h() != hashCode) {
                x.d_2.a(hashCode, composerImpl, hashCode, setHash)
            }
            f4_2.a(composerImpl, columnModifier, z2.e_2.a_2.d_4)
            // An empty list gives 0 and 0. The strong label is then highlighted because 0 == 0,
            // and no segments or rule rows are drawn.
            val sizeTotal = checkResults.size
            val passedCount = checkResults.count { it.passed }
            strengthBar(sizeTotal, passedCount, composerImpl, 0)
            composerImpl.N(-1207456958)
            for (result in checkResults) {
                ruleRow(result.text, result.passed, composerImpl, 0)
            }
            composerImpl.Y(false)
            composerImpl.Y(true)
            currentModifier = defaultModifier
        } else {
            composerImpl.y()
        }
        val scope = composerImpl.a0()
        if (scope != null) {
            scope.d = CheckListRestart(currentModifier, checkResults, i)
        }
    }
}
