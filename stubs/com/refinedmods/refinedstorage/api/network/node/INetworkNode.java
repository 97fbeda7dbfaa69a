// Stand-in for Refined Storage's INetworkNode: a block that is part of a network.
package com.refinedmods.refinedstorage.api.network.node;

public interface INetworkNode {
}
