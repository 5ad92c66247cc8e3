package net.jalmero.ufauna.entity.custom;

/**
 * Marks an animal that only fights back; the transporter reads it.
 */
public interface NeutralAnimal {
}
