/** Stand-in for Minecraft's server command source (class_2168): who runs a command, its level and where feedback goes. */
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    private final class_2165 output;
    private final class_1297 entity;
    private final int level;

    public class_2168(class_2165 output, class_1297 entity, int level) {
        this.output = output;
        this.entity = entity;
        this.level = level;
    }

    public class_1297 method_9228() {
        return entity;
    }

    public class_3222 method_44023() {
        return entity instanceof class_3222 player ? player : null;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /**
     * broadcastToOps is ignored here; the game also sends the feedback to operators when it is
     * true.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.method_43496(feedback.get());
    }

    public void method_9213(class_2561 message) {
        output.method_43496(class_2561.method_43473().method_10852(message));
    }
}
