// Stand-in for Forge's SlotItemHandler: a slot backed by an item handler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandlerModifiable itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandlerModifiable itemHandler, int index, int x, int y) {
        // Passes a null container, where Forge passes an empty one.
        super(null, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }

    @Override public void m_5852_(ItemStack stack) { itemHandler.setStackInSlot(index, stack); }
}
