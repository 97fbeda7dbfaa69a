// Stand-in for Forge's ForgeRegistries: the item and menu type registries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>();

    public static class Registry<V> extends LinkedHashMap<ResourceLocation, V> {
        /**
         * Unknown keys give null here; Forge's item registry gives air.
         */
        public V getValue(ResourceLocation key) { return get(key); }

        public ResourceLocation getKey(V value) {
            return entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
        }
    }
}
