/*
 * Builds two Card layouts from text and callbacks, plus a switch that picks one. PanelWithOptions
 * compares its arguments with the previous composition and resolves any omitted callbacks. It then
 * calls Toolbar when enabled is true and Panel otherwise, moving its change bits into their
 * parameter order. Panel and Toolbar each compare their own arguments, then either skip or emit a
 * Card whose content lambda captures the strings and callbacks. Each function pairs
 * startRestartGroup with endRestartGroup on both the skip path and the run path, then registers a
 * *Content object that repeats the call.
 */
package app.ui.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.runtime.ComposeHelpers;
import app.ui.shape.CornerShapes;
import app.ui.support.BorderDefaults;
import app.ui.support.BorderSpec;
import app.ui.support.CardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PanelKt {
    /**
     * Each parameter owns three bits of changed, starting at bit 1: modifier uses 2/4 under mask
     * 6, title 16/32 under 48, and so on up to onValueChange under 12582912. Bit 0 comes from the
     * caller. A slot the caller already filled is kept. Otherwise the composer compares the value
     * and writes the lower bit if it is unchanged or the higher bit if it changed.
     */
    public static final void Panel(Modifier modifier, String title, String subtitle, boolean enabled, String label, String hint, Function0 onClick, Function1 onValueChange, Composer composer, int changed) {
        int dirty;
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-233611292);
        if ((changed & 6) == 0) {
            if (composerImplStartRestartGroup.changed(modifier)) {
                dirty = 4 | changed;
            } else {
                dirty = 2 | changed;
            }
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImplStartRestartGroup.changed(label) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImplStartRestartGroup.changed(hint) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onValueChange) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every slot's lower bit (2+16+128+…+4194304), and the mask adds bit
        // 0. The body is skipped only when all eight slots report unchanged and bit 0 is clear.
        // For example, if only title differs, slot 1 holds 32 instead of 16, the masked value
        // drops to 4793474, and Card is emitted.
        if (!composerImplStartRestartGroup.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            BorderSpec borderSpec = BorderDefaults.create(62, 4);
            // (dirty & 14) forwards the modifier's slot to Card. 196608 sets both bits of Card's
            // sixth slot, which holds the content lambda. Default mask 20 (bits 2 and 4) matches
            // the two null arguments.
            CardsKt.Card(modifier, CornerShapes.rounded(16), null, borderSpec, null, ComposeHelpers.composableLambdaInstance(1582589014, new AddressSearchState(title, subtitle, label, hint, onClick, enabled, onValueChange), composerImplStartRestartGroup), composerImplStartRestartGroup, (dirty & 14) | 196608, 20);
        }
        ScopeUpdateScope scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // Block run again when this group recomposes
            scope.updateScope(new PanelContent(modifier, title, subtitle, enabled, label, hint, onClick, onValueChange, changed));
        }
    }

    /**
     * Slots here follow this signature: modifier 0, enabled 1, title 2, subtitle 3, selected 4,
     * label 5, hint 6, onClick 7, onValueChange 8. In defaultMask, bit 7 (128) means onClick was
     * omitted and bit 8 (256) means onValueChange was omitted.
     */
    public static final void PanelWithOptions(Modifier modifier, boolean enabled, String title, String subtitle, boolean selected, String label, String hint, Function0<Unit> onClick, Function1<? super String, Unit> onValueChange, Composer composer, int changed, int defaultMask) {
        int flagsWithModifier;
        int flagsWithEnabled;
        int flagsWithTitle;
        int flagsWithSubtitle;
        int dirty;
        Function0<Unit> clickHandler;
        Function1 valueChangeHandler;
        Composer activeComposer;
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-345676992);
        if ((changed & 6) == 0) {
            flagsWithModifier = changed | (composerImplStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            flagsWithModifier = changed;
        }
        if ((changed & 48) != 0) {
            flagsWithEnabled = flagsWithModifier;
        } else {
            flagsWithEnabled = flagsWithModifier | (composerImplStartRestartGroup.changed(enabled) ? 32 : 16);
        }
        flagsWithTitle = flagsWithEnabled | (composerImplStartRestartGroup.changed(title) ? 256 : 128);
        flagsWithSubtitle = flagsWithTitle | (composerImplStartRestartGroup.changed(subtitle) ? 2048 : 1024);
        int flagsWithLabel = flagsWithSubtitle | (composerImplStartRestartGroup.changed(label) ? 131072 : 65536);
        if ((changed & 1572864) != 0) {
            dirty = flagsWithLabel;
        } else {
            dirty = flagsWithLabel | (composerImplStartRestartGroup.changed(hint) ? 1048576 : 524288);
        }
        int defaultOnClick = defaultMask & 128;
        // An omitted callback gets both bits of its slot: 12582912 for slot 7, 100663296 for slot
        // 8. It is not compared, and because its lower bit is set it never stops a skip.
        if (defaultOnClick != 0) {
            dirty |= 12582912;
            clickHandler = onClick;
        } else {
            clickHandler = onClick;
            dirty |= composerImplStartRestartGroup.changedInstance(clickHandler) ? 8388608 : 4194304;
        }
        int defaultOnValueChange = defaultMask & 256;
        if (defaultOnValueChange != 0) {
            dirty |= 100663296;
            valueChangeHandler = onValueChange;
        } else {
            valueChangeHandler = onValueChange;
            dirty |= composerImplStartRestartGroup.changedInstance(valueChangeHandler) ? 67108864 : 33554432;
        }
        // 38347922 is the lower-bit sum over all nine slots, including 8192 for selected. No
        // comparison here fills selected's slot, so a skip needs that bit from the caller. As in
        // Panel, bit 0 or any changed slot forces the body.
        if (!composerImplStartRestartGroup.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            composerImplStartRestartGroup.skipToGroupEnd();
            activeComposer = composerImplStartRestartGroup;
        } else {
            if (defaultOnClick != 0) {
                clickHandler = null;
            }
            if (defaultOnValueChange != 0) {
                // Default handler is remembered across recompositions
                Object remembered = composerImplStartRestartGroup.rememberedValue();
                // Composer.Empty marks a slot with nothing stored yet. The no-op lambda is
                // therefore created once, and later compositions pass the same instance, so
                // changedInstance downstream sees no change.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<String, Unit>) text -> Unit.INSTANCE;
                    composerImplStartRestartGroup.updateRememberedValue(remembered);
                }
                valueChangeHandler = (Function1) remembered;
            }
            if (enabled) {
                // The two branches use different replace-group keys. When enabled flips, one
                // layout's slot data is replaced instead of being reused by the other.
                composerImplStartRestartGroup.startReplaceGroup(1268612054);
                int shiftedBy3 = dirty >> 3;
                int shiftedBy6 = dirty >> 6;
                // Toolbar has no enabled or selected parameter. Title and subtitle therefore move
                // down one slot (>> 3), and label, hint and both callbacks move down two (>> 6).
                // For example, a changed label's 131072 becomes Toolbar's 2048.
                Toolbar(modifier, title, subtitle, label, hint, clickHandler, valueChangeHandler, composerImplStartRestartGroup, (458752 & shiftedBy6) | (57344 & shiftedBy6) | (dirty & 14) | (shiftedBy3 & 112) | (shiftedBy3 & 896) | (shiftedBy6 & 7168) | (shiftedBy6 & 3670016));
                composerImplStartRestartGroup.endReplaceGroup();
                activeComposer = composerImplStartRestartGroup;
            } else {
                composerImplStartRestartGroup.startReplaceGroup(1268915699);
                activeComposer = composerImplStartRestartGroup;
                int shiftedBy3 = dirty >> 3;
                // Panel's slots sit one lower (>> 3), so hint's 1048576 becomes 131072. Selected's
                // flags move into Panel's enabled slot, so Panel compares selected when none are set.
                Panel(modifier, title, subtitle, selected, label, hint, clickHandler, valueChangeHandler, composerImplStartRestartGroup, (3670016 & shiftedBy3) | (458752 & shiftedBy3) | (57344 & shiftedBy3) | (dirty & 14) | (shiftedBy3 & 112) | (shiftedBy3 & 896) | (shiftedBy3 & 7168) | (shiftedBy3 & 29360128));
                activeComposer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            // The replay captures the resolved handlers and the original defaultMask. A restarted
            // call that runs its body therefore sets onClick to null again and reads onValueChange
            // back from the remembered slot.
            scope.updateScope(new PanelWithOptionsContent(modifier, enabled, title, subtitle, selected, label, hint, clickHandler, valueChangeHandler, changed, defaultMask));
        }
    }

    public static final void Toolbar(Modifier modifier, String title, String subtitle, String label, String hint, Function0 onClick, Function1 onValueChange, Composer composer, int changed) {
        int dirty;
        Composer composerImplStartRestartGroup = composer.startRestartGroup(456372597);
        if ((changed & 6) == 0) {
            if (composerImplStartRestartGroup.changed(modifier)) {
                dirty = 4 | changed;
            } else {
                dirty = 2 | changed;
            }
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.changed(label) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImplStartRestartGroup.changed(hint) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onValueChange) ? 1048576 : 524288;
        }
        // 599186 is the lower-bit sum over seven slots (2 through 524288). The card is rebuilt
        // when any slot reports a change or bit 0 is set.
        if (!composerImplStartRestartGroup.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            // Arguments follow CampaignCardContent's constructor order, with hint first. Swapping
            // two String arguments here would still compile.
            CampaignCardContent campaignCard = new CampaignCardContent(hint, title, subtitle, label, onClick, onValueChange);
            BorderSpec borderSpec = BorderDefaults.create(62, 4);
            CardsKt.Card(modifier, CornerShapes.rounded(16), null, borderSpec, null, ComposeHelpers.composableLambdaInstance(-1770209561, campaignCard, composerImplStartRestartGroup), composerImplStartRestartGroup, (dirty & 14) | 196608, 20);
        }
        ScopeUpdateScope scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // ToolbarContent stores changed as received, not dirty, so the replay repeats the
            // comparisons.
            scope.updateScope(new ToolbarContent(modifier, title, subtitle, label, hint, onClick, onValueChange, changed));
        }
    }
}
