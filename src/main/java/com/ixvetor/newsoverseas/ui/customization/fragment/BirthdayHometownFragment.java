/*
 * Collects a birthday and a hometown made of country, province and city, then passes them with the
 * incoming sex to Navigator.postInterest. This happens from the next button once the form is
 * ready, or from the title-bar skip action. initData3 asks UserCustomPresenter for saved values,
 * which customizationSuccess copies into the form when not signed. It also parses the LocList.xml
 * asset into countries through SimpleAsyncTask. Picking a country returns through onActivityResult
 * with request code 3, which clears province and city and runs updateCityState.
 */
package com.ixvetor.newsoverseas.ui.customization.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.Countrys;
import com.ixvetor.libs.httprequest.entities.UserCustom;
import com.ixvetor.libs.httprequest.iviews.IUserCustomView;
import com.ixvetor.libs.httprequest.presenters.UserCustomPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.SimpleAsyncTask;
import com.ixvetor.libs.utils.Logger;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.customization.CustomizationActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.CityChooseWheelViewDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.DateChooseWheelViewDialog;

import app.core.AppConfig;
import app.nav.Navigator;
import app.toolbar.ActionBarFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Description: 用户信息编辑-地址-----输入
 */

public class BirthdayHometownFragment extends ActionBarFragment implements IUserCustomView {

    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_birthday)
    ImageView ivBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.iv_interest)
    ImageView ivInterest;
    @BindView(R.id.tv_interest)
    TextView tvInterest;
    @BindView(R.id.tv_edit_born)
    TextView tvEditBorn;
    @BindView(R.id.tv_edit_country)
    TextView tvEditCountry;
    @BindView(R.id.tv_edit_city)
    TextView tvEditCity;
    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.rl_edit_city)
    RelativeLayout rlEditCity;

    /**
     * Created in initData3 with this fragment as its IUserCustomView, whose customizationSuccess
     * receives the saved profile.
     */
    private UserCustomPresenter presenter;

    /**
     * Assigned in initData3 and read again in onDestroy, so onDestroy relies on initData3 having
     * run; the cast requires a CustomizationActivity host.
     */
    private CustomizationActivity customizationActivity;

    /**
     * Copied from the sign argument. When true, the saved profile is not shown and the title bar's
     * navigation icon is cleared.
     */
    private boolean signed;
    /**
     * 传过来的性别
     */
    private String sex;
    /**
     * 创建--日期选择对话框
     */
    private DateChooseWheelViewDialog dateDialog;

    private CityChooseWheelViewDialog cityDialog;

    /**
     * 生日
     */
    private String birthday;
    /**
     * 家乡
     */
    private String hometown;
    /**
     * 省份
     */
    private String hometownProvince;
    /**
     * 家乡市区
     */
    private String hometownCity;


    /**
     * Renders a four-digit year, a two-digit month and a two-digit day joined by hyphens. A new
     * SimpleDateFormat is built on each call and uses the default locale.
     */
    private String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_birthday_hometown;
    }

    @Override
    protected void initData3() {
        getTitleBar().hideToolbarBackground();
        //获取--用户信息
        presenter = new UserCustomPresenter(this);
        presenter.getUserCustom();
        signed = getArguments().getBoolean("sign");
        sex = getArguments().getString("sex");
        if (signed) {
            getTitleBar().setNavigationIcon(0, null);
            ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round));
        }
        // The sex marker shows the _ture drawable when a sex was passed in; null counts as empty
        // here.
        if (!TextUtils.isEmpty(sex)) {
            ivSex.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
        } else {
            ivSex.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round));
        }
        tvBirthday.setTextColor(AppUtils.getColorCompat(hostContext, R.color.interest_tab_select));
        getTitleBar().setRightTextSize(18);
        // Skip forwards whatever has been filled so far, empty values included, with the last
        // argument true; the next button passes the same values with false.
        getTitleBar().setRightTextWithColor("跳过", R.color.p_bg_color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳过 兴趣选择
                Navigator.postInterest(signed, sex, birthday, hometown, hometownProvince, hometownCity, true);

            }
        });

        // parseLocations assigns countries only at its end, so the country and city taps return
        // early until this task completes.
        new SimpleAsyncTask<String, Integer, String>() {

            @Override
            protected void onError(Throwable e) {
                Logger.of(getClass()).log(e.getMessage().toString());
                super.onError(e);
            }

            @Override
            protected String call(String... params) {
                // The asset is opened through the class loader under assets/LocList.xml and closed
                // by try-with-resources. Any exception is only printed and leaves countries null.
                try (InputStream in = hostContext.getClass().getClassLoader().getResourceAsStream("assets/" + "LocList.xml")) {
                    //解析地区列表文件
                    parseLocations(in);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onResult(String data) {

            }
        }.execute();

        customizationActivity = (CustomizationActivity) getActivity();
        // When unsigned, the host's swipe-back is switched off here and back on in onDestroy, so
        // the two calls must stay paired.
        if (!customizationActivity.signed) {
            customizationActivity.setLoadingState(false);
        }

        setSwipeBackEnabled(true);

    }

    /**
     * Copies the saved profile into the fields and views unless signed. A province is kept even
     * without a city, and tvEditCity then shows the province alone.
     */
    @Override
    public void customizationSuccess(UserCustom data) {
        if (!signed) {
            tvEditBorn.setText(data.getBirthday());
            tvEditCountry.setText(data.getHometown());
            birthday = data.getBirthday();
            hometown = data.getHometown();
            if (!TextUtils.isEmpty(data.getHometown_city())) {
                // E.g. province P and city C show as P-C.
                String address = data.getHometown_province() + "-" + data.getHometown_city();
                hometownProvince = data.getHometown_province();
                hometownCity = data.getHometown_city();
                tvEditCity.setText(address);
            } else {
                hometownProvince = data.getHometown_province();
                tvEditCity.setText(hometownProvince);
            }
            // The form counts as ready when birthday and country are both filled, or when the city
            // text alone is filled. The else branch only resets the marker and leaves btNext's
            // selected state as it was.
            if ((!TextUtils.isEmpty(tvEditBorn.getText().toString()) && !TextUtils.isEmpty(tvEditCountry.getText().toString())) || !TextUtils.isEmpty(tvEditCity.getText().toString())) {
                ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
                btNext.setSelected(true);
            } else {
                ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round));
            }
        }
    }

    /**
     *  1.使用Pull解析器的方式进行解析
     *  2.具体步骤
     *    - 获取Pull解析器对象
     *    - 设置xml文档的输入流和设置解析编码
     *    - 获取解析的事件类型
     *    - 循环解析除文档结束事件之外的所有事件
     *    - 在循环中获取当前解析的节点，进行解析
     *  3.具体实现
     *    - 通过Xml.newPullParser()获取Pull解析器的对象
     *    - 调用setInput(inputStream,encoding)方法设置xml文档的输入流和设置解析编码
     *    - 通过getEventType()方法获取事件类型
     *    - 通过循环判断事件类型是否为END_DOCUMENT去进行循环
     *    - 在循环中通过Pull解析对象的getName()获取当前解析的节点
     *    - 通过equal方法判断节点名称
     *    - 通过getAttribute()获取属性名对应的属性值
     */
    volatile List<Countrys> countries = null;
    /**
     * Builds a three-level tree. Each CountryRegion becomes a Countrys holding its State entries
     * as Countrys.City, and each of those holds its City entries as Countrys.Nation. Containers
     * are created on start tags and attached on end tags, so City must nest inside State, State
     * inside CountryRegion, and all of them inside Location.
     */
    public void parseLocations(InputStream in) throws Exception {
        //1.获取Pull解析器的对象
        XmlPullParser parser = Xml.newPullParser();
        //2.设置Pull解析对象的输入流和指定解析编码
        parser.setInput(in, "utf-8");
        //3.获取事件类型
        int eventType = parser.getEventType();
        List<Countrys> parsed = null;
        Countrys.Nation city = null;
        Countrys.City state = null;
        Countrys country = null;
        List<Countrys.City> stateList = null;
        List<Countrys.Nation> cityList = null;
        //4.通过while循环事件文档
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                //4.1当前等于开始节点
                case XmlPullParser.START_TAG:
                    // Each Location start tag replaces the result list and drops any countries
                    // gathered before it.
                    if ("Location".equals(parser.getName())) {
                        parsed = new ArrayList<>();
                    } else if ("CountryRegion".equals(parser.getName())) {
                        stateList = new ArrayList<>();
                        country = new Countrys();
                        // Attributes are read without a namespace; a missing one is stored as
                        // null.
                        String code = parser.getAttributeValue(null, "Code");
                        String name = parser.getAttributeValue(null, "Name");
                        country.setCode(code);
                        country.setName(name);
                    } else if ("State".equals(parser.getName())) {
                        cityList = new ArrayList<>();
                        state = new Countrys.City();
                        String code = parser.getAttributeValue(null, "Code");
                        String name = parser.getAttributeValue(null, "Name");
                        state.setCode(code);
                        state.setName(name);
                    } else if ("City".equals(parser.getName())) {
                        city = new Countrys.Nation();
                        String code = parser.getAttributeValue(null, "Code");
                        String name = parser.getAttributeValue(null, "Name");
                        city.setCode(code);
                        city.setName(name);
                    }
                    break;
                case XmlPullParser.END_TAG:

                    // Children are attached only at closing tags. E.g. a CountryRegion with two
                    // State elements of three City elements each is added once, with a two-item
                    // list whose items hold three entries each.
                    if ("CountryRegion".equals(parser.getName())) {
                        country.setList(stateList);
                        parsed.add(country);
                    } else if ("State".equals(parser.getName())) {
                        state.setList(cityList);
                        stateList.add(state);
                    } else if ("City".equals(parser.getName())) {
                        cityList.add(city);
                    }
                    break;

            }
            eventType = parser.next();
        }
        // countries is set in one assignment after the loop, so readers see either null or the
        // complete tree; volatile makes the write visible to other threads.
        countries = parsed;
    }

    // 所选国家在列表中的下标
    private int cityIndex = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 0 with data is handled; request code 3 belongs to the country picker
        // opened from onViewClicked.
        if (resultCode == 0 && data != null) {
            cityIndex = -1;
            String strResult = data.getStringExtra("strResult");
            // A new country clears province and city in both the fields and tvEditCity, and
            // updateCityState works out again whether the city row may open.
            if (requestCode == 3) {
                hometown = strResult;
                hometownProvince = "";
                hometownCity = "";
                tvEditCountry.setText(strResult);
                tvEditCity.setText("");
                updateCityState(strResult);
            }

            // This check needs birthday and country and ignores the city text; it can select
            // btNext but never deselects it.
            if (!TextUtils.isEmpty(tvEditBorn.getText().toString()) && !TextUtils.isEmpty(tvEditCountry.getText().toString())) {
                ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
                btNext.setSelected(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (!customizationActivity.signed) {
            customizationActivity.setLoadingState(true);
        }
        super.onDestroy();
    }

    /**
     * Set by updateCityState: true only when the country is found and its first state holds at
     * least one city entry.
     */
    private Boolean cityEnabled = false;

    /**
     * Finds the country by exact name in a linear scan and stores its index in cityIndex, or -1 if
     * the name is empty or absent. Only the first state's city list is examined: e.g. states [A
     * with 0 cities, B with 4] leave cityEnabled false. Both callers arrive with countries already
     * parsed, since the picker opens only then and the city row checks for null first.
     */
    private void updateCityState(String country) {
        cityIndex = -1;
        if (!TextUtils.isEmpty(country)) {
            for (int i = 0; i < countries.size(); i++) {
                if (country.equals(countries.get(i).getName())) {
                    cityIndex = i;
                    break;
                }
            }
        }
        if (cityIndex != -1 && countries.get(cityIndex).getList().size() > 0) {
            if (countries.get(cityIndex).getList().get(0).getList().size() > 0) {
                // Only this branch touches rlEditCity's enabled flag; the dialog itself is gated
                // by cityEnabled.
                rlEditCity.setEnabled(true);
                cityEnabled = true;
                tvEditCity.setTextColor(AppUtils.getColorCompat(hostContext, R.color.service_black));
            } else {
                tvEditCity.setTextColor(hostContext.getResources().getColor(R.color.tv_edit_info_hint));
                cityEnabled = false;
            }
        } else {
            tvEditCity.setTextColor(hostContext.getResources().getColor(R.color.tv_edit_info_hint));
            cityEnabled = false;
        }
    }

    @OnClick({R.id.tv_edit_born, R.id.rl_edit_born, R.id.tv_edit_country, R.id.rl_edit_country, R.id.rl_edit_city, R.id.bt_next})
    public void onViewClicked(View view) {
        List<String> countryNames = null;
        switch (view.getId()) {
            case R.id.tv_edit_born:
            case R.id.rl_edit_born:
                //日期
                dateDialog = DateChooseWheelViewDialog.newInstance(birthday);
                // The dialog starts from the current birthday string. A chosen date is stored back
                // into birthday and tvEditBorn in year-month-day form, and readiness is checked
                // after that.
                dateDialog.setOnDateChosenListener(new DateChooseWheelViewDialog.OnDateChosenListener() {
                    @Override
                    public void onDateChosen(Date dateTime, String datetime) {
                        birthday = formatDate(dateTime);
                        tvEditBorn.setText(birthday);
                        if (!TextUtils.isEmpty(tvEditBorn.getText().toString()) && !TextUtils.isEmpty(tvEditCountry.getText().toString())) {
                            ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
                            btNext.setSelected(true);
                        }
                    }
                });
                dateDialog.show3((AppCompatActivity) hostContext);
                if (!TextUtils.isEmpty(tvEditBorn.getText().toString()) && !TextUtils.isEmpty(tvEditCountry.getText().toString())) {
                    ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
                    btNext.setSelected(true);
                }
                break;
            case R.id.tv_edit_country:
            case R.id.rl_edit_country:
                // Returns early while the location asset is unparsed or failed to parse.
                if (countries == null) return;
                countryNames = new ArrayList<>();
                for (Countrys country : countries) {
                    countryNames.add(country.getName());
                }
                // Request code 3 routes the picked name back to onActivityResult.
                Navigator.postUserInfoSelectCity(this, 3, countryNames);
                break;
            case R.id.rl_edit_city:
                if (countries == null) return;
                // updateCityState runs again on the shown country because customizationSuccess can
                // fill tvEditCountry without calling it, which would leave cityIndex and
                // cityEnabled stale.
                String strCountry = tvEditCountry.getText().toString();
                if (!TextUtils.isEmpty(strCountry)) {
                    updateCityState(strCountry);
                    if (cityEnabled) {
                        if (!TextUtils.isEmpty(strCountry) && cityIndex != -1) {
                            cityDialog = CityChooseWheelViewDialog.newInstance(countries.get(cityIndex).getList());
                            cityDialog.showDialog((AppCompatActivity) hostContext);
                            cityDialog.setListener(new CityChooseWheelViewDialog.OnCitySelectedListener() {
                                @Override
                                public void onCitySelected(String province, String city) {

                                    hometownProvince = province;
                                    hometownCity = city;
                                    String address = province;
                                    // E.g. province P with an empty city shows P; with city C it
                                    // shows P-C.
                                    if (!TextUtils.isEmpty(city)) {
                                        address = address + "-" + city;
                                    }
                                    tvEditCity.setText(address);
                                }
                            });
                        }
                    } else {
                        SnackbarUtils.showLongSnackbar(getActivity(), AppConfig.application.getString(R.string.no_provinces_cities_in_country));
                    }
                    // Evaluated before the dialog returns a choice, so it reflects the text as it
                    // stood at the tap.
                    if ((!TextUtils.isEmpty(tvEditBorn.getText().toString()) && !TextUtils.isEmpty(tvEditCountry.getText().toString())) || !TextUtils.isEmpty(tvEditCity.getText().toString())) {
                        ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
                        btNext.setSelected(true);
                    }
                }
                break;
            case R.id.bt_next:
                // Uses the same readiness rule as customizationSuccess; when the form is not
                // ready, the tap does nothing.
                if ((!TextUtils.isEmpty(tvEditBorn.getText().toString()) && !TextUtils.isEmpty(tvEditCountry.getText().toString())) || !TextUtils.isEmpty(tvEditCity.getText().toString())) {
                    //下一页 兴趣选择
                    Navigator.postInterest(signed, sex, birthday, hometown, hometownProvince, hometownCity, false);
                }
                break;
        }
    }

    /**
     * 创建--实例化传递数据
     */
    public static BirthdayHometownFragment newInstance(Boolean sign, String sex) {
        // The keys sign and sex are read back in initData3. sign must not be null, since
        // putBoolean unboxes it.
        Bundle args = new Bundle();
        args.putBoolean("sign", sign);
        args.putString("sex", sex);
        BirthdayHometownFragment fragment = new BirthdayHometownFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
