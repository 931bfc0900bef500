/*
 * Shows the signed-in member's book store profile. The avatar and nickname come from user data
 * stored in preferences, and the coin balance is fetched through BookUserinfoPresenter, which
 * reports back through bookUserinfoSuccesss. Buttons lead to recharge, the recharge and purchase
 * records, downloads, reading preferences and the member's personal page. Coming back from another
 * screen with result code 200 starts a new balance request.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.BookUserinfoBean;
import com.ixvetor.libs.httprequest.iviews.IBookUserinfoViw;
import com.ixvetor.libs.httprequest.presenters.BookUserinfoPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.image2.SpanFactory;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.UserPrefs;

public class MineForBookStoreActivity extends ToolBarActivity implements IBookUserinfoViw {

  /**
   * Bound by MineForBookStoreActivity_ViewBinding; the clickable ones are routed to onViewClicked.
   */
  @BindView(R.id.iv_avatar) ImageView iv_avatar;
  @BindView(R.id.tv_name) TextView tv_name;
  @BindView(R.id.tv_coin) TextView tv_coin;
  @BindView(R.id.btn_recharge) TextView btn_recharge;
  @BindView(R.id.btn_recharge_record) RelativeLayout btn_recharge_record;
  @BindView(R.id.btn_purchase_record) RelativeLayout btn_purchase_record;
  @BindView(R.id.btn_download_record) RelativeLayout btn_download_record;
  @BindView(R.id.btn_reading_preferences) RelativeLayout btn_reading_preferences;
  @BindView(R.id.lay_avata) LinearLayout lay_avata;

  private BookUserinfoPresenter userInfoPresenter;
  private ImageLoader imageLoader;

  @Override protected int getLayoutId() {
    return R.layout.activity_mine_for_book_store;
  }

  @Override protected void initViews() {
    // Created before initData, which needs it to load the avatar.
    imageLoader = new ImageLoader(MineForBookStoreActivity.this);
    userInfoPresenter = new BookUserinfoPresenter(this);
    // The balance request is made before the stored name and avatar are shown; the coin text is
    // set only when the presenter calls back.
    userInfoPresenter.getBookUserinfo();

    initData();
  }

  private void initData() {
    // Uses the user stored in preferences, not the server's user info response.
    User user = UserPrefs.getUser(currentActivity);
    imageLoader.loadWithCurrentDrawable(user.getMemberImg(), iv_avatar);
    tv_name.setText(user.getMemberPetName());
  }

  @Override public void bookUserinfoSuccesss(BookUserinfoBean bookUserinfoBean) {
    // Only the coin balance comes from the server; SpanFactory.formatNumber formats it for
    // display.
    tv_coin.setText(SpanFactory.formatNumber(bookUserinfoBean.getCoinBalance()));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result code, including a cancel, leaves the shown balance unchanged.
    if (resultCode == 200) {
      userInfoPresenter.getBookUserinfo();
    }
  }

  @OnClick({
      R.id.btn_reading_preferences, R.id.btn_download_record,
      R.id.btn_purchase_record, R.id.btn_recharge_record, R.id.btn_recharge,
      R.id.lay_avata
  })
  public void onViewClicked(View view) {
    // Each bound id leads to one screen; an id not listed here does nothing.
    switch (view.getId()) {
      case R.id.btn_reading_preferences:
        Navigator.openAddBookFavourite(currentActivity);
        break;
      case R.id.btn_download_record:
        Navigator.openBookDownload(currentActivity);
        break;
      case R.id.btn_purchase_record:
        Navigator.openBookOrderRecord(currentActivity);
        break;
      case R.id.btn_recharge_record:
        Navigator.openBookCreditRecord(currentActivity);
        break;
      case R.id.btn_recharge:
        Navigator.openBookStoreRecharge(currentActivity);
        break;
      case R.id.lay_avata:
        // Opens the personal page for the member id kept in preferences.
        Navigator.openPersonnalByMember(currentActivity, UserPrefs.getMemberId(currentActivity));
        break;
    }
  }
}
