// Stand-in for Minecraft's ItemStack, saved under its item's registry id.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    /**
     * A saved tag without a Count byte throws here, since the null is unboxed; Minecraft reads a
     * missing count as zero.
     */
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    public Item m_41720_() { return item; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41774_(int amount) { count -= amount; }

    public int m_41741_() { return item.maxStackSize; }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /**
     * This always builds an item key from the registry id, while Minecraft asks the item, so a
     * block item gives a block key.
     */
    public String m_41778_() { return "item." + id().replace(':', '.'); }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }

    public static ItemStack m_41712_(CompoundTag saved) {
        Item item = saved.get("id") instanceof String id ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)) : null;
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, (Byte) saved.get("Count"));
        stack.tag = saved.get("tag") instanceof CompoundTag tag ? tag.m_6426_() : null;
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.put("id", id());
        out.put("Count", (byte) count);
        if (tag != null) out.put("tag", tag.m_6426_());
        return out;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.item == b.item && Objects.equals(a.tag, b.tag); }

    private String id() { return String.valueOf(ForgeRegistries.ITEMS.getKey(item)); }

    @Override public String toString() { return count + " " + id() + (tag == null ? "" : tag); }
}
