// Stand-in for Minecraft 1.21.1: the "has the item" trigger that recipe unlocks use.
package net.minecraft.advancements.critereon;
public class InventoryChangeTrigger {
    public static final class TriggerInstance {}
}
