/*
 * Declares one no-argument callback that reports the areas were cleared.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IClearAreasView {

    void clearAreasSuccess();
}
