// Stand-in for Refined Storage's GridNetworkNode: four filter slots.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.refinedmods.refinedstorage.api.network.node.INetworkNode;

import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;

public class GridNetworkNode implements INetworkNode {
    /**
     * Accepts any item, unlike Refined Storage's filter-only slots.
     */
    private final ItemStackHandler filter = new ItemStackHandler(4);

    public IItemHandlerModifiable getFilter() { return filter; }
}
