/*
 * Coroutine state object for the suspending map call on SettingsTranslationsMapper: when resumed
 * it stores the result, marks itself and calls map again with itself as the continuation.
 */
package app.settings.mapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.settings.data.mappers.SettingsTranslationsDtoSettingsBoMapper", f = "SettingsTranslationsDtoSettingsBoMapper.kt", l = {31}, m = "map", v = 1)
public final class SettingsMappingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsTranslationsMapper mapper;

    public SettingsMappingContinuation(SettingsTranslationsMapper mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit of label marks this continuation as resumed, so the re-entered map
        // call can continue from its saved label rather than start a fresh run.
        label |= 0x80000000;
        return mapper.map(null, this);
    }
}
