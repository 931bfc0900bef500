/*
 * Gives an implementer two payload-free callbacks, agreeAddSuccess and IngoreAddSuccess.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface INoticeListView {

    void agreeAddSuccess();

    void IngoreAddSuccess();
}
