// Stand-in for Minecraft's SimpleMenuProvider.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Lacks Minecraft's MenuProvider interface and its createMenu method.
 */
public record SimpleMenuProvider(MenuConstructor menuConstructor, Component title) {
    public interface MenuConstructor {
        AbstractContainerMenu m_39954_(int containerId, Inventory inventory, Player player);
    }
}
