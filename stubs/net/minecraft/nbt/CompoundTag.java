// Stand-in for Minecraft's CompoundTag: named values (lists, compounds and plain ones) that compare by content.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128425_(String key, int type) { return type == (get(key) instanceof ListTag ? 9 : get(key) instanceof CompoundTag ? 10 : 0); }

    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }

    public void m_128365_(String key, Object tag) { put(key, tag); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        forEach((key, value) -> copy.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value instanceof ListTag list ? list.m_6426_() : value));
        return copy;
    }
}
