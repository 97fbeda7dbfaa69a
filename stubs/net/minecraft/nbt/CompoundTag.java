// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128425_(String key, int type) { return type == (get(key) instanceof ListTag ? 9 : get(key) instanceof CompoundTag ? 10 : 0); }

    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }

    public void m_128365_(String key, Object tag) { put(key, tag); }

    /** copy, one level deep: the mod only puts whole lists. */
    public CompoundTag m_6426_() { return (CompoundTag) clone(); }
}
