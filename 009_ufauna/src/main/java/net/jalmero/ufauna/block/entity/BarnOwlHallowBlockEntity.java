/*
 * Holds up to two stored owls in this block entity, in the order they were added, and writes them
 * to and reads them from saved data. saveOwlData appends, popOwl takes the oldest entry, and
 * hasStoredOwl reports whether any remain; each change to the list is followed by a call to
 * method_5431. Saved data uses an OwlCount key plus per-owl keys with the owl's index as suffix,
 * so the write and read loops must agree on key names and order.
 */
package net.jalmero.ufauna.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_9473;
import net.jalmero.ufauna.block.ModBlockEntities;

import org.jspecify.annotations.Nullable;

public class BarnOwlHallowBlockEntity extends class_2586 {
    private List<StoredOwlData> owls = new ArrayList<>();

    public BarnOwlHallowBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.BARNOWL_HALLOW_BE, pos, state);
    }

    public void saveOwlData(@Nullable UUID uuid, @Nullable class_2561 name) {
        // Once two owls are stored, further calls do nothing; the caller gets no signal that the
        // owl was not kept.
        if (owls.size() >= 2) return;
        this.owls.add(new StoredOwlData(uuid, name != null ? name.getString() : null));
        this.method_5431();
    }

    public boolean hasStoredOwl() {
        return !this.owls.isEmpty();
    }

    @Override
    protected void method_57568(class_9473 components) {
        super.method_57568(components);
    }

    public @Nullable StoredOwlData popOwl() {
        if (this.owls.isEmpty()) return null;
        // Removing index 0 makes the list first-in, first-out: with owls A then B stored, the
        // first call returns A and the second returns B.
        StoredOwlData data = this.owls.remove(0);
        this.method_5431();
        return data;
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // Clearing first means a load replaces the list rather than appending to owls already held
        // in memory.
        this.owls.clear();
        int count = view.method_71424("OwlCount", 0);
        for (int i = 0; i < count; i++) {
            long most = view.method_71425("OwnerMost_" + i, 0L);
            long least = view.method_71425("OwnerLeast_" + i, 0L);
            // The name key is written only when a name exists, so a missing key reads back as null
            // and the owl round-trips with no name; missing id keys read as 0L.
            String name = view.method_71428("CustomName_" + i, null);
            StoredOwlData data = new StoredOwlData(null, name);
            data.ownerMost = most;
            data.ownerLeast = least;
            this.owls.add(data);
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        view.method_71465("OwlCount", this.owls.size());
        for (int i = 0; i < this.owls.size(); i++) {
            StoredOwlData data = this.owls.get(i);
            view.method_71466("OwnerMost_" + i, data.ownerMost);
            view.method_71466("OwnerLeast_" + i, data.ownerLeast);
            // Skipping null names keeps CustomName_i absent rather than stored, which is what the
            // null default on load relies on.
            if (data.customName != null) {
                view.method_71469("CustomName_" + i, data.customName);
            }
        }
    }
}
