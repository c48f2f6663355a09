// Stand-in for the Firebase Performance Monitoring SDK (com.google.firebase:firebase-perf), which no
// registry here serves: only the members the app calls. Traces are kept and timed locally; nothing
// is sent anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
