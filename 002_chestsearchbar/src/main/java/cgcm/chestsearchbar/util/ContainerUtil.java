package cgcm.chestsearchbar.util;

import net.minecraft.class_1661;
import net.minecraft.class_310;

public class ContainerUtil
{
	// Total slot count minus the player's inventory slots beyond the main item list
	public static int getMenuSize(int totalSlotsSize)
	{
		// Requires the client's player to exist when called.
		return totalSlotsSize - (class_310.method_1551().field_1724.method_31548().method_5439() - class_1661.field_56551.size());
	}
}
