/*
 * Two-argument lambda with three behaviors chosen by kind. Kind 0 shows the loading indicator.
 * Kind 1 combines a Boolean with a coroutine context element. Any other kind shows the marketing
 * policy screen when the Composer says to execute, and otherwise skips the group.
 */
package app.addresses.ui;

import account.MarketingPolicyScreens;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class AddressPlaceholderContent implements Function2 {
    public final int kind;

    // The argument is ignored; this constructor always selects the first variant.
    public AddressPlaceholderContent(int i) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer resume = (Composer) obj;
                app.loading.ui.LoadingLayoutKt.LoadingIndicator(resume, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Once the first argument is true the result stays true. False with a
                // CopyableThreadContextElement gives true, and false with any other element gives
                // false. Used as an accumulator, it reports whether any element seen so far was of
                // that type.
                return Boolean.valueOf(zBooleanValue || (element instanceof CopyableThreadContextElement));
            default:
                Composer resume2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (resume2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MarketingPolicyScreens.marketingPolicyScreen(null, resume2, 0);
                } else {
                    resume2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only this constructor sets kind from its argument; the byte is not read.
     */
    public AddressPlaceholderContent(int i, byte b) {
        this.kind = i;
    }
}
