// Stand-in for Minecraft's ListTag, holding compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<CompoundTag> {
    public CompoundTag m_128728_(int index) { return get(index); }

    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }
}
