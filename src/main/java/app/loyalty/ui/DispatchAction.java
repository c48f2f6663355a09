/*
 * Zero-argument callback that treats its target by variant: variant 0 sends Destination.Invites to
 * a Function1, variant 1 sends UiEvent.Back to a Function1, and any other variant treats the
 * target as an o8.u0_2, cancels scheduled jobs and then calls into its work database.
 */
package app.loyalty.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.ui.lazylist.UiEvent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0
{
    public final int variant;

    public final Object target;

    public DispatchAction(Object target, int variant)
    {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke()
    {
        switch (this.variant) {

            case 0:
                Function1 action0 = (Function1) this.target;
                action0.invoke(Destination.Invites.INSTANCE);
                return Unit.INSTANCE;

            case 1:
                Function1 action1 = (Function1) this.target;
                action1.invoke(UiEvent.Back.instance);
                return Unit.INSTANCE;

            default:
                // Cancels every job registered with the JobScheduler before handing the work back.
                o8.u0_2 workManager = (o8.u0_2) this.target;
                WorkDatabase database = workManager.c;
                int i = Build.VERSION.SDK_INT;
                Context context = workManager.a;
                String tag = r8.d_2.f;
                // On SDK 34 and above, cancelAll is also called on what r8.b_2.b returns for the
                // context, before the per-job loop.
                if (i >= 34) {
                    r8.b_2.b(context).cancelAll();
                }
                JobScheduler systemService = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = r8.d_2.d(context, systemService);
                // A null or empty job list skips the loop; otherwise r8.d_2.c is called with each
                // listed job's id.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator it = jobs.iterator();
                    while (it.hasNext()) {
                        r8.d_2.c(systemService, ((JobInfo) it.next()).getId());
                    }
                }
                // The database step runs only after job cancellation, then o8.v_2.b receives the
                // workManager's b field, the database and its e field.
                database.E().B();
                o8.v_2.b(workManager.b, database, workManager.e);
                return Unit.INSTANCE;
        }
    }
}
