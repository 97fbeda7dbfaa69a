// Stand-in for Refined Storage's Network: its nodes, and a stack per kind of item stored.
package com.refinedmods.refinedstorage.apiimpl.network;

import com.refinedmods.refinedstorage.api.network.INetwork;
import com.refinedmods.refinedstorage.api.network.INetworkNodeGraphEntry;
import com.refinedmods.refinedstorage.api.network.node.INetworkNode;
import com.refinedmods.refinedstorage.api.storage.cache.IStorageCache;
import com.refinedmods.refinedstorage.api.util.Action;
import com.refinedmods.refinedstorage.api.util.StackListEntry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Network implements INetwork {
    private final List<INetworkNodeGraphEntry> nodes = new ArrayList<>();
    private final List<ItemStack> stored = new ArrayList<>();

    public Network(INetworkNode... nodes) {
        for (INetworkNode node : nodes) this.nodes.add(() -> node);
    }

    @Override public NodeGraph getNodeGraph() { return () -> nodes; }

    @Override public IStorageCache<ItemStack> getItemStorageCache() {
        return () -> () -> stored.stream().map(stack -> new StackListEntry<>(stack.m_41777_())).toList();
    }

    @Override public ItemStack extractItem(ItemStack stack, int size, Action action) {
        ItemStack kept = find(stack);
        if (kept == null) return ItemStack.f_41583_;
        ItemStack taken = kept.m_41777_();
        taken.m_41764_(Math.min(size, kept.m_41613_()));
        kept.m_41774_(taken.m_41613_());
        if (kept.m_41619_()) stored.remove(kept);
        return taken;
    }

    /**
     * Ignores action and never runs out of room, always returning empty; Refined Storage inserts
     * only what storage accepts and changes nothing on SIMULATE.
     */
    @Override public ItemStack insertItem(ItemStack stack, int size, Action action) {
        ItemStack kept = find(stack);
        if (kept == null) stored.add(kept = stack.m_41777_());
        else size += kept.m_41613_();
        kept.m_41764_(size);
        return ItemStack.f_41583_;
    }

    private ItemStack find(ItemStack stack) { return stored.stream().filter(kept -> ItemStack.m_150942_(kept, stack)).findFirst().orElse(null); }

    @Override public String toString() { return stored.toString(); }
}
