// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;
import net.minecraft.*;
import net.minecraft.locale.*;
public record MutableComponent(String key, Object[] args) implements Component {
  public MutableComponent withStyle(ChatFormatting format) { return this; }
  public String getString() { return String.format(Language.getInstance().getOrDefault(key), args); }
  public String toString() { return getString(); }
}
