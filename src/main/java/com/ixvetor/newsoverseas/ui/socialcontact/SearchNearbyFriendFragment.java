/*
 * Lets the user build a nearby-friend filter from sex, age and height ranges, constellation, city,
 * nationality, emotional state, income bounds, tags and a search keyword. Choices come in through
 * the radio and range-bar listeners, pick dialogs, a city picker opened over the event bus, and
 * tag-cell clicks routed back to onClick. The presenter fetches the tag list, and when it arrives
 * the stored filter is loaded into the widgets. Search posts the filter with the keyword on the
 * event bus, stores it without the keyword, and leaves the screen.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.dialog.OccupationDialog;

import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.Lable;
import com.ixvetor.libs.httprequest.entities.ScreenInfo;
import com.ixvetor.libs.httprequest.iviews.IGetMemberChooseTagView;
import com.ixvetor.libs.httprequest.presenters.GetMemberChooseTagPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.HobbyItemAdapter;
import com.ixvetor.newsoverseas.ui.mine.EditCityFragment;
import com.ixvetor.newsoverseas.widgets.CustomGridView;
import com.ixvetor.newsoverseas.widgets.SeekBarPressure;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import store.ScreenInfoStore;

import app.event.StartFragmentEvent;
import app.event.ScreenInfoHolder;

public class SearchNearbyFriendFragment extends ActionBarFragment implements View.OnClickListener,
        IGetMemberChooseTagView {

    @BindView(R.id.radioGroup)
    RadioGroup mGroup;
    @BindView(R.id.radio1)
    RadioButton mRdioAll;
    @BindView(R.id.radio2)
    RadioButton mRdioBoy;
    @BindView(R.id.radio3)
    RadioButton mRdioGirl;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.seekbar_age)
    SeekBarPressure seekbarAge;
    @BindView(R.id.tv_height)
    TextView tvHeight;

    @BindView(R.id.tv_edit_constellation)
    TextView tvEditConstellation;

    @BindView(R.id.tv_edit_nationality)
    TextView tvEditNationality;

    @BindView(R.id.tv_edit_country)
    TextView tvEditCountry;

    @BindView(R.id.tv_edit_emotion_state)
    TextView tvEditEmotionState;

    @BindView(R.id.et_income_l)
    EditText etIncomeL;
    @BindView(R.id.et_income_h)
    EditText etIncomeH;
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.gv_edit_lable)
    CustomGridView gvEditLable;

    @BindView(R.id.seekbar_height)
    SeekBarPressure seekbarHeight;

    /**
     * The adapter is built on this same list, so addAll followed by notifyDataSetChanged is enough
     * to show the fetched tags.
     */
    private ArrayList<String> allTags = new ArrayList<>();
    /**
     * Replaced by the stored list in applyScreenInfo, then changed in place by tag clicks in
     * onClick.
     */
    private List<String> selectedTags = new ArrayList<>();
    private HobbyItemAdapter tagAdapter;
    /**
     * Items shown in the constellation dialog; the picked text goes straight into
     * tvEditConstellation and is sent as shown.
     */
    private String[] constellationNames = {"白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "摩羯座", "水瓶座", "双鱼座", "无"};
    private String[] emotionNames = {"单身", "已婚", "离婚"};

    /**
     * "1" means men only, "0" women only and "" everyone; only the radio group listener sets it.
     */
    private String memberSex;//性别
    /**
     * The four bounds are kept as strings for ScreenInfo, set by the range bars or from the stored
     * filter, and stay null until one of those runs.
     */
    private String ageLow;
    private String ageHigh;
    private String heightLow;
    private String heightHigh;

    private GetMemberChooseTagPresenter presenter;

    /**
     * A text field still showing the no_Select text is sent as "", the reverse of applyScreenInfo,
     * so a stored "" comes back as no_Select. Income is sent exactly as typed, even when empty.
     */
    private ScreenInfo buildScreenInfo(boolean includeSearchKeyword) {
        ScreenInfo info = new ScreenInfo();
        info.setMemberSex(memberSex);
        info.setConstellation(hostContext.getString(R.string.no_Select).equals(tvEditConstellation.getText().toString()) ? "" : tvEditConstellation.getText().toString());
        info.setLocation(hostContext.getString(R.string.no_Select).equals(tvEditCountry.getText().toString()) ? "" : tvEditCountry.getText().toString());
        info.setNationality(hostContext.getString(R.string.no_Select).equals(tvEditNationality.getText().toString()) ? "" : tvEditNationality.getText().toString());
        info.setAffectiveState(hostContext.getString(R.string.no_Select).equals(tvEditEmotionState.getText().toString()) ? "" : tvEditEmotionState.getText().toString());
        info.setAgeL(ageLow);
        info.setAgeH(ageHigh);
        info.setHeightH(heightHigh);
        info.setHeightL(heightLow);
        info.setIncomeH(etIncomeH.getText().toString());
        info.setIncomeL(etIncomeL.getText().toString());
        // Non-empty search text is sent as one more tag. It is added to a copy of selectedTags.
        List<String> tags = new ArrayList<>(selectedTags);
        // btn_search passes true for the bus event and doSearch passes false, so the keyword is
        // never stored.
        if (includeSearchKeyword && !TextUtils.isEmpty(etSearch.getText().toString())) {
            tags.add(etSearch.getText().toString());
        }
        info.setTag(tags);
        return info;
    }

    /**
     * Must run after allTags is filled, since stored tags missing from it are dropped;
     * getMenberChooseTagSuccess calls it for that reason.
     */
    private void applyScreenInfo() {
        ScreenInfo info = ScreenInfoStore.getScreenInfo(hostContext);//读取筛选信息

        // setChecked fires the group listener set in initView, and that listener is what puts the
        // stored sex back into memberSex.
        if ("1".equals(info.getMemberSex())) {
            mRdioBoy.setChecked(true);
        } else if ("0".equals(info.getMemberSex())) {
            mRdioGirl.setChecked(true);
        } else {
            mRdioAll.setChecked(true);
        }

        // A range is restored only when both ends are stored; otherwise the label reads "all" and
        // the bound fields keep their current values.
        if (!TextUtils.isEmpty(info.getAgeL()) && !TextUtils.isEmpty(info.getAgeH())) {
            tvAge.setText(info.getAgeL() + "~" + info.getAgeH());
            ageLow = info.getAgeL();
            ageHigh = info.getAgeH();
        } else {
            tvAge.setText(hostContext.getString(R.string.all));
        }

        if (!TextUtils.isEmpty(info.getHeightL()) && !TextUtils.isEmpty(info.getHeightH())) {
            tvHeight.setText(info.getHeightL() + "~" + info.getHeightH());
            heightLow = info.getHeightL();
            heightHigh = info.getHeightH();
        } else {
            tvHeight.setText(hostContext.getString(R.string.all));
        }

        tvEditConstellation.setText(TextUtils.isEmpty(info.getConstellation()) ? hostContext.getString(R.string.no_Select) : info.getConstellation());
        tvEditCountry.setText(TextUtils.isEmpty(info.getLocation()) ? hostContext.getString(R.string.no_Select) : info.getLocation());
        tvEditEmotionState.setText(TextUtils.isEmpty(info.getAffectiveState()) ? hostContext.getString(R.string.no_Select) : info.getAffectiveState());
        tvEditNationality.setText(TextUtils.isEmpty(info.getNationality()) ? hostContext.getString(R.string.no_Select) : info.getNationality());

        etIncomeL.setText(info.getIncomeL());
        etIncomeH.setText(info.getIncomeH());

        // From here selectedTags is the stored list itself, not a copy.
        List<String> tags = info.getTag() == null ? new ArrayList<String>() : info.getTag();
        selectedTags = tags;
        // 只保留标签列表中有的
        for (int i = tags.size() - 1; i >= 0; i--) {
            if (!allTags.contains(tags.get(i))) {
                selectedTags.remove(tags.get(i));
            }
        }
        // Gives the adapter the pruned list in place of the one passed at construction, so the
        // ticked cells match the stored tags.
        tagAdapter.setData(selectedTags, 7);
    }

    /** Keeps the filter for the next visit and goes back to the list, which got it by the bus. */
    private void doSearch() {
        ScreenInfoStore.saveScreenInfo(hostContext, buildScreenInfo(false));
        pop();
    }

    private void initData() {
        // The tags come back in getMenberChooseTagSuccess.
        presenter.getMemberChooseTag("");

        getTitleBar().setTitle(getString(R.string.screen));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_nearby_creen_info;
    }

    @Override
    protected void initData3() {
        // ADJUST_RESIZE resizes the window when the keyboard opens instead of letting it cover the
        // income and search fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Created before initData, which uses it at once.
        presenter = new GetMemberChooseTagPresenter(this);
        initData();
    }

    @Override
    public void getMenberChooseTagSuccess(Lable lable) {
        // Appends to the list the adapter already holds, then restores the stored filter now that
        // there are tags to check against.
        allTags.addAll(lable.getMemberChoosableTagList());
        tagAdapter.notifyDataSetChanged();
        applyScreenInfo();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Maps the checked button to memberSex; any other id leaves it unchanged.
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {
                if (checkedId == mRdioGirl.getId()) {//筛选只显示女性
                    memberSex = "0";
                } else if (checkedId == mRdioBoy.getId()) {//筛选只显示男性
                    memberSex = "1";
                } else if (checkedId == mRdioAll.getId()) {//筛选显示全部
                    memberSex = "";
                }
            }
        });

        // The adapter shares allTags and the current selectedTags list and gets this fragment as
        // its click listener, which is how tag-cell clicks reach onClick.
        tagAdapter = new HobbyItemAdapter(hostContext, allTags,
                selectedTags, this, 7);
        gvEditLable.setAdapter(tagAdapter);

        seekbarAge.setOnSeekBarChangeListener(new SeekBarPressure.RangeChangeListener() {
            @Override
            public void onRangeChanged(SeekBarPressure seekBar, int leftValue, int rightValue) {
                // Bar values are used directly, e.g. 18 and 35 give ageLow "18", ageHigh "35" and
                // the label "18~35".
                ageLow = "" + leftValue;
                ageHigh = "" + rightValue;
                tvAge.setText(leftValue + "~" + rightValue);
            }

            @Override
            public void onTouchStart() {}

            @Override
            public void onTouchEnd() {}
        });

        seekbarHeight.setOnSeekBarChangeListener(new SeekBarPressure.RangeChangeListener() {
            @Override
            public void onRangeChanged(SeekBarPressure seekBar, int leftValue, int rightValue) {
                // Each end is 150 plus half the bar position with integer division, so 40 and 41
                // both give 170 and 60 gives 180.
                heightLow = "" + (150 + (leftValue / 2));
                heightHigh = "" + (150 + (rightValue / 2));
                tvHeight.setText(heightLow + "~" + heightHigh);
            }

            @Override
            public void onTouchStart() {}

            @Override
            public void onTouchEnd() {}

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only data with result code 0 is applied. The request code is the number passed to
        // EditCityFragment.newInstance in onClick: 3 for city, 2 for nationality.
        if (data != null && resultCode == 0) {
            String strResult = data.getStringExtra("strResult");
            if (requestCode == 3) {//城市
                tvEditCountry.setText(strResult);
            } else if (requestCode == 2) {//国籍
                tvEditNationality.setText(strResult);
            }
        }
    }

    @OnClick({R.id.btn_search,
            R.id.rl_edit_constellation,
            R.id.tv_edit_constellation,
            R.id.rl_edit_emotion_state,
            R.id.tv_edit_emotion_state,
            R.id.rl_edit_nationality,
            R.id.tv_edit_nationality,
            R.id.tv_edit_country,
            R.id.rl_edit_country,
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_nationality:
            case R.id.rl_edit_nationality:
                // The picker is opened by posting to the event bus with this fragment and code 2,
                // and its result returns through onActivityResult.
                EventBus.getDefault().post(new StartFragmentEvent(EditCityFragment.newInstance(this, 2)));
                break;
            case R.id.tv_edit_country:
            case R.id.rl_edit_country:
                EventBus.getDefault().post(new StartFragmentEvent(EditCityFragment.newInstance(this, 3)));
                break;
            case R.id.btn_search:
                // The event carries the keyword. doSearch then stores the filter without it and
                // pops this screen.
                EventBus.getDefault().post(new ScreenInfoHolder(buildScreenInfo(true)));
                doSearch();
                break;
            // This id is not in the @OnClick list. Such clicks come from tag cells through the
            // adapter, whose view tags carry the label text and its checkbox.
            case R.id.cb_lable:
                String lab = (String) view.getTag(R.id.transmit_model);
                CheckBox checkBox = (CheckBox) view.getTag(R.id.check_box);
                if (checkBox.isChecked()) {//是否选中，只有选中的添加相应的标签名称,未选中不加
                    // The contains checks keep selectedTags free of duplicates, and remove works
                    // by value.
                    if (!selectedTags.contains(lab))
                        selectedTags.add(lab);
                } else {
                    if (selectedTags.contains(lab))
                        selectedTags.remove(lab);
                }
                break;
            case R.id.tv_edit_constellation:
            case R.id.rl_edit_constellation:
                // Whatever the dialog returns is written as is, and buildScreenInfo later sends it
                // unchanged.
                new OccupationDialog(hostContext, constellationNames, new OccupationDialog.OnOccupationListener() {

                    @Override
                    public void onSelected(String occupation) {
                        tvEditConstellation.setText(occupation);
                    }
                }).showDialog();
                break;
            case R.id.tv_edit_emotion_state:
            case R.id.rl_edit_emotion_state:
                new OccupationDialog(hostContext, emotionNames, new OccupationDialog.OnOccupationListener() {

                    @Override
                    public void onSelected(String occupation) {
                        if (!occupation.equals("无")) {
                            tvEditEmotionState.setText(occupation);
                        } else {
                            tvEditEmotionState.setText("");
                        }
                    }
                }).showDialog();
                break;
        }
    }
}
