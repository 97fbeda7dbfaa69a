// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    private int containerCounter;
    /** containerMenu: the open menu, null when none is. */
    public AbstractContainerMenu f_36096_;

    public Player(Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public Inventory m_150109_() { return inventory; }

    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 40); }

    /**
     * Opens on either side; in Minecraft only ServerPlayer opens menus, closing any open one
     * first.
     */
    public void m_5893_(SimpleMenuProvider provider) {
        f_36096_ = provider.menuConstructor().m_39954_(++containerCounter, inventory, this);
    }
}
