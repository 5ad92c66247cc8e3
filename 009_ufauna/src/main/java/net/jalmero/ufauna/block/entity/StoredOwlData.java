package net.jalmero.ufauna.block.entity;

import java.util.UUID;

import org.jspecify.annotations.Nullable;

/**
 * One owl kept in a hallow: its owner as the two halves of the UUID (both 0 for none) and its
 * custom name.
 */
public class StoredOwlData {
    public long ownerMost;
    public long ownerLeast;
    public @Nullable String customName;

    public StoredOwlData(@Nullable UUID owner, @Nullable String customName) {
        if (owner != null) {
            this.ownerMost = owner.getMostSignificantBits();
            this.ownerLeast = owner.getLeastSignificantBits();
        }
        this.customName = customName;
    }

    public @Nullable UUID getOwnerUUID() {
        if (ownerMost == 0L && ownerLeast == 0L) return null;
        return new UUID(ownerMost, ownerLeast);
    }
}
