// Stand-in for Minecraft's AbstractContainerScreen, with Screen folded in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public int f_96543_, f_96544_;
    protected int f_97726_ = 176, f_97727_ = 166;
    private final T menu;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { this.menu = menu; }

    /**
     * Offsets are computed each render from width and height; Minecraft sets them in init and also
     * draws labels.
     */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        for (Slot slot : menu.f_38839_) {
            if (slot.m_6657_()) guiGraphics.m_280480_(slot.m_7993_(), (f_96543_ - f_97726_) / 2 + slot.f_40220_, (f_96544_ - f_97727_) / 2 + slot.f_40221_);
        }
    }

    public void m_280273_(GuiGraphics guiGraphics) { }

    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) { }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
}
