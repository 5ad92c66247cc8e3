/** Stand-in for Minecraft's goal selector (class_1355): keeps goals by priority, starts, ticks and stops them. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    /** The goals added, each with its priority and whether it runs. */
    public final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /**
     * One tick: stops running goals that should not go on; starts each goal that can and whose controls are free or
     * held by goals of a larger priority number, which stop; ticks the running ones.
     */
    public void tick() {
        for (Entry e : goals) {
            if (e.running && (!e.goal.method_6266())) {
                stop(e);
            }
        }
        for (Entry e : goals) {
            if (!e.running && controlsFree(e) && e.goal.method_6264()) {
                for (Entry other : goals) {
                    if (other.running && shareControl(e, other)) {
                        stop(other);
                    }
                }
                e.running = true;
                e.goal.method_6269();
            }
        }
        for (Entry e : List.copyOf(goals)) {
            if (e.running) {
                e.goal.method_6268();
            }
        }
    }

    private boolean controlsFree(Entry candidate) {
        for (Entry e : goals) {
            if (e.running && e.priority <= candidate.priority && shareControl(candidate, e)) {
                return false;
            }
        }
        return true;
    }

    private static boolean shareControl(Entry a, Entry b) {
        for (class_1352.class_4134 control : a.goal.method_6271()) {
            if (b.goal.method_6271().contains(control)) {
                return true;
            }
        }
        return false;
    }

    private static void stop(Entry e) {
        e.running = false;
        e.goal.method_6270();
    }

    /** A goal with its priority (lower runs first) and whether it is running. */
    public static final class Entry {
        public final int priority;
        public final class_1352 goal;
        public boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
