/* Stand-in for Fabric API's ItemTooltipCallback, fired by the game as it builds a tooltip. */
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(listeners -> (itemStack, tooltipContext, tooltipType, lines) -> {
        for (ItemTooltipCallback listener : listeners) {
            listener.getTooltip(itemStack, tooltipContext, tooltipType, lines);
        }
    });

    void getTooltip(ItemStack itemStack, Item.TooltipContext tooltipContext, TooltipFlag tooltipType, List<Component> lines);
}
