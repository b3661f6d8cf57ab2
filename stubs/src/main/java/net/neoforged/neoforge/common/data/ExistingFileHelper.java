// Stand-in for NeoForge 21.1: answers whether a resource exists in the given resource folders or on the classpath.
package net.neoforged.neoforge.common.data;
import java.nio.file.*;
import java.util.Collection;
import net.minecraft.resources.ResourceLocation;
public class ExistingFileHelper {
    private final Collection<Path> existingPacks;
    public ExistingFileHelper(Collection<Path> existingPacks) { this.existingPacks = existingPacks; }
    public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) {
        String file = "assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
        for (Path pack : existingPacks) {
            if (Files.isRegularFile(pack.resolve(file))) { return true; }
        }
        return Thread.currentThread().getContextClassLoader().getResource(file) != null;
    }
}
