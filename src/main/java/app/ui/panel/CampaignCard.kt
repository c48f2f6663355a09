package app.ui.panel

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttons.AppButtons
import g0.i1_2
import g0.l2_2
import g0.s2_2
import g0.v_2
import g0.y_2
import g2.e1_2
import g2.g1_2
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.g2_2
import app.ui.support.yk_2
import lambdas.SelectorLambda
import n1.f4_2
import o3.e0_2
import r9.t_2
import app.html.HtmlText
import spacing.Spacers
import theme.ThemeLocals
import ui.ComposableLambda3
import x.q0_2

/**
 * Card content for a campaign: a row with the banner image and a details column
 * (subtitle, availability date, open-store button), followed by the campaign code text.
 */
class CampaignCard(
    val code: String?,
    val title: String?,
    val subtitle: String?,
    val availableUntil: String?,
    val onOpenStore: (() -> Unit)?,
    val onCodeChange: ((String) -> Unit)?
) : ComposableLambda3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as y_2
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The whole body runs only when this check passes. Otherwise only composer.y() runs, and
        // no text, image or button is emitted.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifier
            val fillWidth = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
            val cardPadding = 4f
            val paddedModifier = androidx.compose.foundation.layout.f_2.f(fillWidth, cardPadding)
            val verticalArrangement = g0.e_2.c
            val horizontalAlignment = z1.c_2.a_2.m
            val columnPolicy = v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val keyHash = composer.z().hashCode()
            val localMap = composer.C()
            val materialized = androidx.compose.ui.c_2.c(composer, paddedModifier)
            val nodeFactory = z2.e_2.a_2.b_6
            // Every node here needs a non-null composer.v(). On null, n1.h_2.c() runs and a
            // NullPointerException is thrown, so no partial node is set up.
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeFactory)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            f4_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            f4_2.a(composer, localMap, setLocalMap)
            val setKeyHash = z2.e_2.a_2.j
            // The key hash is written on the o() path or when composer.h() differs from it. When
            // the value is unchanged, that write is skipped.
            if (composer.o() || composer.h() != keyHash) {
                q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            f4_2.a(composer, materialized, setModifier)

            val rowModifier = androidx.compose.foundation.layout.d_2.a(
                androidx.compose.foundation.layout.g_2.e(modifier, 1.0f), i1_2.Max
            )
            val rowPolicy = l2_2.a(g0.e_2.a, z1.c_2.a_2.j, composer, 0)
            val rowKeyHash = composer.z().hashCode()
            val rowLocalMap = composer.C()
            val rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeFactory)
            } else {
                composer.D()
            }
            f4_2.a(composer, rowPolicy, setMeasurePolicy)
            f4_2.a(composer, rowLocalMap, setLocalMap)
            if (composer.o() || composer.h() != rowKeyHash) {
                q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            f4_2.a(composer, rowMaterialized, setModifier)

            // The banner uses a fixed 1.8f ratio over a 170f size and a 16f shape. The weighted
            // details column gets the rest of the row.
            val imageModifier = d2.h_2.a(
                androidx.compose.foundation.layout.a_2.a(
                    1.8f,
                    androidx.compose.foundation.layout.g_2.g(modifier, 170f),
                    false
                ),
                o0.h_2.a(16f)
            )
            // The title, not the subtitle or code, is the first argument to the image call.
            t_2.a(title, null, imageModifier, x2.g_2.a_2.a, null, composer, 1572912, 1976)

            // The weight is a constant 1.0, so this check cannot fail as written. Any weight of
            // zero or less would go to h0.a_2.a with this message.
            val weight: Double = 1.0
            if (!(weight > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            val infoPolicy = v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val infoKeyHash = composer.z().hashCode()
            val infoLocalMap = composer.C()
            val infoMaterialized = androidx.compose.ui.c_2.c(composer, weightElement)
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeFactory)
            } else {
                composer.D()
            }
            f4_2.a(composer, infoPolicy, setMeasurePolicy)
            f4_2.a(composer, infoLocalMap, setLocalMap)
            if (composer.o() || composer.h() != infoKeyHash) {
                q0_2.a(infoKeyHash, composer, infoKeyHash, setKeyHash)
            }
            f4_2.a(composer, infoMaterialized, setModifier)

            val subtitleText = subtitle
            // Each branch passes its own key to composer.N, and both end with composer.F. A
            // missing subtitle therefore still opens and closes one group.
            if (subtitleText == null) {
                composer.N(1933306742)
                composer.F()
            } else {
                composer.N(1933306743)
                val horizontalPadding = 20f
                val subtitleModifier = androidx.compose.foundation.layout.f_2.j(
                    modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                )
                val subtitleStyle = (composer.P(dm_2.a) as bm_2).j
                yk_2.b(
                    subtitleText, subtitleModifier, 0L, 0L, e0_2.h, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 1572912, 0, 131004
                )
                composer.F()
            }

            val until = availableUntil
            // Unlike the subtitle, neither branch calls composer.F here. The single composer.F
            // after the if/else closes either key, so both paths keep one N and one F.
            if (until == null) {
                composer.N(1933677068)
            } else {
                composer.N(1933677069)
                // The alpha is 0.74f when g1_2.h(background) is above 0.5 in the light theme, or
                // below 0.5 in the dark theme. Otherwise it is 0.6f. For example, light theme with
                // 0.8 gives 0.74f, and light theme with 0.3 gives 0.6f.
                val background = (composer.P(g2_2.a_6) as e1_2).a
                // The alpha depends on the theme flag and on how light the background is
                val alpha = if (
                    if (!(composer.P(ThemeLocals.LocalDarkTheme) as Boolean)) g1_2.h(background) > 0.5
                    else g1_2.h(background) < 0.5
                ) 0.74f else 0.6f
                val horizontalPadding = 20f
                val untilModifier = androidx.compose.foundation.layout.f_2.j(
                    d2.a_2.a(modifier, alpha), horizontalPadding, cardPadding, horizontalPadding, 0.0f, 8
                )
                yk_2.b(
                    f3.e_2.d(ro.ixnenia.bringo.ma.R.string.campaigns_available_until, arrayOf<Any>(until), composer),
                    untilModifier,
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.P(dm_2.a) as bm_2).k, composer, 0, 0,
                    131068
                )
            }
            composer.F()

            if (!(weight > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // This second weight-1 element sits between the date text and the button in the
            // details column.
            s2_2.a(composer, LayoutWeightElement(1.0f, true))

            val openStore = onOpenStore
            if (openStore == null) {
                composer.N(1934199945)
            } else {
                composer.N(1934199946)
                // The 8f gap is added only when there is a button, so a null callback leaves no
                // empty space.
                s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(modifier, 8f))
                AppButtons.button(
                    androidx.compose.foundation.layout.f_2.h(modifier, 20f, 0.0f, 2), false,
                    f3.e_2.c(ro.ixnenia.bringo.ma.R.string.campaigns_open_store, composer), null, null, true, false,
                    openStore, composer, 196614, 90
                )
            }
            composer.F()
            // After these two calls, the code text and the spacer follow the row instead of the
            // details column.
            composer.L()
            composer.L()

            val codeText = code
            if (codeText == null) {
                composer.N(1561173686)
                composer.F()
            } else {
                composer.N(1561173687)
                val horizontalPadding = 20f
                val codeModifier = androidx.compose.foundation.layout.f_2.j(
                    modifier, horizontalPadding, 8f, horizontalPadding, 0.0f, 8
                )
                // SelectorLambda(1) is built and passed to composer.G only when the read returns
                // Composer.Empty. Otherwise the stored instance is passed on.
                var onClick = composer.h()
                if (onClick === Composer.Empty) {
                    onClick = SelectorLambda(1)
                    composer.G(onClick)
                }
                HtmlText.render(
                    codeModifier, codeText, false, onClick as Function1<*, *>, (composer.P(dm_2.a) as bm_2).j, e0_2.e,
                    onCodeChange, composer, 199680, 4
                )
                composer.F()
            }
            // The 12f spacer is always added, even when there is no code text.
            Spacers.spacer(modifier, 12f, composer)
        } else {
            composer.y()
        }
        return Unit
    }
}
