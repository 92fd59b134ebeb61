// Stand-in for Fabric Loader's mod metadata, filled from a fabric.mod.json.
package net.fabricmc.loader.api.metadata;

import java.util.List;
import java.util.Map;

public class ModMetadata {
    private String id, name, version;
    public Map<String, List<String>> entrypoints = Map.of();

    public String getId() { return id; }

    public String getName() { return name != null ? name : id; }

    public Version getVersion() { return () -> version; }

    public interface Version {
        String getFriendlyString();
    }
}
