/*
 * Wraps a title string set at construction and returned by getTitle.
 */
package app.event;

public class TitleHolder {
    private String title;
    public TitleHolder(String title) { this.title = title; }
    public String getTitle() { return this.title; }
}
