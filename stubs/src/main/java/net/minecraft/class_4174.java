/** Stand-in for Minecraft's food component (class_4174): nutrition, saturation and whether it can always be eaten. */
package net.minecraft;

public record class_4174(int comp_2491, float comp_2492, boolean comp_2493) {
    /** Builds a food component. */
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        /** The component; saturation is nutrition times the modifier times two, as the game works it out. */
        public class_4174 method_19242() {
            return new class_4174(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat);
        }
    }
}
