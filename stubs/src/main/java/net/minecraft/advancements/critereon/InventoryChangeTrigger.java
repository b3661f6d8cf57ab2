// Stand-in for Minecraft 1.21.1
package net.minecraft.advancements.critereon;
public class InventoryChangeTrigger {
  public static final class TriggerInstance {}
}
