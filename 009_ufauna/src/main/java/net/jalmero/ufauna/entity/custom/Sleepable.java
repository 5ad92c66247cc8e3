/*
 * Contract that sleep arrows use to put hit animals asleep.
 */
package net.jalmero.ufauna.entity.custom;

public interface Sleepable {
    void setSleepTime(int time);
    boolean method_6113();
    void setSleeping(boolean sleeping);
}
