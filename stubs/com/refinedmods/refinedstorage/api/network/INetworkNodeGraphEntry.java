// Stand-in for Refined Storage's INetworkNodeGraphEntry.
package com.refinedmods.refinedstorage.api.network;

import com.refinedmods.refinedstorage.api.network.node.INetworkNode;

public interface INetworkNodeGraphEntry {
    INetworkNode getNode();
}
