// Stand-in for Minecraft 1.21.1.
package net.minecraft.data;
import java.nio.file.*;
import net.minecraft.resources.*;
public class PackOutput {
  private final Path outputFolder;
  public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
  public PathProvider createPathProvider(Target target, String kind) { return id -> outputFolder.resolve((target == Target.DATA_PACK ? "data/" : "assets/") + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json"); }
  public enum Target { DATA_PACK, RESOURCE_PACK }
  public interface PathProvider { Path json(ResourceLocation id); }
}
