// Stand-in for Minecraft 1.21.1
package net.minecraft.data;
import java.nio.file.*;
public record PackOutput(Path getOutputFolder) {
  public PathProvider createPathProvider(Target target, String kind) { return id -> getOutputFolder.resolve((target == Target.DATA_PACK ? "data/" : "assets/") + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json"); }
  public enum Target { DATA_PACK, RESOURCE_PACK }
  public interface PathProvider { Path json(net.minecraft.resources.ResourceLocation id); }
}
