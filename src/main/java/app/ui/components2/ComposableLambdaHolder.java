package app.ui.components2;

import app.store.ui.StoreSectionContent;
import app.store.ui.SwitchContent;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
/**
 * These ComposableLambda instances are created once, at class load, each from a fixed key, false
 * and its content object.
 */
public final class ComposableLambdaHolder {
    @NotNull
    public static final ComposableLambda firstSlot;
    @NotNull
    public static final ComposableLambda secondSlot;
    @NotNull
    public static final ComposableLambda thirdSlot;

    static {
        SkippableContent content = new SkippableContent();
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(51141709, false, content);
        StoreSectionContent content1 = new StoreSectionContent(1);
        firstSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(89190373, false, content1);
        SkippableContentAlt content3 = new SkippableContentAlt();
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1602417056, false, content3);
        SwitchContent content4 = new SwitchContent(1);
        secondSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-481977425, false, content4);
        DefaultContent content5 = new DefaultContent();
        // thirdSlot wraps a DefaultContent; firstSlot and secondSlot wrap content objects built
        // with argument 1.
        thirdSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(920141, false, content5);
    }
}
