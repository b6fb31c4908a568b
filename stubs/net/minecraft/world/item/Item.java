/* Stand-in for Minecraft's Item, for its TooltipContext. */
package net.minecraft.world.item;

public class Item {
    public interface TooltipContext {
    }
}
