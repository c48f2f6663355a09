package app.di2;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.MainActivity;

@au.f_2(c = "ro.ixnenia.bringo.MainActivity$performMigrations$11$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ClearFlashCartFlagTask extends au.j_2 implements Function2 {
    public final MainActivity activity;

    public ClearFlashCartFlagTask(MainActivity mainActivity, yt.c_2<? super ClearFlashCartFlagTask> continuation) {
        super(2, (yt.c_2) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        // Each create returns a fresh task bound to the same activity, so separate invocations
        // share no state.
        return (yt.c_2<Unit>) (yt.c_2) new ClearFlashCartFlagTask(this.activity, (yt.c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to jx.m0_2, so any other type throws ClassCastException
        // before the body runs.
        return ((ClearFlashCartFlagTask) (Object) create((jx.m0_2) obj, (yt.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zt.a_2 suspended = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        SharedPreferences.Editor editorEdit = this.activity.getSharedPrefsManager().preferences.edit();
        editorEdit.putBoolean("orders_flash_cart_info_shown", false);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A failed disk write is not reported here.
        editorEdit.apply();
        return Unit.a;
    }
}
