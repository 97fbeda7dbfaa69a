/*
 * Registers the menu type for the salvaging upgrade in the dalsalix namespace through a deferred
 * register, which needs register to be called with an event bus before it takes effect. The menu
 * type is built through Forge's menu type extension, so its client-side factory also receives an
 * extra-data buffer.
 */
package com.dalsalix.registry;

import com.dalsalix.menu.SalvagingUpgradeMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "dalsalix");

    /**
     * The factory ignores the buffer, so the client builds the menu from only the container id and
     * the player inventory, and any extra data written when the menu opens is not read.
     */
    public static final RegistryObject<MenuType<SalvagingUpgradeMenu>> SALVAGING_UPGRADE_MENU =
            MENU_TYPES.register("salvaging_upgrade_menu",
                    () -> IForgeMenuType.create((containerId, playerInventory, buffer) ->
                            new SalvagingUpgradeMenu(containerId, playerInventory)
                    ));

    public static void register(IEventBus eventBus) {
        MENU_TYPES.register(eventBus);
    }
}
