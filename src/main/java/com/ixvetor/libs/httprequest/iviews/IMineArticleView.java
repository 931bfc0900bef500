/*
 * Callback contract: the channel and article callbacks both take a List of ArticleEntity, while
 * the comment praise callback takes a PraiseCountBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;

import java.util.List;

public interface IMineArticleView {
    void getChannelSuccess(List<ArticleEntity> articleChannelBeans);
    void getArticleSuccess(List<ArticleEntity> articleEntities);
    void commentPraiseSuccess(PraiseCountBean praiseCountBean);
}
