/*
 * Coils a rattlesnake up when a player is within 6 units, or within 15 units when method_43057
 * returns below 0.1F. It stays coiled while a player remains within 15. On start it calls
 * setCoiledUp(true) and stops navigation. Each method_6268 call zeroes x and z velocity and keeps
 * y, and method_6270 uncoils. method_38846 returns true.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.RattleSnakeEntity;

public class CoilUpGoal extends class_1352 {
    private final RattleSnakeEntity snake;

    public CoilUpGoal(RattleSnakeEntity snake) {
        this.snake = snake;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    public boolean method_6264() {
        if (this.snake.isPlayerClose(6.0D)) {
            return true;
        }
        if (this.snake.isPlayerClose(15.0D)) {
            return this.snake.method_59922().method_43057() < 0.1F;
        }
        return false;
    }

    public void method_6269() {
        this.snake.setCoiledUp(true);
        this.snake.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        super.method_6268();
        // Keep horizontal velocity at zero while coiled
        this.snake.method_18800(0.0, this.snake.method_18798().field_1351, 0.0);
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    public void method_6270() {
        this.snake.setCoiledUp(false);
    }

    public boolean method_6266() {
        return this.snake.isPlayerClose(15.0D);
    }
}
