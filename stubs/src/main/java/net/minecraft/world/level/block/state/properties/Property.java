// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state.properties;
public abstract class Property<T extends Comparable<T>> {
  private final String name;
  protected Property(String name) { this.name = name; }
  public abstract java.util.List<T> getPossibleValues();
  /**
   * Gives only the name, unlike Minecraft's fuller description.
   */
  public String toString() { return name; }
}
