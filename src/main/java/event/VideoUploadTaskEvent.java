package event;

/**
 * The state of the video uploads: 0 shows the float, anything else hides it.
 */
public class VideoUploadTaskEvent {
    private int value;

    public VideoUploadTaskEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
