/*
 * Binds SalvagingUpgradeScreen to the upgrade's menu type during client setup, so a client that
 * opens the whitelist menu gets its screen.
 */
package com.dalsalix.client;

import com.dalsalix.RSApotheosisSalvaging;
import com.dalsalix.registry.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = RSApotheosisSalvaging.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.SALVAGING_UPGRADE_MENU.get(), SalvagingUpgradeScreen::new));
    }
}
