// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server) {
        super(false);
        // Registers itself, unlike Minecraft's ServerLevel.
        server.m_129785_().add(this);
    }
}
