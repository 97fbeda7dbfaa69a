// Stand-in for Refined Storage's IRSAPI.
package com.refinedmods.refinedstorage.api;

import com.refinedmods.refinedstorage.api.network.INetworkManager;

import net.minecraft.server.level.ServerLevel;

public interface IRSAPI {
    INetworkManager getNetworkManager(ServerLevel level);
}
