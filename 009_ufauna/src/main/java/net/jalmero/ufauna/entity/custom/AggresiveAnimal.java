package net.jalmero.ufauna.entity.custom;

/**
 * Marks an animal that attacks on its own; the transporter reads it.
 */
public interface AggresiveAnimal {
}
