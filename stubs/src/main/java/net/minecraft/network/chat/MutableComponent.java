// Stand-in for Minecraft 1.21.1
package net.minecraft.network.chat;
public record MutableComponent(String key, Object[] args) implements Component {
  /**
   * Ignores format and returns this unchanged.
   */
  public MutableComponent withStyle(net.minecraft.ChatFormatting format) { return this; }
  public String getString() { return String.format(net.minecraft.locale.Language.getInstance().getOrDefault(key), args); }
  public String toString() { return getString(); }
}
