/*
 * Callback contract with one method that receives a List of ArticleDynamicEntity items.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ArticleDynamicEntity;

import java.util.List;

public interface IMineArticleDynamicView {
    void getArticleDynamicSuccess(List<ArticleDynamicEntity> articleDynamicBeans);
}
