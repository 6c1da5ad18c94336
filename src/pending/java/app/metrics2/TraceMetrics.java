/*
 * Converts a Firebase Performance Trace into a TraceMessage protobuf, filling in name, start time,
 * duration, counters, attributes and sessions, and converting each subtrace by recursion. Every
 * direct change to builder.instance comes after copyOnWrite, which gives the protobuf-lite builder
 * its own instance before it is mutated.
 */
package app.metrics2;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import proto.SessionMessage;
import proto.TraceMessage;

import session.TraceSession;

public final class TraceMetrics {
    public final Trace trace;

    public TraceMetrics(Trace trace) {
        this.trace = trace;
    }

    public final TraceMessage toProto() {
        TraceMessage.Builder builder = TraceMessage.newBuilder();
        builder.setName(this.trace.g);
        builder.setStartTime(this.trace.n.d);
        Trace trace = this.trace;
        builder.setDuration(trace.n.b(trace.o));
        // Each counter is stored under its name with the count read at this moment, so a later
        // counter with the same name replaces an earlier one.
        for (NamedCounter namedCounter : this.trace.h.values()) {
            String name = namedCounter.name;
            long count = namedCounter.count.get();
            // Throws NullPointerException on a null counter name before anything is put into the
            // map.
            name.getClass();
            builder.copyOnWrite();
            TraceMessage.getMutableCounters(builder.instance).put(name, count);
        }
        List<Trace> list = this.trace.k;
        if (!list.isEmpty()) {
            Iterator<Trace> it = list.iterator();
            while (it.hasNext()) {
                // Each subtrace gets its own TraceMetrics, so nesting of any depth becomes nested
                // subtrace messages.
                TraceMessage proto = new TraceMetrics(it.next()).toProto();
                builder.copyOnWrite();
                TraceMessage.addSubtrace(builder.instance, proto);
            }
        }
        Map<String, String> attributes = this.trace.getAttributes();
        builder.copyOnWrite();
        TraceMessage.getMutableAttributes(builder.instance).putAll(attributes);
        Trace sessionOwner = this.trace;
        List sessions;
        // Copy the non-null sessions while holding the session list's lock
        synchronized (sessionOwner.j) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (TraceSession session : sessionOwner.j) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            // The list is a copy, so the session conversion below runs outside the lock.
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        SessionMessage[] sessionMessages = TraceSession.toProtoArray(sessions);
        // A null result leaves the message without sessions instead of failing.
        if (sessionMessages != null) {
            List asList = Arrays.asList(sessionMessages);
            builder.copyOnWrite();
            TraceMessage.addAllSessions(builder.instance, asList);
        }
        return builder.build();
    }
}
