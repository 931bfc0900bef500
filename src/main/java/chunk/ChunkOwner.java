package chunk;

/**
 * What a chunk belongs to.
 */
public interface ChunkOwner {
}
