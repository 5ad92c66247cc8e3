/** Stand-in for Minecraft's animation state (class_7094): whether it runs and the age it started at. */
package net.minecraft;

public class class_7094 {
    private boolean running;
    private int startAge;

    public void method_41322(int age) {
        this.running = true;
        this.startAge = age;
    }

    public void method_41324(int age) {
        if (!running) {
            method_41322(age);
        }
    }

    public void method_41325() {
        this.running = false;
    }
}
