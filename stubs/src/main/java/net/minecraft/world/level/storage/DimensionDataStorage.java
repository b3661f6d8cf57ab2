// Stand-in for Minecraft 1.21.1: a level's saved data, written as tags into a map that stands for the data folder.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
public class DimensionDataStorage {
  private final Map<String, SavedData> cache = new HashMap<>();
  private final Map<String, CompoundTag> dataFolder;
  public DimensionDataStorage(Map<String, CompoundTag> dataFolder) { this.dataFolder = dataFolder; }
  @SuppressWarnings("unchecked") public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
    return (T) cache.computeIfAbsent(name, key -> {
      CompoundTag file = dataFolder.get(key);
      return file == null ? factory.constructor().get()
          : factory.deserializer().apply(file.getCompound("data").copy(), RegistryAccess.EMPTY);
    });
  }
  public void save() {
    cache.forEach((name, data) -> {
      if (data.isDirty()) {
        CompoundTag file = new CompoundTag();
        file.put("data", data.save(new CompoundTag(), RegistryAccess.EMPTY));
        dataFolder.put(name, file);
        data.setDirty(false);
      }
    });
  }
}
