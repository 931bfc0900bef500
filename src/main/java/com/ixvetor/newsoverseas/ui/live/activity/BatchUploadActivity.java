/*
 * Shows the upload items passed in through the IMG_LIST extra in a three-column grid, lets the
 * user pick which to upload, and returns the adapter's list to the caller. Selection state lives
 * on each UploadBean. The adapter reports changes through onSelectionChanged, which updates the
 * count on the upload button and keeps the select-all checkbox in step. Toggling that checkbox
 * writes the flag back into every item.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.UploadBean;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.Serializable;
import java.util.List;

import upload.UploadAdapter;

public class BatchUploadActivity extends ToolBarActivity implements UploadAdapter.SelectListener  {
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.lay_no_img)
    public LinearLayout layNoImg;
    @BindView(R.id.check_man)
    public CheckBox checkMan;
    @BindView(R.id.btn_one_click_upload)
    public TextView btnOneClickUpload;
    /**
     * Null when the IMG_LIST extra is absent; the empty-state check at the end of initData2 covers
     * both null and empty.
     */
    private List<UploadBean> uploadList;
    private UploadAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_upload;
    }

    @Override
    protected void initData2() {
        uploadList = (List<UploadBean>) getIntent().getSerializableExtra("IMG_LIST");
        getToolBarHelper().setTitle("传输列表");
        recycler.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 10f), false));
        adapter = new UploadAdapter(currentActivity, uploadList);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // The setChecked calls in onSelectionChanged re-enter this listener. The guard below stops
        // the programmatic uncheck that follows deselecting one item from wiping the rest of the
        // selection.
        checkMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only clears the selection when every item was selected
                if (!isChecked && adapter.getSelectedCount() < adapter.getList().size()) {
                    return;
                }
                // Checking sets every item's flag, so the whole list becomes selected. Unchecking
                // only reaches this loop when all items were selected, and then it clears them
                // all.
                for (int i = 0; i < adapter.getList().size(); i++) {
                    adapter.getList().get(i).setSelect(isChecked);
                    adapter.notifyDataSetChanged();
                }
                // The checked label counts uploadList rather than the adapter's selection; the
                // unchecked label always shows zero.
                if (isChecked) {
                    btnOneClickUpload.setText("开始上传（" + uploadList.size() + "）");
                } else {
                    btnOneClickUpload.setText("开始上传（0）");
                }
            }
        });
        // The grid is still set up on an empty or missing list; only the empty-state layout is
        // made visible in addition.
        if (uploadList == null || uploadList.size() == 0) {
            layNoImg.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_one_click_upload})
    public void onBindClick(View v) {
        if (v.getId() == R.id.btn_one_click_upload) {
            Intent it = new Intent();
            // Every item goes back, selected or not, so the receiver has to read each item's
            // select flag to know what to upload.
            it.putExtra("strResult", (Serializable) adapter.getList());
            // The result code is 200 rather than RESULT_OK, so the caller has to compare against
            // 200.
            setResult(200, it);
            finish();
        }
    }

    /**
     * When count equals curCount, for example 4 and 4, the box is checked and its listener marks
     * every item again. With 3 and 4 it is unchecked, and the listener's guard leaves those three
     * selected.
     */
    @Override
    public void onSelectionChanged(int count, int curCount) {
        btnOneClickUpload.setText("开始上传（" + count + "）");
        if (count == curCount) {
            checkMan.setChecked(true);
        } else {
            checkMan.setChecked(false);
        }
    }
}
