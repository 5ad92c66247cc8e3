/*
 * Lets an animal report and change a sitting flag.
 */
package net.jalmero.ufauna.entity.custom;

public interface SittableAnimal {
    boolean isSitting();
    void setSitting(boolean sitting);
}
