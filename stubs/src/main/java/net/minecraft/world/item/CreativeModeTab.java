// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.network.chat.*;
public class CreativeModeTab {
  private final Builder builder;
  private final List<ItemStack> displayItems = new ArrayList<>();
  private CreativeModeTab(Builder builder) { this.builder = builder; }
  public static Builder builder() { return new Builder(); }
  public Component getDisplayName() { return builder.displayName; }
  public void buildContents(ItemDisplayParameters parameters) {
    displayItems.clear();
    builder.displayItemsGenerator.accept(parameters, displayItems::add);
  }
  public List<ItemStack> getDisplayItems() { return displayItems; }
  public record ItemDisplayParameters(boolean hasPermissions) {}
  public interface Output {
    void accept(ItemStack stack);
    default void accept(net.minecraft.world.level.ItemLike item) { accept(new ItemStack(item)); }
  }
  public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
  public static class Builder {
    private Component displayName;
    private DisplayItemsGenerator displayItemsGenerator;
    public Builder title(Component displayName) {
      this.displayName = displayName;
      return this;
    }
    /**
     * Ignores the given tabs, unlike Minecraft, which records them so this tab is sorted after
     * them.
     */
    @SafeVarargs public final Builder withTabsBefore(net.minecraft.resources.ResourceKey<CreativeModeTab>... tabs) { return this; }
    /**
     * Discards the icon supplier, unlike Minecraft, which keeps it for the tab's icon.
     */
    public Builder icon(java.util.function.Supplier<ItemStack> iconGenerator) { return this; }
    public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
      this.displayItemsGenerator = displayItemsGenerator;
      return this;
    }
    public CreativeModeTab build() { return new CreativeModeTab(this); }
  }
}
