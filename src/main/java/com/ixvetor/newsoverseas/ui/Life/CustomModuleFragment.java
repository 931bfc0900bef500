/*
 * Shows a full-screen grid of sub-category choices passed in through the arguments. Tapping a cell
 * makes it the single selected entry, posts its name on the default EventBus as a TextHolderO, and
 * closes the fragment. The cancel button and the title-bar icon close it without posting anything.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import app.event.TextHolderO;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FoodZoneAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomModuleFragment extends ActionBarFragment {

    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    private String title;
    private FoodZoneAdapter moduleAdapter;
    private List<FoodZone.SelectListBean.SelectBean> moduleList;

    @Override
    protected void initData3() {
        title = getArguments().getString("title");
        moduleList = (List<FoodZone.SelectListBean.SelectBean>) getArguments().getSerializable("moduleList");

        getTitleBar().setTitle(title);
        getTitleBar().hideToolbarBackground();
        getTitleBar().getToolbar().setNavigationIcon(R.drawable.ic_back_light);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_cancle);
        // Bounds are required for setCompoundDrawables to draw the icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getTitleBar().getRightText().setCompoundDrawables(drawable, null, null, null);
        getTitleBar().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFragment();
            }
        });

        // Swipe-back is turned off, so the screen closes only through the buttons or a grid tap.
        setSwipeBackEnabled(false);

        moduleAdapter = new FoodZoneAdapter(hostContext, moduleList);
        gridView.setAdapter(moduleAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every flag is cleared before the tapped one is set, so exactly one entry ends up
                // selected.
                for (int i = 0; i < moduleList.size(); i++) {
                    moduleList.get(i).setSelect(false);
                }
                moduleList.get(position).setSelect(true);
                // Subscribers receive only the entry's display name, not its position or value.
                EventBus.getDefault().post(new TextHolderO(moduleList.get(position).getServiceDataName()));

                closeFragment();
            }
        });
    }

    @OnClick({R.id.btn_cancel})
    public void onViewClicked(View view) {
        closeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_module;
    }
}
