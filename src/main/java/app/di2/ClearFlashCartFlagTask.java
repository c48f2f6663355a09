/*
 * A coroutine body that sets the "orders_flash_cart_info_shown" preference to false on the
 * activity's shared preferences. invoke makes a fresh copy through create, with the same activity,
 * and runs invokeSuspend on it at once. The body makes no suspending calls, so it finishes in that
 * single call and returns Unit.
 */
package app.di2;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.MainActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.MainActivity$performMigrations$11$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ClearFlashCartFlagTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ClearFlashCartFlagTask(MainActivity mainActivity, kotlin.coroutines.Continuation<? super ClearFlashCartFlagTask> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ClearFlashCartFlagTask(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to kotlinx.coroutines.CoroutineScope, so any other type throws ClassCastException
        // before the body runs.
        return ((ClearFlashCartFlagTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, so the preference is written only when the
        // body starts normally.
        kotlin.ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor editorEdit = this.activity.getSharedPrefsManager().preferences.edit();
        editorEdit.putBoolean("orders_flash_cart_info_shown", false);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees false.
        editorEdit.apply();
        return Unit.INSTANCE;
    }
}
