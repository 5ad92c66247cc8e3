/** Stand-in for Minecraft's entity (class_1297): id, uuid, type and world. */
package net.minecraft;

import java.util.List;
import java.util.UUID;

public class class_1297 implements net.fabricmc.fabric.api.attachment.v1.AttachmentTarget {
    private static int nextId;

    private int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private final class_2945 dataTracker;
    /** The entity's data tracker (the game's protected field). */
    public final class_2945 field_6011;
    private boolean sneaking;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.dataTracker = builder.build();
        this.field_6011 = dataTracker;
    }

    public int method_5628() {
        return id;
    }

    /** Gives the entity this id (a client's copy takes the id of the server's entity). */
    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return uuid;
    }

    /** Gives the entity a known uuid (the host's players keep theirs across starts, as a profile would). */
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_73183() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Moves the entity to this point (a teleport within its world). */
    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    /** The block position the entity stands in. */
    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /** Puts the entity in another world (the game does this when it changes level). */
    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    /** Removes the entity from its world. */
    public void method_31472() {
        world.removeEntity(this);
    }

    /** Adds the entity's tracked values to the builder (the constructor calls it). */
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_2945 method_5841() {
        return dataTracker;
    }

    /** One tick of the entity (its world ticks every entity it holds): its base tick works out whether it touches water and is under it. */
    public void method_5773() {
        class_238 box = method_5829().method_1014(-0.001);
        touchingWater = false;
        for (int bx = (int) Math.floor(box.field_1323); bx < box.field_1320; bx++) {
            for (int by = (int) Math.floor(box.field_1322); by < box.field_1325; by++) {
                for (int bz = (int) Math.floor(box.field_1321); bz < box.field_1324; bz++) {
                    touchingWater |= world.method_8316(new class_2338(bx, by, bz)).method_15767(class_3486.field_15517);
                }
            }
        }
        submerged = world.method_8316(class_2338.method_49637(x, method_23320(), z)).method_15767(class_3486.field_15517);
    }

    /**
     * Moves the entity by the delta (the game's move): the blocks that stop movement stop it, up or down first, then
     * across; on the ground, a block across no higher than its step height (method_49476) is stepped onto. It lands
     * on the ground below, a bump into a wall sets field_5976, and the velocity along a blocked axis ends. Then it
     * falls or lands (method_5623).
     */
    public void move(class_243 delta) {
        class_238 box = method_5829();
        List<class_238> blocks = world.blockBoxes(box.method_1009(Math.abs(delta.field_1352), Math.abs(delta.field_1351), Math.abs(delta.field_1350)));
        double dy = clip(blocks, box, 1, delta.field_1351);
        class_238 moved = box.method_989(0, dy, 0);
        double dx = clip(blocks, moved, 0, delta.field_1352);
        moved = moved.method_989(dx, 0, 0);
        double dz = clip(blocks, moved, 2, delta.field_1350);
        boolean landed = delta.field_1351 < 0 && dy != delta.field_1351;
        float step = method_49476();
        if ((dx != delta.field_1352 || dz != delta.field_1350) && (landed || onGround) && step > 0) {
            class_238 base = box.method_989(0, landed ? dy : 0, 0);
            List<class_238> around = world.blockBoxes(base.method_1009(Math.abs(delta.field_1352), step, Math.abs(delta.field_1350)));
            double up = clip(around, base, 1, step);
            class_238 raised = base.method_989(0, up, 0);
            double sx = clip(around, raised, 0, delta.field_1352);
            raised = raised.method_989(sx, 0, 0);
            double sz = clip(around, raised, 2, delta.field_1350);
            double down = clip(around, raised.method_989(0, 0, sz), 1, -up);
            if (sx * sx + sz * sz > dx * dx + dz * dz) {
                dy = (landed ? dy : 0) + up + down;
                dx = sx;
                dz = sz;
                landed = true;
            }
        }
        onGround = landed;
        field_5976 = dx != delta.field_1352 || dz != delta.field_1350;
        method_5814(x + dx, y + dy, z + dz);
        method_18800(dx != delta.field_1352 ? 0 : velocity.field_1352, dy != delta.field_1351 ? 0 : velocity.field_1351, dz != delta.field_1350 ? 0 : velocity.field_1350);
        class_2338 below = class_2338.method_49637(x, y - 0.2, z);
        method_5623(dy, onGround, world.method_8320(below), below);
    }

    /** How far the box can go along the axis (0 x, 1 y, 2 z), up to the wanted distance, before a block stops it. */
    private static double clip(List<class_238> blocks, class_238 box, int axis, double wanted) {
        double[] min = {box.field_1323, box.field_1322, box.field_1321};
        double[] max = {box.field_1320, box.field_1325, box.field_1324};
        for (class_238 block : blocks) {
            double[] bmin = {block.field_1323, block.field_1322, block.field_1321};
            double[] bmax = {block.field_1320, block.field_1325, block.field_1324};
            boolean across = true;
            for (int other = 0; other < 3; other++) {
                across &= other == axis || (bmax[other] > min[other] + 1.0E-7 && bmin[other] < max[other] - 1.0E-7);
            }
            if (!across) {
                continue;
            }
            if (wanted > 0 && bmin[axis] >= max[axis] - 1.0E-7) {
                wanted = Math.min(wanted, bmin[axis] - max[axis]);
            } else if (wanted < 0 && bmax[axis] <= min[axis] + 1.0E-7) {
                wanted = Math.max(wanted, bmax[axis] - min[axis]);
            }
        }
        return wanted;
    }

    /** Saves the entity's own data. */
    protected void method_5652(class_11372 view) {
    }

    /** Reads the entity's own data back. */
    protected void method_5749(class_11368 view) {
    }

    /** Saves the entity into the view (as the game does when the chunk is saved): its custom name, then its own data. */
    public void writeData(class_11372 view) {
        if (customName != null) {
            view.method_71468("CustomName", com.mojang.serialization.Codec.of(class_2561.class), customName);
        }
        method_5652(view);
    }

    /** Reads the entity from the view (as the game does when the chunk is loaded): its custom name, then its own data. */
    public void readData(class_11368 view) {
        customName = view.method_71426("CustomName", com.mojang.serialization.Codec.of(class_2561.class)).orElse(null);
        method_5749(view);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The position between the last tick's and this one's; the stand-in moves at once, so the position. */
    public class_243 method_30950(float tickProgress) {
        return new class_243(x, y, z);
    }

    /** Drops the stack as an item entity at the entity's position; none for an empty stack. */
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        if (stack.method_7960()) {
            return null;
        }
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    // ---- added for 009: position, box, riding, water, removal, the tick's movement ----
    /** The entity's random (the game's protected field). */
    public final class_5819 field_5974 = new class_5819();
    /** Ticks lived. */
    public int field_6012;
    public double field_6017;
    public boolean field_5976;
    private boolean onGround;
    private boolean noGravity;
    private boolean touchingWater;
    private boolean submerged;
    private boolean swimming;
    private boolean sprinting;
    private boolean removed;
    private class_5529 removalReason;
    private class_2561 customName;
    private class_1297 vehicle;
    private final java.util.List<class_1297> passengers = new java.util.ArrayList<>();

    public class_243 method_73189() {
        return new class_243(x, y, z);
    }

    public double method_23320() {
        return y + method_17682() * 0.85;
    }

    public double method_23323(double heightScale) {
        return y + method_17682() * heightScale;
    }

    private class_4048 dimensions;

    public float method_17681() {
        return dimensions().comp_2185();
    }

    public float method_17682() {
        return dimensions().comp_2186();
    }

    private class_4048 dimensions() {
        if (dimensions == null) {
            method_18382();
        }
        return dimensions;
    }

    /** Works the entity's size out again from its pose. */
    public void method_18382() {
        dimensions = method_18377(class_4050.field_18076);
    }

    public class_4048 method_18377(class_4050 pose) {
        return type != null ? type.method_18386() : class_4048.method_18385(0.6F, 1.8F);
    }

    /** The box the entity fills: its width around x and z, its height up from y. */
    public class_238 method_5829() {
        double half = method_17681() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public boolean method_5805() {
        return !removed;
    }

    /** Removes the entity for this reason. */
    public void method_5650(class_5529 reason) {
        if (!removed) {
            removed = true;
            removalReason = reason;
            world.removeEntity(this);
        }
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5707(class_243 pos) {
        return method_5649(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    protected void method_5710(float yaw, float pitch) {
        this.yaw = yaw % 360.0F;
        this.pitch = pitch % 360.0F;
    }

    /** The direction the entity looks in, as a unit vector. */
    public final class_243 method_5828(float tickProgress) {
        return class_243.method_1030(pitch, yaw);
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double dx, double dy, double dz) {
        this.velocity = velocity.method_1031(dx, dy, dz);
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public boolean method_16914() {
        return customName != null;
    }

    /** Told when one of the entity's tracked values is set. */
    public void method_5674(class_2940<?> data) {
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_5869() {
        return submerged;
    }

    public boolean method_5681() {
        return swimming;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public boolean method_32316() {
        return true;
    }

    public float method_49476() {
        return 0.0F;
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    public class_1297 method_5642() {
        return passengers.isEmpty() ? null : passengers.getFirst();
    }

    /** The first passenger, when it is a living entity (null otherwise). */
    public class_1309 method_31483() {
        return !passengers.isEmpty() && passengers.getFirst() instanceof class_1309 living ? living : null;
    }

    public boolean method_5626(class_1297 passenger) {
        return passengers.contains(passenger);
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5804(class_1297 vehicle) {
        if (vehicle == this || this.vehicle != null) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** Puts the passenger in its seat, on top of this entity (the game does it after the passenger's tick). */
    public void method_5865(class_1297 passenger) {
        passenger.method_5814(x, y + method_17682(), z);
    }

    /** A player interacts with the entity (a right-click on it): nothing happens unless the entity says so. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** Plays a sound at the entity, in its world. */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_60511(this, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }

    /** Handles a status byte the world sent for this entity. */
    public void method_5711(byte status) {
    }

    /** Falls by the height moved (a negative one adds to the fall distance), or lands: the fall distance is 0 again. */
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        if (onGround) {
            field_6017 = 0;
        } else if (heightDifference < 0) {
            field_6017 -= heightDifference;
        }
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public boolean method_5786(class_11372 view) {
        writeData(view);
        return true;
    }

    public void method_5651(class_11368 view) {
        readData(view);
    }

    /** Why an entity was removed. */
    public enum class_5529 {
        field_26998,
        field_27001
    }

    // ---- added for 005: attachments, entity flags, riding check, game events ----
    private final java.util.Map<net.fabricmc.fabric.api.attachment.v1.AttachmentType<?>, Object> attachments = new java.util.HashMap<>();
    private byte flags;
    /** The game events this entity emitted, in order. */
    public final java.util.List<class_6880<class_5712>> gameEvents = new java.util.ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <A> A getAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type) {
        return (A) attachments.get(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A setAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type, A value) {
        return (A) attachments.put(type, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A removeAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type) {
        return (A) attachments.remove(type);
    }

    /** Sets one of the entity's flags (7: gliding). */
    public void method_5729(int index, boolean value) {
        flags = (byte) (value ? flags | 1 << index : flags & ~(1 << index));
    }

    /** One of the entity's flags. */
    public boolean getFlag(int index) {
        return (flags & 1 << index) != 0;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public void method_32876(class_6880<class_5712> event) {
        gameEvents.add(event);
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    /** Moves the entity to the point and forgets where it came from (the stand-in keeps no last position). */
    public void method_30634(double x, double y, double z) {
        method_5814(x, y, z);
    }

    /** Takes the entity's spawn data from the packet: its position. */
    public void method_31471(class_2604 packet) {
        class_243 pos = packet.comp_2();
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /** The entity's name: its custom name, else its type's translated name. */
    public class_2561 method_5476() {
        if (customName != null) {
            return customName;
        }
        class_2960 id = type != null ? class_7923.field_41177.method_10221(type) : null;
        return id == null ? class_2561.method_43470("entity") : class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }
}
