package reader;

/**
 * The reader asks for a chapter: 0 the previous one, 1 the next one.
 */
public class ChapterNavEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
