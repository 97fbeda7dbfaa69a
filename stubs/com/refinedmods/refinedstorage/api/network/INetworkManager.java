// Stand-in for Refined Storage's INetworkManager (a class here): a level's networks.
package com.refinedmods.refinedstorage.api.network;

import java.util.ArrayList;
import java.util.Collection;

public class INetworkManager {
    private final Collection<INetwork> networks = new ArrayList<>();

    public Collection<INetwork> all() { return networks; }
}
