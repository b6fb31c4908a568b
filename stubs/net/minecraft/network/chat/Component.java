/* Stand-in for Minecraft's Component: a line of text with its colour. */
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, ChatFormatting colour) {
    public static Component literal(String text) {
        return new Component(text, null);
    }

    /**
     * This gives a new record, unlike Minecraft, whose withStyle restyles and returns the same
     * component.
     */
    public Component withStyle(ChatFormatting colour) {
        return new Component(text, colour);
    }
}
