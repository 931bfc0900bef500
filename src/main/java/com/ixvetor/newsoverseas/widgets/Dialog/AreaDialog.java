/*
 * Shows a centered pop-up with an area name, an optional location line and, when a list is
 * supplied, a three-column grid of recommended areas. newInstance stores the inputs in the
 * arguments bundle. onCreateView inflates the layout, then bindViews reads those arguments and
 * wires the views, then setDialogSize sets the window's width and gravity. Taps on a grid item or
 * on the area name go to the OnAreaSelectListener given by the caller, and the close icon
 * dismisses the fragment.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.RecommendDialogAdapter;

import java.io.Serializable;
import java.util.List;

public class AreaDialog extends DialogFragment {

    private void bindViews(View view) {
        // These keys must match the ones written in newInstance exactly, including "araeName". A
        // mismatch would silently yield null.
        String areaName = getArguments().getString("araeName");
        String location = getArguments().getString("province");
        final List<ListBeanX> recommendAreas = (List<ListBeanX>) getArguments().getSerializable("recommendAreas");
        ImageView dismiss = view.findViewById(R.id.dismiss);
        TextView hotSite = view.findViewById(R.id.hot_site);
        TextView cityText = view.findViewById(R.id.recommend_city);
        TextView tvLocation = view.findViewById(R.id.tv_location);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        LinearLayout llLocation = view.findViewById(R.id.lay_location);
        // With a null or empty list, the grid gets no layout manager or adapter, and the hot-site
        // label keeps the visibility the layout gives it.
        if (recommendAreas != null && recommendAreas.size() > 0) {
            hotSite.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            final RecommendDialogAdapter adapter = new RecommendDialogAdapter(getActivity(), recommendAreas);
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //实现接口，处理点击事件
                    if (listener != null) {
                        listener.onAreaSelected(recommendAreas.get(position));
                    }
                }
            });
        }
        tvLocation.setText(location);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing location hides the
        // whole location row.
        if (TextUtils.isEmpty(location)) {
            llLocation.setVisibility(View.GONE);
        } else {
            llLocation.setVisibility(View.VISIBLE);
        }
        cityText.setText(areaName);
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCityClick();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public static AreaDialog newInstance(String areaName, List<ListBeanX> recommendAreas, String location) {
        AreaDialog frg = new AreaDialog();
        Bundle args = new Bundle();
        args.putString("araeName", areaName);
        args.putString("province", location);
        // The cast needs the caller's List to be Serializable, for example an ArrayList; any other
        // list type fails here with ClassCastException.
        args.putSerializable("recommendAreas", (Serializable) recommendAreas);
        frg.setArguments(args);
        return frg;
    }

    private void setDialogSize() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        DisplayMetrics metric = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
        Rect frame = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        layoutParams.gravity = Gravity.CENTER;
        // Width is the screen width minus dp2px of 100. For example, a 1080-pixel screen with
        // dp2px returning 300 gives a 780-pixel-wide window, centered.
        layoutParams.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 100.0F);
    }

    public void dismissDialog() {
        // Allowing state loss means a dismiss after the activity has saved its state does not
        // throw.
        dismissAllowingStateLoss();
    }

    private OnAreaSelectListener listener;

    public void setListener(OnAreaSelectListener l) {
        this.listener = l;
    }

    public void showDialog(Activity ac) {
        // Running pending transactions first lets isAdded see a show that was already committed,
        // so two calls in a row add the fragment only once.
        ac.getFragmentManager().executePendingTransactions();
        if (!isAdded())
            AreaDialog.this.show(ac.getFragmentManager(), "areadialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content, which is
        // why it comes first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This color value has zero alpha, so the window background is transparent and only the
        // layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(0x0000000));
        View view = inflater.inflate(R.layout.frg_choolsecity, null);
        getDialog().setCanceledOnTouchOutside(true);
        bindViews(view);
        setDialogSize();
        return view;
    }

    public interface OnAreaSelectListener {
        void onAreaSelected(ListBeanX area);

        void onCityClick();
    }
}
