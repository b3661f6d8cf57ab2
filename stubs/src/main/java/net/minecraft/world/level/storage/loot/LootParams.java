// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;
public class LootParams {
  public static class Builder {
    private final Map<LootContextParam<?>, Object> params = new HashMap<>();
    public <T> Builder withOptionalParameter(LootContextParam<T> param, T value) {
      params.put(param, value);
      return this;
    }
    public <T> T getOptionalParameter(LootContextParam<T> param) { return (T) params.get(param); }
  }
}
