/*
 * Lets the user pick a country and then a province and city, and reports the choice back to the
 * fragment that opened this screen. On setup it reads the starting values from the arguments. It
 * then loads a country, state and city tree from an XML asset picked by the stored language id.
 * The province row is enabled only when the chosen country's first state has at least one city.
 * The country row sends country names to Navigator under request code 3, and the answer arrives in
 * onActivityResult; the province row opens a wheel dialog over the chosen country's states. When
 * the view is torn down, the current country, province and city go to the target fragment.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPrefs;
import app.toolbar.ActionBarFragment;
import app.nav.Navigator;

import com.ixvetor.libs.httprequest.entities.Countrys;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.Dialog.CityChooseWheelViewDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class SelectHometownActivity extends ActionBarFragment {
    /**
     * Mode passed in by newInstance; 3 and 11 pick the title in initData3, and 11 also hides the
     * location row.
     */
    private int type;
    @BindView(R.id.rl_edit_location)
    RelativeLayout rlEditLocation;
    @BindView(R.id.rl_edit_province)
    LinearLayout rlEditProvince;
    @BindView(R.id.tv_edit_country)
    TextView tvEditCountry;
    @BindView(R.id.tv_edit_province)
    TextView tvEditProvince;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.progress)
    ProgressBar progress;
    private String countryName;
    private String cityName;
    private String provinceName;

    /**
     * Language id from AppPrefs; the value 7 selects fLocList.xml, any other value selects
     * LocList.xml.
     */
    private int locationType;
    /**
     * Stays null until parseLocationXml meets a Location start tag; holds the countries in file
     * order.
     */
    List<Countrys> countrys = null;
    /**
     * Position in countrys of the country now shown, or -1 when none matches; the province row
     * click returns early at -1.
     */
    private int selectedCountryIndex = -1;

    /**
     * Finds the country by exact, case-sensitive name, stopping at the first match, then enables
     * the province row and colours its label from the result.
     */
    private void updateProvinceEnabled(String city) {
        // Reset first so that a name not found leaves -1 instead of the previous country's index.
        selectedCountryIndex = -1;
        // A null or empty name skips the search and always ends in the disabled state.
        if (!TextUtils.isEmpty(city)) {
            for (int i = 0; i < countrys.size(); i++) {
                if (city.equals(countrys.get(i).getName())) {
                    selectedCountryIndex = i;
                    break;
                }
            }
        }
        // Only the first state's city list is checked: states [A with 0 cities, B with 2 cities]
        // leave the row disabled.
        if (selectedCountryIndex != -1
                &&
                countrys.get(selectedCountryIndex).getList().size() > 0
                &&
                countrys.get(selectedCountryIndex).getList().get(0).getList().size() > 0
                ) {
            rlEditProvince.setEnabled(true);
            tvProvince.setTextColor(AppUtils.getColorCompat(hostContext, R.color.service_black));
        } else {
            tvProvince.setTextColor(hostContext.getResources().getColor(R.color.tv_edit_info_hint));
            rlEditProvince.setEnabled(false);
        }
    }

    /**
     * Builds the fragment with the target fragment as receiver and type as request code;
     * onDestroyView reads that code back through getTargetRequestCode.
     */
    public static SelectHometownActivity newInstance(EditInfoFragment targetFragment, int type, String countryName, String province, String city) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        // The country travels under the "is_circle" key, the same key initData3 reads and
        // onDestroyView writes back.
        args.putString("is_circle", countryName);
        args.putString("province", province);
        args.putString("city", city);
        SelectHometownActivity fragment = new SelectHometownActivity();
        fragment.setTargetFragment(targetFragment, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData3() {
        locationType = AppPrefs.getLanguageId(hostContext);
        type = getArguments().getInt("type", -1);
        countryName = getArguments().getString("is_circle");
        cityName = getArguments().getString("city");
        provinceName = getArguments().getString("province");
        tvEditCountry.setText(countryName);
        // Shows "province-city" when both are set, e.g. "Ontario" and "Toronto" give
        // "Ontario-Toronto"; a city without a province shows nothing.
        if (!TextUtils.isEmpty(provinceName)) {
            if (!TextUtils.isEmpty(cityName)) {
                tvEditProvince.setText(provinceName + "-" + cityName);
            } else {
                tvEditProvince.setText(provinceName);
            }

        }
        // Any type other than 3 or 11 keeps the default title and the location row.
        if (3 == type) {
            getTitleBar().setTitle(getString(R.string.edit_location1));
        } else if (11 == type) {
            getTitleBar().setTitle(getString(R.string.edit_hometown1));
            rlEditLocation.setVisibility(View.GONE);
        }
        InputStream in = null;
        try {
            // The asset is read through the host's class loader with the "assets/" prefix, not
            // through the AssetManager.
            if (locationType == 7) {
                in = hostContext.getClass().getClassLoader().getResourceAsStream("assets/fLocList.xml");

            } else {
                in = hostContext.getClass().getClassLoader().getResourceAsStream("assets/LocList.xml");
            }

            parseLocationXml(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally so the stream is released after both success and failure.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after parsing so that the index is looked up in the loaded list.
        updateProvinceEnabled(countryName);
        setSwipeBackEnabled(true);
    }

    /**
     * Builds a three-level tree with a pull parser. Start tags create objects and fresh child
     * lists from their Code and Name attributes; end tags attach those lists and append the
     * finished object to its parent. It expects City inside State, inside CountryRegion, inside
     * Location.
     */
    public void parseLocationXml(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "utf-8");
        int eventType = parser.getEventType();
        Countrys countryRegion = null;
        List<Countrys.City> stateList = null;
        Countrys.City state = null;
        List<Countrys.Nation> cityList = null;
        Countrys.Nation city = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    if ("Location".equals(parser.getName())) {
                        // A Location start tag replaces the list, so countries from an earlier
                        // Location element would be dropped.
                        countrys = new ArrayList<Countrys>();
                    } else if ("CountryRegion".equals(parser.getName())) {
                        stateList = new ArrayList<>();
                        countryRegion = new Countrys();
                        String code = parser.getAttributeValue(null, "Code");
                        String name = parser.getAttributeValue(null, "Name");
                        countryRegion.setCode(code);
                        countryRegion.setName(name);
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
                    if ("CountryRegion".equals(parser.getName())) {
                        // stateList is the same list the states were added to, so attaching it on the end
                        // tag still carries every state.
                        countryRegion.setList(stateList);
                        countrys.add(countryRegion);
                    } else if ("State".equals(parser.getName())) {
                        // The state gets the cities gathered since its start tag, then joins its
                        // country's list.
                        state.setList(cityList);
                        stateList.add(state);
                    } else if ("City".equals(parser.getName())) {
                        cityList.add(city);
                    }
                    break;
                default:
                    break;
            }
            // Moves to the next event; the loop ends at END_DOCUMENT.
            eventType = parser.next();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker's choice is handled when the result code is RESULT_CANCELED, with the name
        // under "strResult"; other result codes are ignored.
        if (resultCode == Activity.RESULT_CANCELED) {
            selectedCountryIndex = -1;
            String strResult = data.getStringExtra("strResult");
            switch (requestCode) {
                // Request code 3 matches the call in onViewClicked; a new country clears province
                // and city and recomputes whether the province row is enabled.
                case 3:
                    countryName = strResult;
                    cityName = "";
                    provinceName = "";
                    tvEditCountry.setText(strResult);
                    tvEditProvince.setText("");
                    updateProvinceEnabled(strResult);
                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the current values to the target fragment with result code 3 each time the view is
     * destroyed; fields never set are sent as null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Intent intent = new Intent();
        intent.putExtra("is_circle", countryName);
        intent.putExtra("province", provinceName);
        intent.putExtra("city", cityName);
        getTargetFragment().onActivityResult(getTargetRequestCode(), 3, intent);
    }


    @OnClick({R.id.rl_edit_country, R.id.rl_edit_province, R.id.rl_edit_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_edit_country:  //选择地区
                // Names keep the parsed file order, so a position in the picker lines up with an
                // index in countrys.
                List<String> country = new ArrayList();
                for (Countrys countryCty : countrys) {
                    country.add(countryCty.getName());
                }
                Navigator.postUserInfoSelectCity(this, 3, country);
                break;
            case R.id.rl_edit_province:
                // The province picker needs a country shown on screen and matched in countrys.
                String selectedCountry = tvEditCountry.getText().toString();
                if (TextUtils.isEmpty(selectedCountry)) {
                    return;
                }
                if (selectedCountryIndex == -1) {
                    return;
                }
                // The dialog gets the chosen country's states; it is shown before its listener is
                // set.
                cityDialog = CityChooseWheelViewDialog.newInstance(countrys.get(selectedCountryIndex).getList());
                cityDialog.showDialog((Activity) hostContext);
                cityDialog.setListener(new CityChooseWheelViewDialog.OnCitySelectedListener() {
                    @Override
                    public void onCitySelected(String province, String city) {
                        provinceName = province;
                        cityName = city;
                        String provinceText = province;
                        if (!TextUtils.isEmpty(city)) {
                            provinceText += "-" + city;
                        }
                        tvEditProvince.setText(provinceText);
                    }
                });
                break;
            // The location row is bound for clicks but does nothing.
            case R.id.rl_edit_location:
                break;
        }
    }

    /**
     * Keeps the most recently opened province dialog.
     */
    private CityChooseWheelViewDialog cityDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_hometown;
    }

}
