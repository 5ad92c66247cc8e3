/** Stand-in for Minecraft's schooling fish (class_1425): a fish that swims in schools, following its group's leader, and flops on land. */
package net.minecraft;

import java.util.stream.Stream;

public abstract class class_1425 extends class_1480 {
    private class_1425 leader;
    /** The fish in the group it leads, itself counted. */
    private int groupSize = 1;

    public class_1425(class_1299<? extends class_1425> type, class_1937 world) {
        super(type, world);
    }

    /**
     * A fish's travel: in water it moves by 0.01 of its input and keeps 0.9 of its velocity, sinking slowly while it
     * has no target (it springs up no bank); out of water, as any living entity.
     */
    @Override
    public void method_6091(class_243 movementInput) {
        if (!method_5799()) {
            super.method_6091(movementInput);
            return;
        }
        accelerate(0.01, movementInput);
        move(method_18798());
        method_18799(method_18798().method_1021(0.9).method_1031(0, method_5968() == null ? -0.005 : 0, 0));
    }

    /** The sound the fish makes flopping on land. */
    protected abstract class_3414 method_6457();

    /** The most fish in a group, the leader counted (the game's mob limit per chunk). */
    public int maxGroupSize() {
        return 4;
    }

    /** Whether it follows a leader that is alive. */
    public boolean hasLeader() {
        return leader != null && leader.method_5805();
    }

    /** Whether it leads other fish. */
    public boolean hasOtherFishInGroup() {
        return groupSize > 1;
    }

    /** Whether it leads a group with room for more. */
    public boolean canHaveMoreFishInGroup() {
        return hasOtherFishInGroup() && groupSize < maxGroupSize();
    }

    public void joinGroupOf(class_1425 groupLeader) {
        leader = groupLeader;
        groupLeader.groupSize++;
    }

    public void leaveGroup() {
        leader.groupSize--;
        leader = null;
    }

    /** Whether it is within 11 blocks of its leader. */
    public boolean isCloseEnoughToLeader() {
        return method_5858(leader) <= 121.0;
    }

    public void moveTowardLeader() {
        if (hasLeader()) {
            method_5942().method_6335(leader, 1.0);
        }
    }

    /** Takes the fish into its group, as many as it has room for. */
    public void pullInOtherFish(Stream<? extends class_1425> fish) {
        fish.limit(maxGroupSize() - groupSize).filter(f -> f != this).forEach(f -> f.joinGroupOf(this));
    }
}
