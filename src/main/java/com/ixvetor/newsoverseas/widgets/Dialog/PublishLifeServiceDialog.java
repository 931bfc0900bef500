/*
 * Lets the user pick a life-service type from a grid in a full-width dialog at the bottom of the
 * screen and opens the publish page for it. newInstance puts the service list into the arguments.
 * onCreateView builds the adapter on an empty list, sizes the window, and then bindArguments swaps
 * in the passed list. The grid has four columns, and each tap first checks that the user is logged
 * in; the dialog closes either way.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ServiceBusAdapter;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

public class PublishLifeServiceDialog extends DialogFragment implements BaseRecyclerAdapter.OnItemClickListener {
    private ServiceBusAdapter adapter;
    private RecyclerView recyclerView;
    private TextView cancelView;
    private View goneLayout;
    /**
     * Starts empty so bindViews can build the adapter; bindArguments replaces it with the argument
     * list, which onItemClick then indexes by position.
     */
    private List<AreaServiceBusListBean> serviceBeans = new ArrayList<>();

    private void bindArguments() {
        // The same list goes to the field and the adapter, so a click position reads the bean the
        // adapter shows; the adapter must already exist from bindViews.
        serviceBeans = getArguments().getParcelableArrayList("list");
        adapter.setList(serviceBeans);
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        cancelView = view.findViewById(R.id.tv_cancle);
        goneLayout = view.findViewById(R.id.lay_gone);
        goneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        adapter = new ServiceBusAdapter(getActivity(), serviceBeans);
        adapter.setItemClickListener(this);

        // An empty footer view, inflated without a parent and handed to the adapter.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.view_foot_empty, null);

        adapter.setFootView(footView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 13107 take three of the four columns, and every other item
                // takes one.
                if (adapter.getItemViewType(position) == 13107) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setAdapter(adapter);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable beans or a
     * ClassCastException is thrown.
     */
    public static PublishLifeServiceDialog newInstance(List<AreaServiceBusListBean> lists) {
        PublishLifeServiceDialog publishLifeServiceDialog = new PublishLifeServiceDialog();
        Bundle b = new Bundle();
        b.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) lists);
        publishLifeServiceDialog.setArguments(b);
        return publishLifeServiceDialog;
    }

    /**
     * Anchors the window to the bottom at full screen width, leaving the height unchanged.
     */
    private void setWindowSize() {


        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics m = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(m);
        Rect rect = new Rect();
        View v = getDialog().getWindow().getDecorView();
        v.getWindowVisibleDisplayFrame(rect);
        params.gravity = Gravity.BOTTOM;

        params.width = DensityUtils.screenWidth(getActivity());
    }

    /**
     * Pending transactions run first so isAdded sees a queued show and a second call does not add
     * the fragment again.
     */
    public void showDialog(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        fm.executePendingTransactions();
        if (!isAdded()) {
            show(activity.getFragmentManager(), "menudialog");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dlg_publish_life_service, null);
        getDialog().setCanceledOnTouchOutside(true);
        bindViews(view);
        setWindowSize();
        // Comes after bindViews because it calls setList on the adapter created there.
        bindArguments();
        return view;
    }


    @Override
    public void onItemClick(View view, int position) {
        // When the login check fails, the dialog just closes without opening anything.
        if (!Navigator.ensureLoggedIn(getActivity())) {
            dismiss();
            return;
        }

        // Reads the type name, module id and service type id of the clicked bean before closing.
        Navigator.openServePublishWithTitle(getActivity(), serviceBeans.get(position).getServiceTypeName(),
                serviceBeans.get(position).getModuleId(), serviceBeans.get(position).getServiceTypeId());
        dismiss();
    }
}
