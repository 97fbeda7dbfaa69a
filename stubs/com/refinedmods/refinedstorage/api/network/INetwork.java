// Stand-in for Refined Storage's INetwork, with its node graph folded in.
package com.refinedmods.refinedstorage.api.network;

import com.refinedmods.refinedstorage.api.storage.cache.IStorageCache;
import com.refinedmods.refinedstorage.api.util.Action;

import java.util.Collection;

import net.minecraft.world.item.ItemStack;

public interface INetwork {
    NodeGraph getNodeGraph();

    IStorageCache<ItemStack> getItemStorageCache();

    ItemStack extractItem(ItemStack stack, int size, Action action);

    ItemStack insertItem(ItemStack stack, int size, Action action);

    interface NodeGraph {
        Collection<INetworkNodeGraphEntry> all();
    }
}
