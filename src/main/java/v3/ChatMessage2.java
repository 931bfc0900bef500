package v3;

/**
 * One line of a live room's chat: a notice (type 1000) or a viewer's comment (type 1001) with
 * the viewer's name and the colour it is shown in.
 */
public class ChatMessage2 {
    public int type;
    public String userName;
    public String content;
    public String colorHex;
    public boolean fromSelf;
}
