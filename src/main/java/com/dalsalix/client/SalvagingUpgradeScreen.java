/*
 * Client screen for SalvagingUpgradeMenu that centers a 176-pixel-wide panel in the window and
 * fills it from two strips of the vanilla chest texture: three slot rows on top and the player
 * inventory below. Each frame it draws the screen background, then the menu contents through
 * super, then the tooltip for the hovered slot.
 */
package com.dalsalix.client;

import com.dalsalix.menu.SalvagingUpgradeMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SalvagingUpgradeScreen extends AbstractContainerScreen<SalvagingUpgradeMenu> {
    private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("textures/gui/container/generic_54.png");

    public SalvagingUpgradeScreen(SalvagingUpgradeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // The two strips drawn below cover 71 + 96 = 167 rows of this 168-pixel-tall panel.
        this.f_97726_ = 176;
        this.f_97727_ = 168;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centers the panel; for example, a window 400 wide gives x = (400 - 176) / 2 = 112.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // The top strip is 3 * 18 + 17 = 71 rows: the 17-pixel header plus three 18-pixel slot
        // rows, which matches the 3x3 whitelist grid.
        guiGraphics.m_280218_(CONTAINER_BACKGROUND, x, y, 0, 0, this.f_97726_, 3 * 18 + 17);
        // Skips the texture's unused chest rows and copies its bottom 96 rows, starting at v =
        // 126, directly under the top strip.
        guiGraphics.m_280218_(CONTAINER_BACKGROUND, x, y + 3 * 18 + 17, 0, 126, this.f_97726_, 96);
    }
}
