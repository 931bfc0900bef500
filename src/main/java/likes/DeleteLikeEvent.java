package likes;

/**
 * A liked person was removed.
 */
public class DeleteLikeEvent {
}
