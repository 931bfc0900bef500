/*
 * Runs a screen for buying coin credit. On start it sends three requests, for the credit options
 * with their allowed pay types, for the tip text and for the coin balance, and each reply fills
 * its own view. The user picks an option in the grid, taps order and chooses a pay type in a
 * dialog. That choice sends a credit order, whose reply is parsed and handed to the matching pay
 * wrapper. The fields selectedAmount, hasAlipay, hasWxPay and selectedPayType carry state between
 * these callbacks, so selectedPayType must be set in the dialog before the order reply reaches
 * startPay.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.adapter.RechargeOptionAdapter;
import app.dialog.PayChooseDialog;
import app.event.PayResultEvent;
import app.image2.SpanFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.BookUserinfoBean;
import com.ixvetor.libs.httprequest.entities.GetPayInfoBean;
import com.ixvetor.libs.httprequest.entities.RechargeOptionBean;
import com.ixvetor.libs.httprequest.iviews.IBookCreditViw;
import com.ixvetor.libs.httprequest.iviews.IBookUserinfoViw;
import com.ixvetor.libs.httprequest.iviews.ICreditConfigView;
import com.ixvetor.libs.httprequest.presenters.BookCreditPresenter;
import com.ixvetor.libs.httprequest.presenters.BookUserinfoPresenter;
import com.ixvetor.libs.httprequest.presenters.CreditConfigPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.ThirdFactory;
import com.ixvetor.newsoverseas.mob.pays.IThirdPay;
import com.ixvetor.newsoverseas.mob.pays.alipay.ThirdAliPay;
import com.ixvetor.newsoverseas.mob.pays.wxpay.ThirdWxPay;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Recharge screen. It shows the coin balance, loads the credit options and the allowed pay types,
 * places a credit order and passes the reply to Alipay or WeChat. Alipay reports back through a
 * callback, WeChat through an PayResultEvent event.
 */
