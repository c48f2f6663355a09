package app.di2;

/**
 * Only combines the listed interfaces and declares no members of its own.
 */
public abstract class WorkerComponent implements
        qr.b_2.d_2,
        ur.a_2 {
}
