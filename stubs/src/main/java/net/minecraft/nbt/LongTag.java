// Stand-in for Minecraft 1.21.1: long NBT tags.
package net.minecraft.nbt;
public final class LongTag extends NumericTag {
    private final long data;
    private LongTag(long data) { this.data = data; }
    public static LongTag valueOf(long data) { return new LongTag(data); }
    @Override public long getAsLong() { return data; }
    @Override public byte getId() { return TAG_LONG; }
}
