/*
 * Container for editing the upgrade's whitelist. Slots 0–8 form a 3x3 grid backed by a 9-slot
 * handler preloaded from the upgrade's NBT, slots 9–35 are the player's main inventory and slots
 * 36–44 are the hotbar. When the menu closes on the server, copies of the non-empty grid slots are
 * written back to upgradeStack, replacing its stored whitelist.
 */
package com.dalsalix.menu;

import com.dalsalix.item.SalvagingUpgradeItem;
import com.dalsalix.registry.ModMenuTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SalvagingUpgradeMenu extends AbstractContainerMenu {
    private final ItemStack upgradeStack;
    private final ItemStackHandler whitelistHandler;
    private final Player player;

    // Constructor for client (menu type based)
    public SalvagingUpgradeMenu(int id, Inventory playerInventory) {
        // With the empty stack the grid starts empty, and removed() never writes back on the
        // client side.
        this(id, playerInventory, ItemStack.f_41583_);
    }

    // Constructor for server
    public SalvagingUpgradeMenu(int id, Inventory playerInventory, ItemStack upgradeStack) {
        super(ModMenuTypes.SALVAGING_UPGRADE_MENU.get(), id);
        this.upgradeStack = upgradeStack;
        this.player = playerInventory.f_35978_;

        // Load whitelist from the upgrade item
        List<ItemStack> whitelist = SalvagingUpgradeItem.getWhitelist(upgradeStack);
        this.whitelistHandler = new ItemStackHandler(9); // 3x3 grid

        // Only the first nine entries fit the grid; copies keep the handler from sharing stacks
        // with the decoded list.
        for (int i = 0; i < whitelist.size() && i < 9; i++) {
            whitelistHandler.setStackInSlot(i, whitelist.get(i).m_41777_());
        }

        // Add 3x3 whitelist slots
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Columns sit at x = 62, 80, 98 and rows at y = 18, 36, 54, matching the three
                // slot rows drawn by the screen.
                this.m_38897_(new SlotItemHandler(whitelistHandler, row * 3 + col, 62 + col * 18, 18 + row * 18));
            }
        }

        // Add player inventory
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indices start at 9 because 0–8 are the hotbar: row 0, col 0
                // maps to 9 and row 2, col 8 maps to 35.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // Add player hotbar
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();

            // Indices below 9 are the whitelist grid, because those slots were added first in the
            // constructor.
            if (index < 9) {
                // From upgrade slots to player inventory
                if (!this.m_38903_(stack, 9, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // From player inventory to upgrade slots
                if (!this.m_38903_(stack, 0, 9, false)) {
                    return ItemStack.f_41583_;
                }
            }

            // The move changes the slot's stack in place, so a fully moved stack must be replaced
            // with the empty stack; otherwise the slot is only marked changed.
            if (stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        return !upgradeStack.m_41619_();
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);

        // Save whitelist back to the upgrade item
        if (!player.m_9236_().m_5776_()) {
            List<ItemStack> whitelist = new ArrayList<>();
            for (int i = 0; i < whitelistHandler.getSlots(); i++) {
                ItemStack stack = whitelistHandler.getStackInSlot(i);
                if (!stack.m_41619_()) {
                    whitelist.add(stack.m_41777_());
                }
            }
            // Writes into the stack that was captured when the item was used, so edits reach the
            // item only when the menu closes.
            SalvagingUpgradeItem.setWhitelist(upgradeStack, whitelist);
        }
    }

    public ItemStack getUpgradeStack() {
        return upgradeStack;
    }
}
