/** Stand-in for Minecraft's model (class_4942): a parent model id and a variant. */
package net.minecraft;

import java.util.Optional;

public record class_4942(Optional<class_2960> parent, Optional<String> variant) {
}
