/** Stand-in for Minecraft's game renderer (class_757): projects world points to the screen as the client's camera sees them. */
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_757 {
    private static final float FOV_DEGREES = 70.0F;
    private static final float EYE_HEIGHT = 1.62F;

    private final class_310 client;

    public class_757(class_310 client) {
        this.client = client;
    }

    /**
     * The point in normalized device coordinates (x and y from -1 to 1 across the screen): the camera is at the client
     * player's eyes, turned by its yaw and pitch, with a 70 degree field of view.
     */
    public class_243 method_70778(class_243 worldPos) {
        class_746 player = client.field_1724;
        class_1041 window = client.method_22683();
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(FOV_DEGREES),
                (float) window.method_4489() / window.method_4506(), 0.05F, 1024.0F);
        Quaternionf cameraRotation = new Quaternionf().rotationYXZ((float) Math.PI - (float) Math.toRadians(player.method_36454()),
                -(float) Math.toRadians(player.method_36455()), 0.0F);
        projection.mul(new Matrix4f().rotation(cameraRotation.conjugate(new Quaternionf())));
        Vector3f relative = new Vector3f((float) (worldPos.field_1352 - player.method_23317()),
                (float) (worldPos.field_1351 - (player.method_23318() + EYE_HEIGHT)), (float) (worldPos.field_1350 - player.method_23321()));
        Vector3f projected = projection.transformProject(relative);
        return new class_243(projected.x, projected.y, projected.z);
    }
}
