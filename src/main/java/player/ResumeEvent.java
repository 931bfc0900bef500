package player;

/**
 * The video is to resume.
 */
public class ResumeEvent {
}
