/*
 * Describes one selectable template with its id, title, image and font colour, plus a selection
 * flag.
 */
package com.ixvetor.libs.httprequest.entities;

public class TemplateBean {

    private String bctId;// 模板id

    private String fontColor;// 字体颜色

    private String img;

    /**
     * Starts false and changes only through setSelect, which touches this one object alone;
     * keeping a single selection across several templates is left to whoever holds the list.
     */
    private boolean isSelect;

    private String title;// 标题

    public String getBctId() {
        return bctId;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBctId(String bctId) {
        this.bctId = bctId;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
