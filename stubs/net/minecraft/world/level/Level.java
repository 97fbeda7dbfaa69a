// Stand-in for Minecraft's Level: only which side it lives on.
package net.minecraft.world.level;

public class Level {
    private final boolean isClientSide;

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public boolean m_5776_() { return isClientSide; }
}
