/*
 * Click callback that starts an ACTION_VIEW intent for the regulation file path of the captured
 * sellable item.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.loyalty.bo.ItemSellableBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUrlAction2 implements Function0 {
    public final ItemSellableBo available;
    public final Context context;

    public OpenUrlAction2(ItemSellableBo itemSellableBo, Context context) {
        this.available = itemSellableBo;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        // The path is read once; when it is null, the intent gets a null data Uri and Uri.parse is
        // never called.
        Intent intent = new Intent("android.intent.action.VIEW", (str = this.available.getRegulationFilePath()) != null ? Uri.parse(str) : null);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
