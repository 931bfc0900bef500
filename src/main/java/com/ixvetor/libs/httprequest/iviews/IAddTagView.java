/*
 * Declares two callbacks: one takes a TagSeachIndexInfo to show the tag list, the other a List of
 * Tags from a search.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.httprequest.entities.TagSeachIndexInfo;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IAddTagView {

    void showTagList(TagSeachIndexInfo tagSeachIndexInfo);

    void showSearchResult(List<Tags> tags);
}
