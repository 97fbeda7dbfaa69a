// Stand-in for Minecraft's MenuType: builds a side's copy of a menu.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.world.entity.player.Inventory;

public record MenuType<T extends AbstractContainerMenu>(BiFunction<Integer, Inventory, T> constructor) {
    public T m_39985_(int containerId, Inventory inventory) { return constructor.apply(containerId, inventory); }
}
