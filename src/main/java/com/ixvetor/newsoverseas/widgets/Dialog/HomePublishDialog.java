/*
 * Shows a full-width bottom sheet of shortcut groups, each a titled five-column grid of modules,
 * and reports the tapped module to a listener. newInstance puts the group list and a "where"
 * string in the arguments and keeps the listener in a field. onCreateView builds one section per
 * group through populateModules and then sizes the window. Each section's ModuleAdapter sends taps
 * to onModuleClick, which forwards the module with the stored "where" value and closes the dialog.
 * Destroying the fragment posts a ShowFloatEvent.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import event.ShowFloatEvent;
import com.ixvetor.libs.httprequest.entities.AppShortcutListBean;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ModuleAdapter;
import com.ixvetor.newsoverseas.widgets.CbRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePublishDialog extends DialogFragment implements ModuleAdapter.OnModuleClickListener {

    @Override
    public void onModuleClick(AppShortcutListBean.ModuleListBean bean) {
        if (listener != null) {
            listener.onModuleSelected(bean, where);
            dismiss();
        }
    }

    public interface OnModuleSelectedListener {
        void onModuleSelected(AppShortcutListBean.ModuleListBean bean, String mWhere);
    }

    /**
     * Kept only in this field, not in the arguments, so it is lost if the system recreates the
     * fragment.
     */
    private OnModuleSelectedListener listener;

    private LinearLayout centerLayout;
    private View goneLayout;

    private List<AppShortcutListBean> shortcutList = new ArrayList<>();

    private String where;

    /**
     * Reads the arguments and looks up rv_center and lay_gone in the given view, so it must run
     * after inflation; sections are appended in list order.
     */
    private void populateModules(View view) {
        shortcutList = (List<AppShortcutListBean>) getArguments().getSerializable("list");
        where = getArguments().getString("where");
        centerLayout = view.findViewById(R.id.rv_center);
        goneLayout = view.findViewById(R.id.lay_gone);
        // A tap on lay_gone closes the dialog, in addition to the outside-touch cancel set in
        // onCreateView.
        goneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        for (int i = 0; i < shortcutList.size(); i++) {
            View item = View.inflate(getActivity(), R.layout.item__home_publish, null);
            final CbRecyclerView rv = item.findViewById(R.id.recyclerView);
            TextView tv_title = item.findViewById(R.id.tv_title);
            tv_title.setText(shortcutList.get(i).getGroupName());

            final ModuleAdapter adapter = new ModuleAdapter(getActivity(), shortcutList.get(i).getModuleList());
            adapter.setListener(this);
            adapter.setFootView(LayoutInflater.from(getActivity()).inflate(R.layout.view_foot_empty, null));

            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
            rv.setLayoutManager(layoutManager);
            // Ordinary cells take 1 of the 5 spans, so seven modules fill one row and two cells of
            // the next; the view type tested below takes all 5 spans and gets a row to itself.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize =1;
                    // 类型13107占满整行
                    if (adapter.getItemViewType(position) == 13107) {
                        spanSize = 5;
                    }
                    return spanSize;
                }
            });
            rv.setAdapter(adapter);
            centerLayout.addView(item);
        }
    }

    public void setListener(OnModuleSelectedListener listener) {
        this.listener = listener;
    }

    public static HomePublishDialog newInstance(List<AppShortcutListBean> list, String where, OnModuleSelectedListener listener) {
        HomePublishDialog frag = new HomePublishDialog();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("where", where);
        frag.setArguments(bundle);
        frag.setListener(listener);
        return frag;
    }

    //设置动画效果
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Set before the dialog is shown so the dialogAnim style drives its enter and exit
        // animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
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
        // Requested before the fragment's view becomes the dialog content, as the window requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dlg_home_publish, null);
        getDialog().setCanceledOnTouchOutside(true);
        populateModules(view);
        configureWindow();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether after a dismiss or when the system tears the fragment
        // down.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShowFloatEvent());
    }

    public void showInActivity(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        // Flushing queued transactions lets isAdded see a show that is still pending, so repeated
        // calls add the dialog only once.
        fm.executePendingTransactions();
        if (!isAdded()) {
            // show commits without allowing state loss, so call this before the activity saves its
            // state.
            show(fm, "menudialog");
        }
    }
}
