/*
 * One Function2 class that serves two composable bodies, picked by kind. Kind 0 draws the points
 * history title bar with a captured callback. Any other kind draws a 12 sp styled label taken from
 * a captured TextSource. Either body skips its group when composer.E returns false.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.ui.components2.StyledTextKt;
import app.ui.theme.TextSource;
import units.Dimensions;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class SectionContentLambda implements Function2 {
    /**
     * Only 0 is told apart from the rest, so 1, 2 or any other value all take the label branch,
     * and captured must then be a TextSource.
     */
    public final int kind;
    public final Object captured;

    public SectionContentLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function1 content = (Function1) this.captured;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.E(changed & 1, (changed & 3) != 2)) {
                    // The captured Function1 goes to TitleBar along with the localized points
                    // history title and the fixed arguments true and false.
                    LoyaltyCardsScreenKt.TitleBar(StringResources.stringFor(R.string.loyalty_client_points_history, composer), true, false, content, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TextSource styledText = (TextSource) this.captured;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.E(changed & 1, (changed & 3) != 2)) {
                    // fall back to the string resource when no literal text is set
                    String label = styledText.text;
                    // The resource lookup runs inside its own replace group with a key different
                    // from the literal-text path, so the two paths use separate groups.
                    if (label == null) {
                        composer.startReplaceGroup(-580617702);
                        label = StringResources.stringFor(styledText.textRes, composer);
                    } else {
                        composer.startReplaceGroup(-580618322);
                    }
                    composer.endReplaceGroup();
                    // The label is always shown at 12 sp, whichever source it came from.
                    StyledTextKt.StyledText(null, label, 0L, null, 0L, null, Dimensions.getSp(12), 0L, 0, composer, 0, 6, 7165);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
