// Stand-in for Refined Storage's API: one network manager per level.
package com.refinedmods.refinedstorage.apiimpl;

import com.refinedmods.refinedstorage.api.IRSAPI;
import com.refinedmods.refinedstorage.api.network.INetworkManager;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;

public class API implements IRSAPI {
    private static final API INSTANCE = new API();
    private final Map<ServerLevel, INetworkManager> networkManagers = new WeakHashMap<>();

    public static IRSAPI instance() { return INSTANCE; }

    /**
     * A weak map here; Refined Storage keeps managers in level saved data.
     */
    @Override public INetworkManager getNetworkManager(ServerLevel level) { return networkManagers.computeIfAbsent(level, key -> new INetworkManager()); }
}
