/*
 * Hands an implementer a list of ArticleEntity items through a single success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;

import java.util.List;

public interface IMineBizorgView {

    void getBizorgSuccess(List<ArticleEntity> res);
}
