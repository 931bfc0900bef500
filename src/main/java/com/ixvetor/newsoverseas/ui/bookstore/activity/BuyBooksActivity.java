/*
 * Shows a book's cover, name, author and price next to the member's coin balance, and either
 * places an order or opens recharge when pay is tapped. initData2 starts the book detail and
 * balance requests, and their callbacks fill price and coinBalance. Both the tip and the pay
 * button compare those two fields. A successful order marks the book's local draft as purchased,
 * posts BookPurchasedEvent and finishes with result code 200.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.image.ImageLoader;
import app.image2.SpanFactory;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.BookUserinfoBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.iviews.IBookDetailViw;
import com.ixvetor.libs.httprequest.iviews.IBookOrderViw;
import com.ixvetor.libs.httprequest.iviews.IBookUserinfoViw;
import com.ixvetor.libs.httprequest.presenters.BookDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.BookOrderPresenter;
import com.ixvetor.libs.httprequest.presenters.BookUserinfoPresenter;
import com.ixvetor.libs.utils.Md5Util;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.makeramen.roundedimageview.RoundedImageView;

import events.BookPurchasedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyBooksActivity extends ToolBarActivity implements IBookDetailViw, IBookUserinfoViw, IBookOrderViw {
    @BindView(R.id.iv_cover)
    RoundedImageView iv_cover;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_account_balance)
    TextView tv_account_balance;
    @BindView(R.id.tv_book_price)
    TextView tv_book_price;
    @BindView(R.id.btn_pay)
    TextView btn_pay;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    private BookDetailPresenter detailPresenter;
    private ImageLoader imageLoader;
    private String bookId;
    /**
     * Both price and coinBalance stay 0 until their responses arrive. Every comparison uses a
     * strict greater-than, so a balance equal to the price counts as enough.
     */
    private double price;
    private double coinBalance;
    private BookUserinfoPresenter userinfoPresenter;
    private BookOrderPresenter orderPresenter;
    private final String orderSignSalt = "ORDER_SIGN_SALT_PLACEHOLDER";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_book;
    }

    @Override
    protected void initData2() {
        bookId = getIntent().getStringExtra("bookId");
        // Falls back to the bookId query parameter of the launching URI when the extra is absent
        // or empty, so the screen can be opened from a link as well as from an intent.
        if (TextUtils.isEmpty(bookId)) {
            bookId = getIntent().getData().getQueryParameter("bookId");
        }
        imageLoader = new ImageLoader(this);

        getToolBarHelper().setTitle(currentActivity.getString(R.string.purchase_book));

        detailPresenter = new BookDetailPresenter(this);
        detailPresenter.bookDetail(bookId);

        userinfoPresenter = new BookUserinfoPresenter(this);
        userinfoPresenter.getBookUserinfo();

        // The order presenter is only created here; no order request is sent until pay is tapped.
        orderPresenter = new BookOrderPresenter(this);
    }

    @Override
    public void bookDetailSuccess(BookDetailBean bookDetailBean) {
        // Balance is fetched again once price is known. If the first balance response came back
        // before this one, its tip check ran against a price of 0 and hid the tip.
        userinfoPresenter.getBookUserinfo();
        price = bookDetailBean.getPrice();

        imageLoader.loadWithCacheAll(bookDetailBean.getCoverUrl(), iv_cover);
        tv_name.setText(bookDetailBean.getBookName());
        tv_author.setText("作者：" + bookDetailBean.getAuthorName());
        tv_book_price.setText(SpanFactory.formatNumber(bookDetailBean.getPrice()) + "书城币");
    }

    @Override
    public void bookUserinfoSuccesss(BookUserinfoBean userinfoBean) {
        tv_account_balance.setText(SpanFactory.formatNumber(userinfoBean.getCoinBalance()) + "书城币");
        coinBalance = userinfoBean.getCoinBalance();

        // For example, price 30 with balance 20 shows the tip, and balance 30 hides it.
        if (price > userinfoBean.getCoinBalance()) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }

    @Override
    public void addDownLoadIndexSuccess(DownLoadIndexBean tokenBean) {

    }

    @Override
    public void adddBookSuccess(String addBookBaen) {

    }

    @Override
    public void bookRecommendListSuccess(List<RecommendListBean> recommendListBeans) {

    }

    @Override
    public void buyBookSuccess(String msg) {
        // The draft is looked up per member. If the book was never saved as a draft, only the
        // event and the result are sent.
        BookStoreDbManager dbManager = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        BookBean bookDraft = dbManager.getDraftByKey(bookId);
        if (bookDraft != null) {
            bookDraft.setFreePurchase(true);
            dbManager.updateDraft(bookDraft);
        }
        EventBus.getDefault().post(new BookPurchasedEvent());
        // 200 is the result code that CatalogueListActivity.onActivityResult checks before marking
        // the catalogue purchased and reloading it.
        setResult(200);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning 200 triggers a balance refetch, which re-runs the tip check
        // against the new balance.
        if (resultCode == 200) {
            userinfoPresenter.getBookUserinfo();
        }
    }


    @OnClick({R.id.btn_pay})
    public void onBindClick(View v) {
        if (v.getId() == R.id.btn_pay) {
            // Uses the values cached by the callbacks: with price 30 and balance 20 the recharge
            // screen opens instead of an order being placed.
            if (price > coinBalance) {
                Navigator.openBookStoreRecharge(currentActivity);
            } else {
                // Order signature: MD5 of member id, book id and salt
                String sign = Md5Util.stringMd5(UserPrefs.getMemberId(currentActivity) + bookId + orderSignSalt);
                orderPresenter.bookOrder(bookId, "", sign);
            }
        }

    }
}
