/*
 * Lazily builds and caches a 24 by 24 vector named Outlined.Info. The first call draws its
 * subpaths into one filled path, stores the result in the static field a, and later calls return
 * that stored instance.
 */
package e1;

import g2.e1_2;
import g2.m2_2;

import kotlin.collections.h0_2;

import m2.d_2;
import m2.e_2;
import m2.n_2;

import org.jetbrains.annotations.NotNull;

public final class b_2 {
    public static d_2 a;

    @NotNull
    public static final d_2 a() {
        // A non-null cached vector ends the call here, so the drawing below runs only while a is
        // null.
        d_2 cached = b_2.a;
        if (cached != null) {
            return cached;
        }
        // The name and the four 24.0f sizes come first; the remaining arguments are passed exactly
        // as written.
        d_2.a_2 builder = new d_2.a_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        h0_2 pathNodes = n_2.a;
        m2_2 fill = new m2_2(e1_2.b);
        e_2 path = new e_2();
        // Each subpath starts with g and ends with a, and all of them share the single fill
        // created above.
        path.g(11.0f, 7.0f);
        path.d(2.0f);
        path.j(2.0f);
        path.d(-2.0f);
        path.a();
        path.g(11.0f, 11.0f);
        path.d(2.0f);
        path.j(6.0f);
        path.d(-2.0f);
        path.a();
        path.g(12.0f, 2.0f);
        path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.i(4.48f, 10.0f, 10.0f, 10.0f);
        path.i(10.0f, -4.48f, 10.0f, -10.0f);
        path.h(17.52f, 2.0f, 12.0f, 2.0f);
        path.a();
        path.g(12.0f, 20.0f);
        path.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        path.i(3.59f, -8.0f, 8.0f, -8.0f);
        path.i(8.0f, 3.59f, 8.0f, 8.0f);
        path.i(-3.59f, 8.0f, -8.0f, 8.0f);
        path.a();
        // Adds the finished path data to the builder with that fill before it is built.
        d_2.a_2.a(builder, path.a, fill);
        d_2 vector = builder.b();
        // Storing here is what lets the next call take the early return above.
        a = vector;
        return vector;
    }
}
