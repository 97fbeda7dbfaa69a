// Stand-in for Refined Storage's INetworkNode.
package com.refinedmods.refinedstorage.api.network.node;

public interface INetworkNode {
}
