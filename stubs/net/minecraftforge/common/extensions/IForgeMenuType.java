// Stand-in for Forge's IForgeMenuType.
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<>((containerId, inventory) -> factory.create(containerId, inventory, null));
    }

    interface IContainerFactory<T extends AbstractContainerMenu> {
        /**
         * Forge types data as a FriendlyByteBuf; this stub takes any Object.
         */
        T create(int containerId, Inventory inventory, Object data);
    }
}
