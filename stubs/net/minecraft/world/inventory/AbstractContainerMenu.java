// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { f_38840_ = containerId; }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    /** moveItemStackTo: merges into matching stacks, then empty slots; shrinks stack by what moved. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        // Unlike Minecraft's, this skips Slot.mayPlace and per-slot stack limits.
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.m_7993_();
                int amount = Math.min(stack.m_41613_(), stack.m_41741_() - here.m_41613_());
                if (amount > 0 && (pass == 0 ? !here.m_41619_() && ItemStack.m_150942_(here, stack) : here.m_41619_())) {
                    ItemStack placed = stack.m_41777_();
                    placed.m_41764_(here.m_41613_() + amount);
                    slot.m_5852_(placed);
                    stack.m_41774_(amount);
                    moved = true;
                }
            }
        }
        return moved;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /**
     * Does nothing here; Minecraft's removed returns any carried stack to the player.
     */
    public void m_6877_(Player player) { }
}
