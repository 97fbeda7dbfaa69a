/*
 * Boots the mod once and checks the salvaging upgrade end to end: its registry entries, how the
 * whitelist is stored and matched, use and tooltip on each side, the menu's shift-clicks and save
 * on close, the screen bound by client setup, and the periodic salvage pass over networks. The
 * four items are statics registered under the test namespace at class load, before boot() runs,
 * and boot() gives gem and sword their scrap recipes, so every test shares them. Each test makes
 * its own levels, players and networks, and builds upgrade stacks through upgrade(), which writes
 * the whitelist with setWhitelist.
 */
package com.dalsalix;

import static org.junit.jupiter.api.Assertions.*;

import com.dalsalix.client.SalvagingUpgradeScreen;
import com.dalsalix.item.SalvagingUpgradeItem;
import com.dalsalix.menu.SalvagingUpgradeMenu;
import com.dalsalix.registry.ModItems;
import com.dalsalix.registry.ModMenuTypes;
import com.refinedmods.refinedstorage.api.util.Action;
import com.refinedmods.refinedstorage.apiimpl.API;
import com.refinedmods.refinedstorage.apiimpl.network.Network;
import com.refinedmods.refinedstorage.apiimpl.network.node.GridNetworkNode;

import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SalvagingUpgradeTest {
    /**
     * Ids print as test:gem and so on, which the string assertions below depend on.
     */
    static final Item GEM = item("gem"), DIRT = item("dirt"), SWORD = item("sword"), SCRAP = item("scrap");

    static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.put(new ResourceLocation("test", name), item);
        return item;
    }

    /**
     * Each whitelisted item becomes a one-count stack, so upgrade() with no arguments gives an
     * empty whitelist.
     */
    static ItemStack upgrade(Item... whitelist) {
        ItemStack upgrade = new ItemStack(ModItems.SALVAGING_UPGRADE.get(), 1);
        SalvagingUpgradeItem.setWhitelist(upgrade, Stream.of(whitelist).map(item -> new ItemStack(item, 1)).toList());
        return upgrade;
    }

    @BeforeAll
    static void boot() throws Exception {
        ModLoader.load(RSApotheosisSalvaging.class);
        // Gem salvages into 1 scrap and sword into 2; dirt and scrap have no recipe and are never
        // salvaged.
        SalvagingMenu.RECIPES.put(GEM, List.of(new ItemStack(SCRAP, 1)));
        SalvagingMenu.RECIPES.put(SWORD, List.of(new ItemStack(SCRAP, 2)));
    }

    @Test
    void loadingRegistersTheUpgradeAndItsMenu() {
        assertInstanceOf(SalvagingUpgradeItem.class, ForgeRegistries.ITEMS.getValue(RSApotheosisSalvaging.rl("salvaging_upgrade")));
        assertSame(ModMenuTypes.SALVAGING_UPGRADE_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(RSApotheosisSalvaging.rl("salvaging_upgrade_menu")));
        // rl puts a path under the mod's dalsalix namespace.
        assertEquals("dalsalix:x", RSApotheosisSalvaging.rl("x").toString());
    }

    @Test
    void whitelistKeepsNonEmptyStacksAndIgnoresOnlyTheCount() {
        ItemStack named = new ItemStack(GEM, 1), upgrade = upgrade();
        named.m_41784_().put("Name", "kept");
        // The empty stack is dropped and the dirt keeps its count of 2, so the whitelist reads
        // back as two entries in the given order.
        SalvagingUpgradeItem.setWhitelist(upgrade, List.of(new ItemStack(DIRT, 2), ItemStack.f_41583_, named));
        assertEquals("[2 test:dirt, 1 test:gem{Name=kept}]", SalvagingUpgradeItem.getWhitelist(upgrade).toString());
        // Matching ignores the count (64 dirt matches the 2-dirt entry) but not the tag: a gem
        // without the Name tag does not match the named gem.
        assertTrue(SalvagingUpgradeItem.isWhitelisted(upgrade, new ItemStack(DIRT, 64)));
        assertFalse(SalvagingUpgradeItem.isWhitelisted(upgrade, new ItemStack(GEM, 1)));
        // Writing an empty list reads back as an empty list.
        SalvagingUpgradeItem.setWhitelist(upgrade, List.of());
        assertEquals(List.of(), SalvagingUpgradeItem.getWhitelist(upgrade));
    }

    @Test
    void useOpensTheMenuOnTheServerOnlyAndTheTooltipCountsTheWhitelist() {
        // One server level (false) and one client level (true); m_5776_ is isClientSide.
        for (Level level : List.of(new Level(false), new Level(true))) {
            Player player = new Player(level);
            ItemStack upgrade = upgrade();
            player.m_150109_().m_6836_(0, upgrade);
            InteractionResult result = upgrade.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
            // The server answers CONSUME and opens a menu on the very upgrade stack; the client
            // answers SUCCESS and opens nothing, leaving the player's menu null.
            assertEquals(level.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME, result);
            assertSame(level.m_5776_() ? null : upgrade, player.f_36096_ == null ? null : ((SalvagingUpgradeMenu) player.f_36096_).getUpgradeStack());
        }
        List<Component> tooltip = new ArrayList<>();
        // Both tooltips go into one list with a null level: the two-item whitelist adds the
        // tooltip line plus a whitelist line carrying 2, the empty one only the tooltip line.
        for (ItemStack upgrade : List.of(upgrade(GEM, DIRT), upgrade())) upgrade.m_41720_().m_7373_(upgrade, null, tooltip, TooltipFlag.NORMAL);
        String key = "item.dalsalix.salvaging_upgrade.";
        assertEquals(List.of(Component.m_237115_(key + "tooltip"), Component.m_237110_(key + "whitelist", 2), Component.m_237115_(key + "tooltip")), tooltip);
    }

    @Test
    void menuPreloadsTheGridShiftClicksAndSavesOnlyOnServerClose() {
        ItemStack upgrade = upgrade(GEM);
        Player player = new Player(new Level(false));
        Inventory inventory = player.m_150109_();
        inventory.m_6836_(9, new ItemStack(DIRT, 5));
        SalvagingUpgradeMenu menu = new SalvagingUpgradeMenu(1, inventory, upgrade);
        // The whitelist is preloaded into grid slot 0.
        assertEquals("1 test:gem", menu.f_38839_.get(0).m_7993_().toString());
        // Menu slot 9 holds inventory slot 9, so its 5 dirt go to grid slot 1; shift-clicking grid
        // slot 0 then sends the gem to inventory slot 8.
        menu.m_7648_(player, 9);
        menu.m_7648_(player, 0);
        assertEquals("[5 test:dirt, 0 null, 1 test:gem]", List.of(menu.f_38839_.get(1).m_7993_(), inventory.m_8020_(9), inventory.m_8020_(8)).toString());
        // Closing for a client-side player leaves the whitelist as it was; only the server-side
        // close writes the grid back, which now holds just the 5 dirt.
        menu.m_6877_(new Player(new Level(true)));
        assertEquals("[1 test:gem]", SalvagingUpgradeItem.getWhitelist(upgrade).toString());
        menu.m_6877_(player);
        assertEquals("[5 test:dirt]", SalvagingUpgradeItem.getWhitelist(upgrade).toString());
        // Once the upgrade stack is used up, the menu is no longer valid for the player.
        upgrade.m_41774_(1);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void clientSetupBindsTheScreenThatDrawsTheChestStrips() {
        Inventory inventory = new Player(new Level(true)).m_150109_();
        MenuType<SalvagingUpgradeMenu> type = ModMenuTypes.SALVAGING_UPGRADE_MENU.get();
        // The lookup finds the constructor client setup registered, and the screen is built for a
        // fresh client menu whose slots are all empty.
        AbstractContainerScreen<SalvagingUpgradeMenu> screen = MenuScreens.m_96199_(type).m_96214_(type.m_39985_(1, inventory), inventory, null);
        assertInstanceOf(SalvagingUpgradeScreen.class, screen);
        screen.f_96543_ = 400;
        screen.f_96544_ = 300;
        GuiGraphics graphics = new GuiGraphics();
        // Only the two background strips are drawn, no items: both start at x = (400 - 176) / 2 =
        // 112, and the second begins at 66 + 71 = 137, right below the first.
        screen.m_88315_(graphics, 0, 0, 0);
        String texture = "minecraft:textures/gui/container/generic_54.png at (112, ";
        assertEquals(List.of(texture + "66) 176x71 from (0, 0)", texture + "137) 176x96 from (0, 126)"), graphics.drawn);
    }

    @Test
    void everySecondAnUpgradedNetworkSalvagesAtMost64ItemsOnceAPass() {
        MinecraftServer server = new MinecraftServer();
        GridNetworkNode grid = new GridNetworkNode();
        // The upgrade sits in filter slot 2 and whitelists the gem, so gems are spared.
        grid.getFilter().setStackInSlot(2, upgrade(GEM));
        Network upgraded = new Network(grid), plain = new Network(new GridNetworkNode());
        // insertItem copies a stack it has not seen before, so both networks can take the same
        // stack objects.
        for (ItemStack stack : List.of(new ItemStack(GEM, 3), new ItemStack(DIRT, 4), new ItemStack(SWORD, 100))) {
            upgraded.insertItem(stack, stack.m_41613_(), Action.PERFORM);
            plain.insertItem(stack, stack.m_41613_(), Action.PERFORM);
        }
        // The upgraded network is listed twice, the second time under another ServerLevel on the
        // same server, yet it must be salvaged only once per pass.
        API.instance().getNetworkManager(new ServerLevel(server)).all().addAll(List.of(upgraded, plain));
        API.instance().getNetworkManager(new ServerLevel(server)).all().add(upgraded);
        // The expected state holds after both the 20th and 21st ticks: one pass takes 64 of the
        // 100 swords, leaving 36 and adding 64 × 2 = 128 scrap, and nothing more happens on tick
        // 21.
        for (int tick = 1; tick <= 21; tick++) {
            server.m_5705_();
            if (tick >= 20) assertEquals("[3 test:gem, 4 test:dirt, 36 test:sword, 128 test:scrap]", upgraded.toString());
        }
        // The network without an upgrade keeps everything.
        assertEquals("[3 test:gem, 4 test:dirt, 100 test:sword]", plain.toString());
    }
}
