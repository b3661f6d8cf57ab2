// Stand-in for Minecraft 1.21.1: a block's properties and its interned states.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
public class StateDefinition<O, S> {
  private final Block owner;
  private final List<Property<?>> properties;
  private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
  private StateDefinition(Block owner, List<Property<?>> properties) {
    this.owner = owner;
    this.properties = properties;
  }
  @SuppressWarnings("unchecked") public S any() {
    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
    properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
    return (S) intern(values);
  }
  BlockState intern(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(Collections.unmodifiableMap(values), key -> new BlockState(owner, this, key)); }
  public static class Builder<O, S> {
    private final Block owner;
    private final List<Property<?>> properties = new ArrayList<>();
    public Builder(Block owner) { this.owner = owner; }
    public Builder<O, S> add(Property<?>... added) {
      Collections.addAll(properties, added);
      return this;
    }
    public StateDefinition<O, S> create() { return new StateDefinition<>(owner, List.copyOf(properties)); }
  }
}
