// Stand-in for Apotheosis' SalvagingMenu: recipes are a table the world fills (datapacks in the mod).
package dev.shadowsoffire.apotheosis.adventure.affix.salvaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SalvagingMenu {
    public static final Map<Item, List<ItemStack>> RECIPES = new HashMap<>();

    public static List<ItemStack> salvageItem(Level level, ItemStack stack) {
        return RECIPES.getOrDefault(stack.m_41720_(), List.of());
    }
}
