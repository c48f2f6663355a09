package e1;

import m2.d_2;

public final class c_2 {
    /**
     * Null until assigned, and static, so one value is shared process-wide.
     */
    public static d_2 a;
}
