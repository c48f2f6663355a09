package app.di2;

/**
 * Only combines the listed interfaces and declares no members of its own.
 */
public abstract class ActivityComponent implements
        nr.a_2,
        rr.a_2.a_3,
        rr.c_2.c_3,
        ur.a_2 {

}
