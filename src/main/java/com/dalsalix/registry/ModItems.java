/*
 * Registers the mod's items in the dalsalix namespace through a deferred register. The salvaging
 * upgrade item is built by its no-argument constructor when the registry fires, and only after
 * register hands the register to an event bus.
 */
package com.dalsalix.registry;

import com.dalsalix.item.SalvagingUpgradeItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "dalsalix");

    public static final RegistryObject<SalvagingUpgradeItem> SALVAGING_UPGRADE =
            ITEMS.register("salvaging_upgrade", SalvagingUpgradeItem::new);

    /**
     * Without this call the deferred entries never reach the item registry, and the upgrade item
     * stays unregistered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
