// Stand-in for Minecraft's MinecraftServer: its levels and ticks, posting Forge's tick events.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final List<ServerLevel> levels = new ArrayList<>();
    private int tickCount;

    public MinecraftServer() { ServerLifecycleHooks.currentServer = this; }

    public int m_129921_() { return tickCount; }

    public List<ServerLevel> m_129785_() { return levels; }

    /**
     * Only posts both tick phases around the counter; Minecraft's tick also runs each level.
     */
    public void m_5705_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
