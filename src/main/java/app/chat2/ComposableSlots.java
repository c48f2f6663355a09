/*
 * Holds four composable lambdas that are created once in the static initializer and shared by
 * every user of the class. Each lambda wraps one content object. bodySlot wraps ContentSwitch kind
 * 0, which draws the search-image icon, and ActivityContent uses it as its button content.
 */
package app.chat2;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

import app.ui.icons.IconComposable;

import countries.ui.EmptyStateContent;

public final class ComposableSlots {
    @NotNull
    public static final ComposableLambda headerSlot;
    @NotNull
    public static final ComposableLambda bodySlot;
    @NotNull
    public static final ComposableLambda footerSlot;
    @NotNull
    public static final ComposableLambda iconSlot;

    static {
        ChatItemContent chatItemContent = new ChatItemContent();
        headerSlot = new ComposableLambda(1952616162, false, chatItemContent);
        ContentSwitch contentSwitch = new ContentSwitch(0);
        // Kind 0 selects the icon branch of ContentSwitch.
        bodySlot = new ComposableLambda(396501904, false, contentSwitch);
        byte by = 0;
        IconComposable iconComposable = new IconComposable(2, by);
        footerSlot = new ComposableLambda(-385117328, false, iconComposable);
        EmptyStateContent emptyStateContent = new EmptyStateContent(1);
        iconSlot = new ComposableLambda(177727565, false, emptyStateContent);
    }
}
