// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    private final int slot;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Inventory container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        f_40220_ = x;
        f_40221_ = y;
    }

    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public ItemStack m_7993_() { return container.m_8020_(slot); }

    public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); }

    /**
     * Empty here; Minecraft's setChanged marks the backing container changed.
     */
    public void m_6654_() { }
}
