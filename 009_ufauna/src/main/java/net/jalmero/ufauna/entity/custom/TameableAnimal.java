package net.jalmero.ufauna.entity.custom;

import java.util.UUID;

/**
 * Implemented by the animals a player can tame; the transporter and the owner goals read it.
 */
public interface TameableAnimal {
    boolean isTamed();
    void setTamed(boolean tamed);
    UUID getOwnerUuid();
    void setOwner(UUID owner);
}
