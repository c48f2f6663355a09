/*
 * Deferred loader of parameter annotation entries for the owner's proto, resolved with the owner's
 * name resolver.
 */
package app.metadata;

import app.deserialization.DeserializationContext;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ParameterListProvider implements Function0 {
    public final CategoryRemoteDataSource owner;

    public ParameterListProvider(CategoryRemoteDataSource categoryRemoteDataSource) {
        this.owner = categoryRemoteDataSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CategoryRemoteDataSource categoryRemoteDataSource = this.owner;
        DeserializationContext context = categoryRemoteDataSource.context;
        // The loader's result goes to CollectionsKt.v0; the work repeats on each call because
        // nothing is stored.
        return CollectionsKt.v0(context.components.annotationLoader.loadParameterEntries(categoryRemoteDataSource.proto, context.nameResolver));
    }
}
