package app.loyalty.ui;

import algolia.AlgoliaTranslationDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyResultProvider implements Function0
{
    public final int variant;

    public EmptyResultProvider(int variant)
    {
        this.variant = variant;
    }

    @Override
    public final Object invoke()
    {
        // variant 0 returns Unit. Every other value returns a new ArrayListSerializer on each call.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer<>(AlgoliaTranslationDto.Companion.serializer());
        }
    }
}
