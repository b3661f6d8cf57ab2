// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
public class StateDefinition<O, S> {
  private final Block owner;
  private final List<Property<?>> properties = new ArrayList<>();
  private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
  private StateDefinition(Block owner) { this.owner = owner; }
  public S any() {
    Map<Property<?>, Comparable<?>> values = new HashMap<>();
    properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
    return (S) intern(values);
  }
  /**
   * Creates each state on first request, unlike Minecraft, which builds every property combination
   * up front.
   */
  BlockState intern(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(values, key -> new BlockState(owner, this, key)); }
  public static class Builder<O, S> {
    private final StateDefinition<O, S> definition;
    public Builder(Block owner) { definition = new StateDefinition<>(owner); }
    public Builder<O, S> add(Property<?>... added) {
      definition.properties.addAll(List.of(added));
      return this;
    }
    public StateDefinition<O, S> create() { return definition; }
  }
}
