/*
 * Turns items stored in a Refined Storage network into their Apotheosis salvage outputs, one unit
 * at a time, with a cap on units per call. It works over a copied snapshot of the item cache and
 * skips whitelisted stacks and stacks without outputs. Each unit is extracted and its outputs are
 * inserted back into the same network.
 */
package com.dalsalix.util;

import com.refinedmods.refinedstorage.api.network.INetwork;
import com.refinedmods.refinedstorage.api.storage.cache.IStorageCache;
import com.refinedmods.refinedstorage.api.util.Action;
import com.refinedmods.refinedstorage.api.util.StackListEntry;
import com.dalsalix.item.SalvagingUpgradeItem;

import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalvagingUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(SalvagingUtil.class);
    /**
     * Counts extracted units, not output items, across all stacks in one call. For example, after
     * 40 units from one stack, the next stack can give only 24.
     */
    private static final int MAX_SALVAGE_PER_TICK = 64;

    /**
     * Goes through all items in the network and salvages non-whitelisted items.
     * Only processes items that have salvage outputs available in Apotheosis.
     */
    public static void salvageNetworkItems(INetwork network, Level level, ItemStack upgradeStack) {
        if (network == null || level == null) return;

        IStorageCache<ItemStack> storageCache = network.getItemStorageCache();
        if (storageCache == null) return;

        // Copy the list to avoid concurrent modification
        List<StackListEntry<ItemStack>> stacks = new ArrayList<>(storageCache.getList().getStacks());
        int salvagedCount = 0;

        for (StackListEntry<ItemStack> entry : stacks) {
            if (salvagedCount >= MAX_SALVAGE_PER_TICK) break;

            ItemStack stack = entry.getStack();
            if (stack.m_41619_()) continue;

            // Check if whitelisted
            if (SalvagingUpgradeItem.isWhitelisted(upgradeStack, stack)) continue;

            // Get salvage outputs from Apotheosis
            List<ItemStack> salvageOutputs = SalvagingMenu.salvageItem(level, stack);
            // The outputs are computed once per stack and reused for every unit taken from it. A
            // null or empty list leaves the stack untouched.
            if (salvageOutputs == null || salvageOutputs.isEmpty()) continue;

            // Extract and salvage one item at a time
            int total = stack.m_41613_();
            // Both the snapshot count and the remaining cap bound this loop. A 100-unit stack seen
            // first gives 64 units, and the rest wait for a later call.
            for (int i = 0; i < total && salvagedCount < MAX_SALVAGE_PER_TICK; i++) {
                // Extract 1 item
                ItemStack toSalvage = network.extractItem(stack, 1, Action.PERFORM);
                // This check ends the loop for this stack before any outputs are inserted.
                if (toSalvage.m_41619_()) break;

                // Add salvage outputs (insert into network)
                for (ItemStack output : salvageOutputs) {
                    // A leftover is only logged, and the loop moves on to the next output.
                    ItemStack remainder = network.insertItem(output.m_41777_(), output.m_41613_(), Action.PERFORM);
                    if (!remainder.m_41619_()) {
                        LOGGER.warn("[RS Apotheosis Salvaging] Could not insert all of {} into network, {} remaining", output.m_41778_(), remainder.m_41613_());
                    }
                }

                // The counter goes up once per unit, however many outputs that unit gave.
                salvagedCount++;
            }
        }

        if (salvagedCount > 0) {
            LOGGER.info("[RS Apotheosis Salvaging] Salvaged {} items this tick", salvagedCount);
        }
    }
}
