/*
 * Item that opens SalvagingUpgradeMenu on the held stack and keeps its whitelist in its own NBT
 * under "Whitelist", as a list of serialized stacks. getWhitelist and setWhitelist are the read
 * and write halves the menu uses, and isWhitelisted matches a candidate stack against the decoded
 * list. The tooltip reports how many entries are stored.
 */
package com.dalsalix.item;

import com.dalsalix.menu.SalvagingUpgradeMenu;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SalvagingUpgradeItem extends Item {

    public SalvagingUpgradeItem() {
        // A maximum stack size of 1 keeps each whitelist tied to exactly one item.
        super(new Properties().m_41487_(1));
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return Rarity.RARE;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("item.dalsalix.salvaging_upgrade.tooltip"));

        List<ItemStack> whitelist = getWhitelist(stack);
        if (!whitelist.isEmpty()) {
            // For example, three stored entries add a whitelist line formatted with 3.
            tooltip.add(Component.m_237110_("item.dalsalix.salvaging_upgrade.whitelist", whitelist.size()));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            // The menu is opened only on the server. The lambda captures the held stack itself, so
            // the menu writes the whitelist back into the item in the player's hand when it
            // closes.
            player.m_5893_(new SimpleMenuProvider((id, inv, p) -> new SalvagingUpgradeMenu(id, inv, stack),
                    Component.m_237115_("container.dalsalix.salvaging_upgrade")));
        }

        // The client-side flag is passed so the result differs between the two sides.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    public static List<ItemStack> getWhitelist(ItemStack stack) {
        List<ItemStack> whitelist = new ArrayList<>();
        CompoundTag tag = stack.m_41783_();

        // 9 = list tag, 10 = compound tag
        if (tag != null && tag.m_128425_("Whitelist", 9)) {
            ListTag list = tag.m_128437_("Whitelist", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag itemTag = list.m_128728_(i);
                // Entries that decode to an empty stack are dropped, so the list may be shorter
                // than the stored tag.
                ItemStack item = ItemStack.m_41712_(itemTag);
                if (!item.m_41619_()) {
                    whitelist.add(item);
                }
            }
        }

        return whitelist;
    }

    public static void setWhitelist(ItemStack stack, List<ItemStack> whitelist) {
        // Creates the tag if it is absent. The new list replaces the old one entirely, so an empty
        // input clears the whitelist.
        CompoundTag tag = stack.m_41784_();
        ListTag list = new ListTag();

        for (ItemStack item : whitelist) {
            if (!item.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                item.m_41739_(itemTag);
                list.add(itemTag);
            }
        }

        tag.m_128365_("Whitelist", list);
    }

    public static boolean isWhitelisted(ItemStack upgrade, ItemStack stack) {
        List<ItemStack> whitelist = getWhitelist(upgrade);
        for (ItemStack whitelisted : whitelist) {
            // Compares item and NBT but not count; for example, a whitelisted single item matches
            // a stack of 64 of the same item with equal tags.
            if (ItemStack.m_150942_(whitelisted, stack)) {
                return true;
            }
        }
        return false;
    }
}
