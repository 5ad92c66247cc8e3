/*
 * Filters a menu's first size slots down to those whose stacks match a case-insensitive substring
 * search. search walks the slot indices and passes each stack to checkItem. checkItem tries the
 * display name, then enchantment names, then recurses into two kinds of contained stacks, then
 * effect names, and last, when Config.searchInTooltips is set, each tooltip line. Every text test
 * goes through checkName, and the first match returns true at once.
 */
package cgcm.chestsearchbar.search;

import cgcm.chestsearchbar.config.Config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1844;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_6880;
import net.minecraft.class_9276;
import net.minecraft.class_9288;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class ContainerSearcher {
	/**
	 * Checks indices 0 to size-1 and returns the matching slots in index order.
	 */
	public static List<class_1735> search(String search, class_1703 menu, int size)
	{
		List<class_1735> slots = new ArrayList<>();

		for(int i = 0; i < size; i++)
		{
			class_1735 slot = menu.method_7611(i);

			class_1799 item = slot.method_7677();

			if(checkItem(item, search))
			{
				slots.add(slot);
			}
		}

		return slots;
	}

	public static boolean checkItem(class_1799 item, String search)
	{
		// Because an empty query never matches, an empty search returns an empty list, and empty
		// nested stacks end the recursion.
		if(item.method_7960() || search.isEmpty()) return false;

		if(checkName(item.method_7964().getString(), search)) return true;

		if(item.method_7942() || item.method_7909().equals(class_1802.field_8598))
		{
			class_9304 enchantments = class_1890.method_57532(item);
			for(class_6880<class_1887> enc : enchantments.method_57534())
			{
				// Appends a space and the number looked up for the entry in enchantments, so a
				// translated name X with value 3 becomes "X 3".
				String name = class_2561.method_43471(enc.comp_349().comp_2686().getString()).getString() + " " + enchantments.method_57536(enc);

				if(checkName(name, search)) return true;
			}
		}

		// Search the contents of container items
		if(item.method_57826(class_9334.field_49622))
		{
			for(class_1799 stack : item.method_58695(class_9334.field_49622, class_9288.field_49334).method_59714())
			{
				// Nested stacks get the same checks, so containers inside containers are searched
				// at any depth.
				if(checkItem(stack, search)) return true;
			}
		}

		if(item.method_57826(class_9334.field_49650))
		{
			for(class_1799 stack : item.method_58695(class_9334.field_49650, class_9276.field_49289).method_57421())
			{
				if(checkItem(stack, search)) return true;
			}
		}

		if(item.method_57826(class_9334.field_49651))
		{
			for(class_1293 effect : item.method_58695(class_9334.field_49651, class_1844.field_49274).method_57397())
			{
				// Adds one to the stored number, so a stored 0 is matched as "1".
				String effectName = class_2561.method_43471(effect.method_5586()).getString() + " " + ((effect.method_5578()) + 1);

				if(checkName(effectName, search)) return true;
			}
		}

		if(Config.searchInTooltips)
		{
			class_310 minecraft = class_310.method_1551();
			// Builds the tooltip from the current client world and player, and only after every
			// earlier check has failed.
			List<class_2561> components = item.method_7950(class_1792.class_9635.method_59528(minecraft.field_1687), minecraft.field_1724, class_1836.class_1837.field_41071);
			for(class_2561 component : components)
			{
				String s = component.getString();

				// Skipping blank lines keeps a whitespace-only query from matching every item
				// through empty tooltip rows.
				if(!s.isBlank() && checkName(s, search)) return true;
			}
		}

		return false;
	}

	public static boolean checkName(String text, String search)
	{
		return text.toLowerCase().contains(search.toLowerCase());
	}
}
