package com.dalranix.waybiggerstacks.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

/**
 * The callback is registered once at client start and runs each time a tooltip is built.
 */
public class WayBiggerStacksClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        /*
         * Client-only logic goes here.
         *
         * Large stacks get their exact count added to the tooltip,
         * since the slot overlay cannot show big numbers in full.
         */
        ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, lines) -> {
            // Stacks below 1000 get no extra line. "%,d" groups digits by the default locale; in
            // English 12345 shows as "12,345".
            if (itemStack.getCount() >= 1000) {
                lines.add(
                        Component.literal("Exact Count: " + String.format("%,d", itemStack.getCount()))
                                .withStyle(ChatFormatting.GRAY)
                );
            }
        });
    }
}
