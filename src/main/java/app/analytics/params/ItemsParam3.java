/*
 * Builds the "items" entry for a promotion-selection event from the builder's single item.
 * Promotion id and name are always written to a Bundle, while the creative name and slot are added
 * only when they hold non-blank text. The Bundle is returned inside a one-element list.
 */
package app.analytics.params;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ro.ixnenia.bringo.analytics.events.SelectPromotionEvent;

public final class ItemsParam3 implements Function0 {
    public final SelectPromotionEvent.SelectPromotionEventBuilder wrapper;

    public ItemsParam3(SelectPromotionEvent.SelectPromotionEventBuilder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        SelectPromotionEvent.Params.Item item = wrapper.params.getItem();
        // Throws NullPointerException here if the params hold no item, before any Bundle is built.
        item.getClass();
        BaseBundle bundle = new Bundle();
        bundle.putLong("promotion_id", item.getPromotionId());
        bundle.putString("promotion_name", item.getPromotionName());
        String creativeName = item.getCreativeName();
        String slot = null;
        // A null or blank name is treated as absent, so a name of "  " leaves out the
        // creative_name key instead of storing it empty.
        if (creativeName == null || StringsKt.isBlank(creativeName)) {
            creativeName = null;
        }
        if (creativeName != null) {
            bundle.putString("creative_name", creativeName);
        }
        String creativeSlot = item.getCreativeSlot();
        // The slot follows the same rule: only non-blank text becomes creative_slot, so null or
        // whitespace leaves the key out.
        if (creativeSlot != null && !StringsKt.isBlank(creativeSlot)) {
            slot = creativeSlot;
        }
        if (slot != null) {
            bundle.putString("creative_slot", slot);
        }
        // Wrapped as a list of one Bundle, which is the value stored under the items key.
        List list = CollectionsKt.listOf(bundle);
        return new Pair<>("items", list);
    }
}
