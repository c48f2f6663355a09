/*
 * For kind 0, turns a promotion event builder's item into one Bundle holding the promotion id and
 * name plus optional creative fields, returned as an items pair; any other kind returns Unit.
 */
package app.analytics.params;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ro.ixnenia.bringo.analytics.events.ViewPromotionEvent;


public final class PromotionBundleOrInput implements Function0 {
    public final int kind;
    public final Object payload;

    public PromotionBundleOrInput(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires a PromotionBuilder payload; another type throws
                // ClassCastException at this cast.
                ViewPromotionEvent.PromotionBuilder promotionBuilder = (ViewPromotionEvent.PromotionBuilder) this.payload;
                ViewPromotionEvent.Params.Item item = promotionBuilder.params.getItem();
                BaseBundle bundle = new Bundle();
                // The promotion id is stored as a long, and the name is stored as a string even
                // when it is null.
                bundle.putLong("promotion_id", item.getPromotionId());
                bundle.putString("promotion_name", item.getPromotionName());
                // Blank creative fields are left out of the bundle
                String creativeName = item.getCreativeName();
                // A null or whitespace-only name such as "  " is treated as absent, while " Top "
                // is kept as given, untrimmed.
                if (creativeName == null || StringsKt.isBlank(creativeName)) {
                    creativeName = null;
                }
                if (creativeName != null) {
                    bundle.putString("creative_name", creativeName);
                }
                String creativeSlot = item.getCreativeSlot();
                // The same rule holds for the slot: a slot of "\t" is dropped, while "slot_1"
                // stays.
                if (creativeSlot == null || StringsKt.isBlank(creativeSlot)) {
                    creativeSlot = null;
                }
                if (creativeSlot != null) {
                    bundle.putString("creative_slot", creativeSlot);
                }
                // The single bundle goes through listOf and is keyed as items.
                return new Pair("items", kotlin.collections.CollectionsKt.listOf(bundle));
            }
            default: {
                // Only kind 0 is built in this app.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
