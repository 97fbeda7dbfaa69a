// Stand-in for Minecraft's GuiGraphics: records each draw call, renders nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    /**
     * Minecraft's GuiGraphics has no such field; each draw call here adds one line.
     */
    public final List<String> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(texture + " at (" + x + ", " + y + ") " + width + "x" + height + " from (" + u + ", " + v + ")");
    }

    public void m_280480_(ItemStack stack, int x, int y) { drawn.add(stack + " at (" + x + ", " + y + ")"); }
}
