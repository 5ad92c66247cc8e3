/** Stand-in for Minecraft's hunger manager (class_1702): the player's food level and saturation. */
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;
    public float saturation = 5.0F;

    /** Eats the food: its nutrition fills the food level (up to 20), its saturation the saturation (up to the food level). */
    public void eat(class_4174 food) {
        foodLevel = Math.min(20, foodLevel + food.comp_2491());
        saturation = Math.min(foodLevel, saturation + food.comp_2492());
    }
}
