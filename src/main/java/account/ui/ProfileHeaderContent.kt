package account.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import avatar.ProfileAvatarContent
import kotlin.Unit
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Updater
import userprofile.UserProfileBoImpl
import x.q0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Header row for a signed-in profile. It draws the avatar, then a weighted column with the name
 * and e-mail.
 */
class ProfileHeaderContent(
    @JvmField val profile: UserProfileBoImpl
) : Function2<Composer, Int, Unit> {

    // row with the avatar, then a column with the display name and the e-mail
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            val fillWidth = Modifier.fillMaxWidth(1.0f)
            val padding = 20f
            val padded = fillWidth.padding(padding.dp, 12.dp)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(padded)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The setters are kept in locals so the nested column applies its fields through the
            // same setters as the row.
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifier, setModifier)

            // The avatar surface color is field a of the current color set. The name text reads
            // field o from the same set.
            val localColors = androidx.compose.material3.LocalColorScheme
            val avatarColor = (composer.consume(localColors) as androidx.compose.material3.ColorScheme).primary
            androidx.compose.material3.Surface(
                null,
                androidx.compose.foundation.shape.CircleShape,
                avatarColor,
                0L,
                0.0f,
                0.0f,
                null,
                androidx.compose.runtime.internal.rememberComposableLambda(-587554447, true, ProfileAvatarContent(profile, 1), composer, 54),
                composer,
                12582912,
                121
            )

            // The weight must stay above zero; a value of zero or less hits the error call.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The column's leading padding reuses the row's 20f, separating it from the avatar.
            val columnModifier = LayoutWeightElement(1.0f, true).padding(start = padding.dp)
            // Opening the column repeats the row's sequence of null check, t(), create-or-D and
            // setters, and uses the same constructor.
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
            // As with the row, the column key hash is written only for a new node or a changed
            // value.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)

            // Name text
            val name = profile.displayName()
            val localTypography = androidx.compose.material3.LocalTypography
            val nameStyle = (composer.consume(localTypography) as androidx.compose.material3.Typography).bodyLarge
            val nameWeight = androidx.compose.ui.text.font.FontWeight.W600
            androidx.compose.material3.Text(
                name,
                null,
                (composer.consume(localColors) as androidx.compose.material3.ColorScheme).onBackground,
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
            androidx.compose.material3.Text(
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
                (composer.consume(localTypography) as androidx.compose.material3.Typography).bodyMedium,
                composer,
                0,
                0,
                131070
            )
            // The first L() closes the column and the second closes the row. The order mirrors the
            // opening order.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
