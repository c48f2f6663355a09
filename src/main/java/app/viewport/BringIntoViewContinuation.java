/*
 * Keeps count, index, rect, parents, result and label between calls, so that invokeSuspend can
 * hand them back to owner.bringChildIntoView.
 */
package app.viewport;

import org.jetbrains.annotations.NotNull;

@au.f_2(c = "androidx.compose.foundation.relocation.BringIntoViewRequesterImpl", f = "BringIntoViewRequester.kt", l = 102, m = "bringIntoView")
public final class BringIntoViewContinuation extends au.d_2 {
    public int count;
    public int index;
    public f2.f_2 rect;
    public Object[] parents;
    public Object result;
    public int label;
    public final BringIntoViewRequests owner;

    public BringIntoViewContinuation(BringIntoViewRequests owner, au.d_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // The sign bit of label is set, so 2 becomes 0x80000002, before the stored result and this
        // object go back to the owner with a null rect.
        label |= Integer.MIN_VALUE;
        result = $result;
        return owner.bringChildIntoView(null, this);
    }
}
