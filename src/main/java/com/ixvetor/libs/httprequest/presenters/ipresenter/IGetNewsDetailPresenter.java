package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * 资讯详情
 */
public interface IGetNewsDetailPresenter {
    void getInformationDetail(String intentNewsId, final String flag);
    /**
     * favor needs a categoryId, while delFavor takes only the news id.
     */
    void favor(String intentNewsId, String categoryId);
    void delFavor(String intentNewsId);
    void praise(String intentNewsId);
    void cancelPraise(String intentNewsId);
    void getShareInfo (String infoId, String infoType);
}
