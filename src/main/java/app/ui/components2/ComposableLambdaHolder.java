/*
 * Builds the shared ComposableLambda instances exposed through the three public static fields,
 * once, when the class is initialized.
 */
package app.ui.components2;

import app.store.ui.StoreSectionContent;
import app.store.ui.SwitchContent;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class ComposableLambdaHolder {
    @NotNull
    public static final ComposableLambda firstSlot;
    @NotNull
    public static final ComposableLambda secondSlot;
    @NotNull
    public static final ComposableLambda thirdSlot;

    static {
        // The static initializer runs once per class loading, so every reader of firstSlot,
        // secondSlot and thirdSlot sees the same objects. Each is built from a fixed integer key,
        // false and its own content object.
        SkippableContent content = new SkippableContent();
        new ComposableLambda(51141709, false, content);
        StoreSectionContent content1 = new StoreSectionContent(1);
        firstSlot = new ComposableLambda(89190373, false, content1);
        SkippableContentAlt content3 = new SkippableContentAlt();
        new ComposableLambda(-1602417056, false, content3);
        SwitchContent content4 = new SwitchContent(1);
        secondSlot = new ComposableLambda(-481977425, false, content4);
        DefaultContent content5 = new DefaultContent();
        thirdSlot = new ComposableLambda(920141, false, content5);
    }
}
