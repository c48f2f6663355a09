/*
 * Supplier that reads the owner's selection provider anew on every call, casts its result to
 * x2.r_2 and passes it and its W(0L) value through the factory.
 */
package app.textaction;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final TextContextMenuToolbarProvider owner;
    public final w0.j_2 factory;

    public ResultSupplier(TextContextMenuToolbarProvider owner, w0.j_2 factory) {
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        x2.r_2 coords = (x2.r_2) owner.selectionProvider.invoke();
        return factory.f0(coords).h(coords.W(0L));
    }
}
