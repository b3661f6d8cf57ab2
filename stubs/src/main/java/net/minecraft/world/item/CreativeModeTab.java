// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: creative tabs.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
public class CreativeModeTab {
  private final Component displayName;
  private final DisplayItemsGenerator displayItemsGenerator;
  private final List<ItemStack> displayItems = new ArrayList<>();
  private CreativeModeTab(Builder builder) {
    this.displayName = builder.displayName;
    this.displayItemsGenerator = builder.displayItemsGenerator;
  }
  public static Builder builder() { return new Builder(); }
  public Component getDisplayName() { return displayName; }
  public void buildContents(ItemDisplayParameters parameters) {
    displayItems.clear();
    displayItemsGenerator.accept(parameters, displayItems::add);
  }
  public List<ItemStack> getDisplayItems() { return displayItems; }
  public record ItemDisplayParameters(boolean hasPermissions) {}
  @FunctionalInterface public interface Output {
    void accept(ItemStack stack);
    default void accept(ItemLike item) { accept(new ItemStack(item)); }
  }
  @FunctionalInterface public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
  public static class Builder {
    private Component displayName = Component.literal("");
    private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};
    public Builder title(Component displayName) {
      this.displayName = displayName;
      return this;
    }
    @SafeVarargs public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
    public Builder icon(Supplier<ItemStack> iconGenerator) { return this; }
    public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
      this.displayItemsGenerator = displayItemsGenerator;
      return this;
    }
    public CreativeModeTab build() { return new CreativeModeTab(this); }
  }
}