public class BookStoreRechargeActivity extends BaseActivity implements IBookUserinfoViw, ICreditConfigView, RechargeOptionAdapter.OnRechargeOptionClickListener, IBookCreditViw {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rv_option)
    RecyclerView rv_option;
    @BindView(R.id.tv_oreder_num)
    TextView tv_oreder_num;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_exchange_rate)
    TextView tv_exchange_rate;
    @BindView(R.id.btn_order)
    LinearLayout btn_order;

    private BookUserinfoPresenter userinfoPresenter;
    private CreditConfigPresenter creditPresenter;
    private RechargeOptionAdapter rechargeAdapter;

    /**
     * Amount of the selected option, passed to the pay dialog. It stays 0 until the first option
     * loads, and then changes with each tap in onItemClick.
     */
    private float selectedAmount;
    /**
     * These two flags start false and only creditConfigSuccess turns them on. The dialog gets them
     * to decide which pay types to offer.
     */
    private boolean hasAlipay;
    private boolean hasWxPay;
    /**
     * Set in the dialog's onPay before the order request is sent. startPay compares it with the
     * two constants below to pick the wrapper.
     */
    private String selectedPayType;

    private PayChooseDialog orderDialog;
    /**
     * Created on the first payment and reused by later ones.
     */
    private ThirdFactory thirdFactory;
    private BookCreditPresenter bookCreditPresenter;

    /**
     * These must match both the strings in the server's payTypes list and the type string the
     * dialog returns.
     */
    private String wechatPayType = "WECHAT";
    private String alipayPayType = "ALIPAY";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_store_recharge;
    }

    @Override
    protected void initData2() {
        // Two-column grid. The adapter starts empty and is filled once the config reply arrives.
        rv_option.setLayoutManager(new GridLayoutManager(currentActivity, 2));
        rechargeAdapter = new RechargeOptionAdapter(currentActivity, new ArrayList<>());
        rechargeAdapter.setClickListener(this);
        rv_option.setAdapter(rechargeAdapter);

        // The config and tip replies come back through creditConfigSuccess and orderTipsSuccess,
        // so the screen does not wait for either one.
        creditPresenter = new CreditConfigPresenter(this);
        creditPresenter.creditConfig();
        creditPresenter.orderTips();

        userinfoPresenter = new BookUserinfoPresenter(this);
        userinfoPresenter.getBookUserinfo();

        // Created here so it already exists when the order dialog calls orderCredit.
        bookCreditPresenter = new BookCreditPresenter(this);
    }

    @Override
    public void bookUserinfoSuccesss(BookUserinfoBean data) {
        // Besides the first load, this runs again after each successful payment, because the
        // success paths call getBookUserinfo again.
        tv_money.setText(SpanFactory.formatNumber(data.getCoinBalance()));
    }

    @Override
    public void orderTipsSuccess(String data) {
        tv_tips.setText(data);
    }

    @Override
    public void creditConfigSuccess(RechargeOptionBean data) {
        tv_exchange_rate.setText(data.getDesc());

        // The first option is preselected so that ordering without a tap still has an amount. With
        // options 100 and 500, selectedAmount becomes 100. A null or empty list leaves the grid
        // empty and the amount at 0.
        if (data.getCreditConfigs() != null && data.getCreditConfigs().size() > 0) {
            //更新选项列表
            data.getCreditConfigs().get(0).setSelected(true);
            selectedAmount = data.getCreditConfigs().get(0).getCreditAmount();
            tv_oreder_num.setText(String.valueOf(data.getCreditConfigs().get(0).getCreditAmount()));
            rechargeAdapter.setList(data.getCreditConfigs());
        }

        // Matching uses equals, so it is exact and case-sensitive. An empty list changes neither
        // flag, and a string that matches neither constant is skipped.
        if (data.getPayTypes() != null) {
            if (data.getPayTypes().size() > 0) {
                for (String payType : data.getPayTypes()) {
                    if (payType.equals(alipayPayType)) {
                        hasAlipay = true;
                    }
                    if (payType.equals(wechatPayType)) {
                        hasWxPay = true;
                    }
                }
            }
        } else {
            //未返回支付方式，则两种支付均不可用
            hasAlipay = false;
            hasWxPay = false;
        }
    }

    @Override
    public void buyBookSuccess(String data) {
        startPay(data);
    }

    private void startPay(String data) {
        // The order reply is JSON, and the msg field of the parsed bean is the payload handed to
        // whichever pay wrapper is chosen.
        GetPayInfoBean baseBean = JSON.parseObject(data, GetPayInfoBean.class);

        // If selectedPayType matches neither constant, no payment starts.
        if (selectedPayType.equals(alipayPayType)) {
            if (thirdFactory == null) thirdFactory = new ThirdFactory();
            IThirdPay aliPay = thirdFactory.creatPay(ThirdAliPay.class, currentActivity);
            // Only Alipay reports through this callback. The WeChat result comes back as an
            // PayResultEvent event in onEvent.
            aliPay.handleBack(new IOnBack() {
                @Override
                public void onSuccessBack() {
                    SnackbarUtils.showLongSnackbar(currentActivity, "支付成功");
                    userinfoPresenter.getBookUserinfo();
                    setResult(200);
                }

                @Override
                public void onFalseBack(Throwable throwable) {
                    SnackbarUtils.showLongSnackbar(currentActivity, throwable.getMessage());
                }

                @Override
                public void onCancel() {
                    SnackbarUtils.showLongSnackbar(currentActivity, "取消支付");
                }
            });
            aliPay.toAliPay(baseBean.getMsg());
        } else if (selectedPayType.equals(wechatPayType)) {
            if (thirdFactory == null) thirdFactory = new ThirdFactory();
            ThirdWxPay pay = thirdFactory.creatPay(ThirdWxPay.class, currentActivity);
            // init is called before toWxPay on each new wrapper.
            pay.init("YOUR_WXPAY_KEY");
            pay.toWxPay(baseBean.getMsg());
        }
    }


    @OnClick({R.id.iv_back, R.id.btn_order})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_order:
                //下单
                orderDialog = new PayChooseDialog(currentActivity, selectedAmount, hasAlipay, hasWxPay);
                orderDialog.setPayListener(new PayChooseDialog.OnPayListener() {
                    @Override
                    public void onPay(String type, float price) {
                        // Stored before the request so that buyBookSuccess → startPay can tell
                        // which wrapper to use for the reply.
                        selectedPayType = type;
                        bookCreditPresenter.orderCredit(type, String.valueOf(price));
                        orderDialog.dismiss();
                    }
                });
                orderDialog.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        int value = event.getValue();
        // 0 takes the same steps as an Alipay success: a message, a balance refresh and result
        // code 200. -2 only shows the cancel message, and any other value is ignored.
        switch (value) {
            case 0:
                SnackbarUtils.showLongSnackbar(currentActivity, "支付成功");
                userinfoPresenter.getBookUserinfo();
                setResult(200);
                break;
            case -2:
                SnackbarUtils.showLongSnackbar(currentActivity, "取消支付");
                break;
        }
    }

    @Override
    public void onItemClick(int position, RechargeOptionBean.CreditConfigsBean bean) {
        tv_oreder_num.setText(String.valueOf(bean.getCreditAmount()));
        selectedAmount = bean.getCreditAmount();

        //遍历配置表，取消其他选中项
        for (int i = 0; i < rechargeAdapter.getList().size(); i++) {
            rechargeAdapter.getList().get(i).setSelected(false);
        }
        rechargeAdapter.getList().get(position).setSelected(true);
        rechargeAdapter.notifyDataSetChanged();
    }
}
