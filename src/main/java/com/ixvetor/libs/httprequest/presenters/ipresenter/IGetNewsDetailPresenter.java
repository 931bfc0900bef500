package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * 资讯详情
 */
public interface IGetNewsDetailPresenter {
    void getInformationDetail(String intentNewsId, final String dataType);
    /**
     * favor needs a membermarkTitle, while delFavor takes only the news id.
     */
    void favor(String intentNewsId, String membermarkTitle);
    void delFavor(String intentNewsId);
    void praise(String intentNewsId);
    void cancelPraise(String intentNewsId);
    void getShareInfo (String source, String id);
}
