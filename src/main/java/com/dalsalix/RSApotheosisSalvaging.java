/*
 * Mod entry point that passes the mod event bus to ModItems and ModMenuTypes so their entries get
 * registered, then subscribes this instance to the game event bus. rl builds ids under MOD_ID.
 */
package com.dalsalix;

import com.dalsalix.registry.ModItems;
import com.dalsalix.registry.ModMenuTypes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(RSApotheosisSalvaging.MOD_ID)
public class RSApotheosisSalvaging {
    public static final String MOD_ID = "dalsalix";

    public RSApotheosisSalvaging() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModMenuTypes.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * For example, rl("salvaging_upgrade") gives "dalsalix:salvaging_upgrade".
     */
    public static ResourceLocation rl(String path) {
        return ResourceLocation.m_214293_(MOD_ID, path);
    }
}
