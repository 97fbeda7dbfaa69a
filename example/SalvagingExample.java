// Plays the host on the stand-ins: boots the mod, edits an upgrade's whitelist, shows its screen, salvages.
import com.dalsalix.RSApotheosisSalvaging;
import com.dalsalix.registry.ModItems;
import com.dalsalix.registry.ModMenuTypes;
import com.refinedmods.refinedstorage.api.util.Action;
import com.refinedmods.refinedstorage.apiimpl.API;
import com.refinedmods.refinedstorage.apiimpl.network.Network;
import com.refinedmods.refinedstorage.apiimpl.network.node.GridNetworkNode;

import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the whole flow in one process: the same Player acts on the server level, and a second
 * Player on a client-side Level plays the client.
 */
public class SalvagingExample {
    public static void main(String[] args) throws Exception {
        // Loading has to come before any get() on ModItems or ModMenuTypes; the test suite expects
        // it to register both the upgrade item and its menu type.
        ModLoader.load(RSApotheosisSalvaging.class);
        // Building the server makes it the current server, and the ServerLevel built on it adds
        // itself to the server's level list.
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        Player player = new Player(level);
        // The one-argument ResourceLocation puts these items under the minecraft namespace.
        Item sword = item("iron_sword"), helmet = item("iron_helmet"), nugget = item("iron_nugget"), dirt = item("dirt");
        // Swords salvage into 2 nuggets and helmets into 5; dirt has no recipe, so salvageItem
        // gives it an empty list.
        SalvagingMenu.RECIPES.put(sword, List.of(new ItemStack(nugget, 2)));
        SalvagingMenu.RECIPES.put(helmet, List.of(new ItemStack(nugget, 5)));

        ItemStack upgrade = new ItemStack(ModItems.SALVAGING_UPGRADE.get(), 1);
        // The selected hotbar index starts at 0, so the main hand holds the upgrade when it is
        // used; slot 9 is the first main-inventory slot.
        player.m_150109_().m_6836_(0, upgrade);
        player.m_150109_().m_6836_(9, new ItemStack(sword, 1));
        // The level is server-side, so going by the test this opens a SalvagingUpgradeMenu on this
        // upgrade stack and stores it as the player's open menu.
        upgrade.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        var menu = player.f_36096_;
        // In the test, shift-clicking menu slot 9 moves inventory slot 9 into the next free
        // whitelist slot; this whitelist is empty, so the sword should land in grid slot 0.
        menu.m_7648_(player, 9);
        System.out.println("Opened " + menu.getClass().getSimpleName() + "; grid: " + menu.f_38839_.get(0).m_7993_());

        // The client builds its copy of the menu, gets the slots, and opens the screen bound to the menu type.
        var type = ModMenuTypes.SALVAGING_UPGRADE_MENU.get();
        var clientInventory = new Player(new Level(true)).m_150109_();
        var clientMenu = type.m_39985_(menu.f_38840_, clientInventory);
        // Copying each server stack into the matching client slot plays the slot sync, so the
        // client screen has the sword to draw; copies keep the two sides from sharing stack
        // objects.
        for (int i = 0; i < menu.f_38839_.size(); i++) clientMenu.f_38839_.get(i).m_5852_(menu.f_38839_.get(i).m_7993_().m_41777_());
        // The constructor lookup gives null unless client setup bound the screen during loading,
        // and this call would then throw.
        var screen = MenuScreens.m_96199_(type).m_96214_(clientMenu, clientInventory, null);
        // With the default 176-wide image the background's left edge is (400 - 176) / 2 = 112, the
        // x the test expects.
        screen.f_96543_ = 400;
        screen.f_96544_ = 300;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        System.out.println(screen.getClass().getSimpleName() + " draws " + graphics.drawn);
        // Closing with this server-side player is what writes the grid back to the upgrade's
        // whitelist; a client-side player's close leaves it as it was.
        menu.m_6877_(player);
        List<Component> tooltip = new ArrayList<>();
        // With a non-empty whitelist the tooltip gets a second line carrying the whitelist size.
        upgrade.m_41720_().m_7373_(upgrade, level, tooltip, TooltipFlag.NORMAL);
        System.out.println("Closed; tooltip: " + tooltip);

        GridNetworkNode grid = new GridNetworkNode();
        // Placing the upgrade in one of the grid's filter slots is what marks the network for
        // salvaging.
        grid.getFilter().setStackInSlot(0, upgrade);
        Network network = new Network(grid);
        // Three of each kind; going by the test, whitelisted items are spared, so with the sword
        // saved the helmets become 3 × 5 = 15 nuggets while the dirt, with no recipe, stays.
        for (Item item : List.of(sword, helmet, dirt)) network.insertItem(new ItemStack(item, 1), 3, Action.PERFORM);
        // The network joins this level's manager, where the test's networks also sit before
        // ticking.
        API.instance().getNetworkManager(level).all().add(network);
        System.out.println("Network holds " + network);
        // Twenty ticks, by which the test expects exactly one salvage pass.
        for (int tick = 0; tick < 20; tick++) server.m_5705_();
        System.out.println("After 20 ticks " + network);
    }

    /**
     * Registers a plain item under the given path with the Properties default max stack of 64.
     */
    static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.put(new ResourceLocation(name), item);
        return item;
    }
}
