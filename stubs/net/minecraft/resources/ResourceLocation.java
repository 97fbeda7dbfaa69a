// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public final class ResourceLocation {
    private final String id;

    /**
     * No character check here; Minecraft throws ResourceLocationException on invalid ids.
     */
    public ResourceLocation(String id) { this.id = id.contains(":") ? id : "minecraft:" + id; }

    public ResourceLocation(String namespace, String path) { this(namespace + ":" + path); }

    public static ResourceLocation m_214293_(String namespace, String path) { return new ResourceLocation(namespace, path); }

    @Override public boolean equals(Object other) { return other instanceof ResourceLocation location && location.id.equals(id); }

    @Override public int hashCode() { return id.hashCode(); }

    @Override public String toString() { return id; }
}
