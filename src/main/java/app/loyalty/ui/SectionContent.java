/*
 * Composable body with two modes, set by the constructor used. The BenefitsViewState constructor
 * gives kind 0, which renders ClientStatusScreen with the captured callback. The Campaign
 * constructor gives kind 1, which renders CampaignTopBar from the campaign's name and store name.
 */
package app.loyalty.ui;

import app.loyalty.BenefitsViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.stores.screens.CampaignDetailScreenKt;
import androidx.compose.runtime.Composer;
import campaign.mapper.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int kind;
    /**
     * Holds a BenefitsViewState for kind 0 or a Campaign for kind 1. invoke casts it by kind, so
     * kind and value must come from the same constructor.
     */
    public final Object color;
    public final Function1 onAction;

    public SectionContent(BenefitsViewState benefitsViewState, Function1 function1, int i) {
        this.kind = 0;
        this.color = benefitsViewState;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BenefitsViewState benefitsViewState = (BenefitsViewState) this.color;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 0 never checks the flags for skipping; it always renders with
                // updateChangedFlags(1).
                ClientStatusScreenKt.ClientStatusScreen(benefitsViewState, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Campaign campaign = (Campaign) this.color;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    String str;
                    // A null campaign or name becomes an empty title, and a null campaign also
                    // gives an empty subtitle.
                    if (campaign == null || (str = campaign.getName()) == null) {
                        str = "";
                    }
                    // Kind 1 passes 0 as its flags and skips the whole bar when shouldExecute
                    // refuses.
                    CampaignDetailScreenKt.CampaignTopBar(str, campaign != null ? campaign.getStoreName() : "", this.onAction, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public SectionContent(Function1 function1, Campaign campaign) {
        this.kind = 1;
        this.color = campaign;
        this.onAction = function1;
    }
}
