/*
 * Once per second on the server, walks every level's Refined Storage networks, looks for a
 * salvaging upgrade in the filter slots of any grid node, and passes the network, the level and
 * that upgrade stack to SalvagingUtil.salvageNetworkItems. processedNetworks is cleared at the
 * start of each pass, so a network is salvaged at most once per pass even when more than one
 * level's network manager lists it. Errors are logged and swallowed, so a failure never stops the
 * server tick.
 */
package com.dalsalix.event;

import com.refinedmods.refinedstorage.api.IRSAPI;
import com.refinedmods.refinedstorage.api.network.INetwork;
import com.refinedmods.refinedstorage.api.network.INetworkManager;
import com.refinedmods.refinedstorage.api.network.INetworkNodeGraphEntry;
import com.refinedmods.refinedstorage.api.network.node.INetworkNode;
import com.refinedmods.refinedstorage.apiimpl.API;
import com.refinedmods.refinedstorage.apiimpl.network.node.GridNetworkNode;
import com.dalsalix.RSApotheosisSalvaging;
import com.dalsalix.item.SalvagingUpgradeItem;
import com.dalsalix.util.SalvagingUtil;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = RSApotheosisSalvaging.MOD_ID)
public class SalvagingEventHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(SalvagingEventHandler.class);
    /**
     * Static and shared across all levels within one pass. Only networks where an upgrade was
     * found get added.
     */
    private static final Set<INetwork> processedNetworks = new HashSet<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Server tick events fire in both the START and END phases, so filtering on one phase
        // keeps the work to once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) {
            return;
        }

        // Run every 20 ticks (1 second)
        int tickCount = server.m_129921_();
        // For example, tick 40 runs a pass and ticks 41 to 59 are skipped.
        if (tickCount % 20 != 0) {
            return;
        }

        // Clear processed networks for this cycle
        processedNetworks.clear();

        for (ServerLevel level : server.m_129785_()) {
            processLevel(level);
        }
    }

    private static void processLevel(ServerLevel level) {
        try {
            IRSAPI rsApi = API.instance();
            INetworkManager networkManager = rsApi.getNetworkManager(level);

            for (INetwork network : networkManager.all()) {
                if (processedNetworks.contains(network)) {
                    continue;
                }

                // Check if network has a salvaging upgrade
                ItemStack upgradeStack = findSalvagingUpgradeInNetwork(network);
                if (!upgradeStack.m_41619_()) {
                    // The network is marked before salvaging, so it is skipped for the rest of the
                    // pass even if salvaging throws.
                    processedNetworks.add(network);
                    SalvagingUtil.salvageNetworkItems(network, level, upgradeStack);
                }
            }
        } catch (Exception e) {
            // The try block wraps the whole network loop, so an exception skips that level's
            // remaining networks until the next pass. Other levels still run.
            LOGGER.error("[RS Apotheosis Salvaging] Error processing level", e);
        }
    }

    /**
     * Returns the first matching stack in node-graph order and slot order, taken directly from the
     * filter handler. It returns the empty stack when nothing matches or when reading the graph
     * throws.
     */
    private static ItemStack findSalvagingUpgradeInNetwork(INetwork network) {
        try {
            // Iterate through network nodes to find grid nodes with salvaging upgrade
            for (INetworkNodeGraphEntry nodeEntry : network.getNodeGraph().all()) {
                INetworkNode node = nodeEntry.getNode();
                // Look for the upgrade in the filter slots of grid nodes
                if (node instanceof GridNetworkNode gridNode) {
                    IItemHandlerModifiable filter = gridNode.getFilter();
                    if (filter != null) {
                        for (int i = 0; i < filter.getSlots(); i++) {
                            ItemStack stack = filter.getStackInSlot(i);
                            if (!stack.m_41619_() && stack.m_41720_() instanceof SalvagingUpgradeItem) {
                                return stack;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("[RS Apotheosis Salvaging] Error checking network nodes", e);
        }

        return ItemStack.f_41583_;
    }
}
