package net.jalmero.ufauna.entity.custom;

import org.jetbrains.annotations.Nullable;

/**
 * A player that can carry a toucan; ExampleMixin adds it to the player.
 */
public interface ToucanHolder {
    boolean cubeanimals$hasToucan();
    void cubeanimals$setToucan(boolean value);
    void cubeanimals$handleJoin();
    @Nullable String cubeanimals$getToucanName();
    void cubeanimals$setToucanName(@Nullable String name);
    void cubeanimals$setCooldown(int in);
    boolean cubeanimals$isBabyToucan();
    void cubeanimals$setBabyToucan(boolean in);
}
