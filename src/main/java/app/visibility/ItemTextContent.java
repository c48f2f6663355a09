/*
 * Content slot for one Item's card: it invokes the item's trailing composable when there is one
 * and otherwise emits an empty Text.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import app.runtime.ComposableLambda;
import app.ui.support.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemTextContent
implements Function2 {
    public final Item item;

    public ItemTextContent(Item item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = ((Number)object2).intValue();
        // (n & 3) != 2 is false only when the low two bits are exactly 2, for example n = 2 or n =
        // 6.
        if (composer.E(n & 1, (n & 3) != 2)) {
            // trailing is read once into a local, so the call and the later fallback check see the
            // same value.
            ComposableLambda trailing = this.item.trailing;
            composer.N(1536015819);
            if (trailing != null) {
                // Passes 0 as the flags value to the trailing slot.
                trailing.invoke(composer, Integer.valueOf(0));
            }
            composer.F();
            // true only when there is no trailing slot, so the empty fallback text is emitted in its place
            if (trailing == null) {
                composer.N(1536016203);
                Text.text("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.N(1536015521);
            }
            composer.F();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
