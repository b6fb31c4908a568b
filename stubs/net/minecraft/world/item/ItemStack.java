/* Stand-in for Minecraft's ItemStack: a stack of items of a given count. */
package net.minecraft.world.item;

public class ItemStack {
    private final int count;

    public ItemStack(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
