// Stand-in for NeoForge 21.1
package net.neoforged.fml;
import java.util.*;
public class ModList {
  private static final ModList INSTANCE = new ModList();
  /**
   * This set starts empty, so isLoaded is false until ids are added, unlike NeoForge, which lists
   * the loaded mods.
   */
  private final Set<String> modIds = new LinkedHashSet<>();
  public static ModList get() { return INSTANCE; }
  public boolean isLoaded(String modId) { return modIds.contains(modId); }
  public Set<String> getModIds() { return modIds; }
}
