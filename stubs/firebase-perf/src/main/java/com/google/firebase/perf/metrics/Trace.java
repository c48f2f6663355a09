// Stand-in for com.google.firebase.perf.metrics.Trace of the Firebase Performance Monitoring SDK,
// which no registry here serves: a named trace timed locally with its custom attributes.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos = -1L;
    private long stopNanos = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        if (startNanos < 0L) {
            startNanos = System.nanoTime();
        }
    }

    public synchronized void stop() {
        if (startNanos >= 0L && stopNanos < 0L) {
            stopNanos = System.nanoTime();
        }
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
