// Stand-in for Minecraft's MenuScreens.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

    /**
     * A second registration for a type silently replaces the first here; Minecraft throws
     * IllegalStateException instead.
     */
    public static <M extends AbstractContainerMenu> void m_96206_(MenuType<M> type, ScreenConstructor<M> constructor) { SCREENS.put(type, constructor); }

    /** getConstructor: null when none is registered. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> ScreenConstructor<M> m_96199_(MenuType<M> type) { return (ScreenConstructor<M>) SCREENS.get(type); }

    public interface ScreenConstructor<M extends AbstractContainerMenu> {
        AbstractContainerScreen<M> m_96214_(M menu, Inventory inventory, Component title);
    }
}
