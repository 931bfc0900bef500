/*
 * Offers a bottom wheel picker of languages, fetching the available language ids through
 * GetLanguageMapPresenter and preselecting the id passed to newInstance. onCreateView sets up the
 * window and wheel, then starts the request. getLanguageMapSuccess maps each known id to a fixed
 * display name in the languages list, and setupWheel fills the wheel from that list. The languages
 * list and the items array share the same order, so the wheel position on confirm indexes straight
 * into languages. Confirming hands the chosen LanguageBean to the listener and closes the dialog.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.wheel.ArrayWheelAdapter;
import com.ixvetor.libs.httprequest.entities.LanguageBean;
import com.ixvetor.libs.httprequest.iviews.IGetLanguageMapView;
import com.ixvetor.libs.httprequest.presenters.GetLanguageMapPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ChooseWheelView.WheelView;

import java.util.ArrayList;
import java.util.List;

public class LanguageChooseWheelViewDialog extends DialogFragment implements View.OnClickListener , IGetLanguageMapView {


    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguageBean language);
    }
    private GetLanguageMapPresenter presenter;
    private WheelView wheelView;
    private String[] items;
    private OnLanguageSelectedListener listener;
    private Context context;
    private List<LanguageBean> languages = new ArrayList<>();

    /**
     * Only ids 1 to 8 are kept, in the order the response gives them, and names come from the
     * switch below rather than the response; e.g. ids [2, 9, 1] give English then 简体中文 and drop 9.
     * A repeated id yields a repeated entry.
     */
    @Override
    public void getLanguageMapSuccess(List<LanguageBean> mlanguages) {
        List<Integer> languageIds = new ArrayList<>();
        // Cleared first so a repeated callback replaces the list rather than appending to it.
        languages.clear();
        for (int i = 0;i<mlanguages.size();i++){
            languageIds.add(mlanguages.get(i).getLanguageId());
        }
        for (int i = 0; i< languageIds.size();i++){
            switch (languageIds.get(i)){
                // 简体中文
                case 1:
                    languages.add(new LanguageBean("简体中文",1,false));
                    break;
                // English
                case 2:
                    languages.add(new LanguageBean("English",2,false));
                    break;
                // Français
                case 3:
                    languages.add(new LanguageBean("Français",3,false));
                    break;
                // Español
                case 4:
                    languages.add(new LanguageBean("Español",4,false));
                    break;
                // русский
                case 5:
                    languages.add(new LanguageBean("русский",5,false));
                    break;
                // Português
                case 6:
                    languages.add(new LanguageBean("Português",6,false));
                    break;
                // 繁體中文
                case 7:
                    languages.add(new LanguageBean("繁體中文",7,false));
                    break;
                // Italiano
                case 8:
                    languages.add(new LanguageBean("Italiano",8,false));
                    break;
                default:
                    break;
            }
        }
        setupWheel(languages);
    }

    /**
     * Position shown on open; when no entry matches the stored id it keeps its previous value,
     * initially 0.
     */
    private int selectedIndex;

    private void setupWheel(List<LanguageBean> list) {
        // Reads the id stored under the "launageId" key by newInstance; e.g. id 3 with languages
        // [English, Français] selects index 1.
        int languageId = getArguments().getInt("launageId");
        // The array is created once, sized to the first list it receives, and reused on later
        // calls.
        if (items==null) {
            items = new String[list.size()];
        }
        for (int i=0;i<list.size();i++) {
            LanguageBean language = list.get(i);
            if (languageId == language.getLanguageId()){
                selectedIndex = i;
            }
            items[i] = language.getLanguageName() ;
        }
        // wheelView must already exist here, which onCreateView ensures by calling initView before
        // starting the request.
        wheelView.setAdapter(new ArrayWheelAdapter<String>(items));
        wheelView.setCurrentItem(selectedIndex);
    }

    public void setListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    public static LanguageChooseWheelViewDialog newInstance(int languageId) {
        LanguageChooseWheelViewDialog frag = new LanguageChooseWheelViewDialog();
        Bundle bundle =new Bundle();
        bundle.putInt("launageId",languageId);
        frag.setArguments(bundle);
        return frag;
    }

    private void configureWindow() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rect = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        params.gravity = Gravity.BOTTOM;
        params.width = DensityUtils.getScreenWidth(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_language_choose, null);
        getDialog().setCanceledOnTouchOutside(true);
        // Stored before initView, which uses it to convert the 18sp and 16sp text sizes.
        context = getActivity();
        configureWindow();
        initView(view);
        // The request starts only after the view is ready; the presenter reports back through
        // getLanguageMapSuccess.
        presenter = new GetLanguageMapPresenter(this);
        presenter.getLanguageMap();
        return view;
    }


    private void initView(View view) {
        wheelView = view.findViewById(R.id.occu_wv);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        wheelView.setTextSize(DensityUtils.spToPx(context,18.0F), DensityUtils.spToPx(context,16.0F));
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismissDialog();
                break;
            case R.id.tv_sure:
                // Until a list with at least one known id has arrived there is nothing to pick, so
                // the tap is ignored and the dialog stays open.
                if (languages.size() <= 0) {
                    return;
                }
                int currentItem = wheelView.getCurrentItem();
                LanguageBean language = languages.get(currentItem);
                // The listener is unset after the system recreates the fragment; then the dialog only closes.
                if (listener != null) {
                    listener.onLanguageSelected(language);
                }
                dismissDialog();
                break;
        }
    }
    public void dismissDialog(){
        // Allows state loss so closing after the activity has saved its state does not throw.
        dismissAllowingStateLoss();
    }
    public void showInActivity(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        // Flushing pending transactions lets isAdded see a dialog still waiting to be added, so
        // repeated calls add it only once; the commit allows state loss for the same reason as
        // dismissDialog.
        fm.executePendingTransactions();
        if (!isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, "UpdateDialog");
            ft.commitAllowingStateLoss();
        }
    }

}
