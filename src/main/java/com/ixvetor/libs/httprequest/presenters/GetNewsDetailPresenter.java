/*
 * Backs a news detail screen: loading an item by id and data type, praising and un-praising it,
 * adding and removing a favorite, and fetching share info. Requests go out through
 * NewsDetailsModel. The constructor registers this presenter for the favor, praise, delete-favor
 * and share-info callbacks, and each callback forwards its payload to one view method. The detail
 * itself comes back through the InfoDetail onSuccess override.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.models.NewsDetailsModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IGetNewsDetailPresenter;

public class GetNewsDetailPresenter extends BasePresenter<IGetNewsDetailView, NewsDetailsModel, InfoDetail> implements IGetNewsDetailPresenter, NewsDetailsModel.IPraise, NewsDetailsModel.IFavor, NewsDetailsModel.IDelFavor, NewsDetailsModel.IGetShareInfo {

	public GetNewsDetailPresenter(Object view) {
		super(view);
		// Four setters run here, one per callback interface this class implements besides
		// IGetNewsDetailPresenter.
		mModel.setFavorLis(this);
		mModel.setPraiseLis(this);
		mModel.setDelFavorLis(this);
		mModel.setIGetShareInfo(this);
	}

	@Override
	public void getInformationDetail(String id, String dataType) {
		// Both arguments go to the model in the order received.
		mModel.getInformationDetail(id, dataType);
	}

	@Override
	public void onSuccess(InfoDetail infoDetail) {
		mIview.getInformationDetailSuccess(infoDetail);
	}


	@Override
	public void praise(String id) {
		mModel.praise(id);
	}

	@Override
	public void cancelPraise(String id) {
		mModel.cancelPraise(id);
	}

	@Override
	public void favor(String infoCentreId, String membermarkTitle) {
		// A favorite takes the item id and a title, while delFavor needs only an id.
		mModel.favor(infoCentreId, membermarkTitle);
	}

	@Override
	public void delFavor(String id) {
		// The model method is spelled delfavor, all lower case.
		mModel.delfavor(id);
	}

	@Override
	public void onPaise(PraiseCountBean bean) {
		// Praise and cancel-praise both deliver a PraiseCountBean, while favor and delete-favor
		// deliver a plain message string.
		mIview.praiseSuccess(bean);
	}

	@Override
	public void onCancelPraise(PraiseCountBean bean) {
		mIview.cancelPraiseSuccess(bean);
	}

	@Override
	public void onFavor(String msg) {
		mIview.favorSuccess(msg);
	}

	@Override
	public void onDelFavor(String msg) {
		// The view method is spelled delFavorSuccerss; renaming it means changing the view
		// interface as well.
		mIview.delFavorSuccerss(msg);
	}

	/**
	 * The argument order flips for the model: id, then source.
	 */
	@Override
	public void getShareInfo(String source, String id) {
		mModel.getShareInfo(id, source);
	}

	@Override
	public void onGetShareInfo(String result) {
		mIview.getShareInfoSuccess(result);
	}
}
