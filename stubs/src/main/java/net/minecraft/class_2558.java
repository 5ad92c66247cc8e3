/** Stand-in for Minecraft's click event (class_2558): what clicking a text does. */
package net.minecraft;

import java.net.URI;

public interface class_2558 {
    /** Opens this address. */
    record class_10608(URI comp_3506) implements class_2558 {
    }
}
