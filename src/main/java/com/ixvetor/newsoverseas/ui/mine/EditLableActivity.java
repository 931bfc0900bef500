/*
 * Lets the user edit up to ten profile labels. The selected labels arrive in the launching intent
 * and sit in a draggable list, while a server request fills a second list with the choosable
 * labels that are not already selected. Removing an item from either list offers it to the other,
 * a typed label of at most six characters can be added to the choosable list, and refresh repeats
 * the request with the last tag id from the previous response. Save sends the choosable list to
 * the server, returns the selected list to the caller and closes at once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.Lable;
import com.ixvetor.libs.httprequest.iviews.IGetMemberChooseTagView;
import com.ixvetor.libs.httprequest.iviews.ISetMemberChooseTagView;
import com.ixvetor.libs.httprequest.presenters.GetMemberChooseTagPresenter;
import com.ixvetor.libs.httprequest.presenters.SetMemberChooseTagPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tf.ItemRemoveListener;
import tf.LongPressListener;

import z.sye.space.library.DragRecyclerView;
import z.sye.space.library.UnsignedRecyclerView;

public class EditLableActivity extends ToolBarActivity implements View.OnClickListener, IGetMemberChooseTagView, ISetMemberChooseTagView {


    @BindView(R.id.dragView)
    DragRecyclerView dragView;
    @BindView(R.id.unsignedView)
    UnsignedRecyclerView unsignedView;
    @BindView(R.id.et_add_lable)
    EditText etAddLable;
    @BindView(R.id.iv_add_lable)
    ImageView ivAddLable;
    private GetMemberChooseTagPresenter memberChooseTagPresenter;
    private SetMemberChooseTagPresenter setMemberChooseTagPresenter;
    /**
     * Starts empty but is replaced in initData by the list passed in the intent. The unselected
     * list is rebuilt on every server response.
     */
    private ArrayList<String> selectedLables = new ArrayList<>();
    private ArrayList<String> unselectedLables = new ArrayList<>();

    /**
     * The last server response. It stays null until the first one arrives, which keeps refresh
     * inactive until then.
     */
    private Lable lable;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_lable;
    }


    private void initData() {
        getToolBarHelper().setTitle(getString(R.string.edit_lable));
        getToolBarHelper().setRightText(currentActivity.getResources().getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLables();
            }
        });

        // The caller must put an ArrayList of strings under lableList, because the unchecked cast
        // trusts that. The same list object is handed to dragView below.
        selectedLables = (ArrayList<String>) getIntent().getSerializableExtra("lableList");
        memberChooseTagPresenter = new GetMemberChooseTagPresenter(this);
        setMemberChooseTagPresenter = new SetMemberChooseTagPresenter(this);
        // The first fetch is sent before the choosable list is built; unsignedView is only filled
        // once getMenberChooseTagSuccess runs.
        memberChooseTagPresenter.getMemberChooseTag("");
        dragView
                .datas(selectedLables)
                .longPressListener(new LongPressListener() {
                    @Override
                    public void onLongPress() {

                    }
                })
                .itemRemoveListener(new ItemRemoveListener<String>() {
                    @Override
                    public void onItemRemoved(int position, String data) {
                        // a label taken out of the selection goes back to the choosable list
                        synchronized (this) {
                            // The label returns to the choosable list only when that list exists
                            // and does not already hold it, so it is never added there twice.
                            List<String> strings = unsignedView.getDatas();
                            if (null != strings && !strings.contains(data)) {
                                unsignedView.addItem(data);
                            }
                        }
                    }
                })
                .keepItemCount(0)
                .itemBackground(AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_border_normal))
                .build();
    }

    private void saveLables() {
        // This local shadows the field: the server receives the current choosable list as
        // unsignedView holds it, not the selection.
        List<String> unselectedLables = unsignedView.getDatas();
        setMemberChooseTagPresenter.setMemberChooseTag(unselectedLables);
        Intent intent = new Intent();
        // The caller gets the selected labels under strResult with result code 2. finish follows
        // without waiting for the save response.
        intent.putExtra("strResult", (Serializable) dragView.getDatas());
        setResult(2, intent);
        this.finish();
    }

    @Override
    protected void initViews() {
        initData();
        etAddLable.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon follows the raw, untrimmed length, so spaces alone show the active icon
                // even though onClick trims them and adds nothing.
                if (etAddLable.getText().toString().length() == 0) {
                    ivAddLable.setImageResource(R.drawable.ic_add_lable_n);
                } else {
                    ivAddLable.setImageResource(R.drawable.ic_add_lable_p);
                }
            }
        });
    }


    @Override
    public void getMenberChooseTagSuccess(Lable repData) {
        // Kept for the refresh button, which reads its last tag id.
        lable = repData;
        // The list is cleared first, so a refresh replaces it rather than extending it. Example:
        // choosable [A, B, C] with selected [B] leaves [A, C].
        unselectedLables.clear();
        unselectedLables.addAll(repData.getMemberChoosableTagList());
        for(int i = 0; i < repData.getMemberChoosableTagList().size(); i++){
            if(selectedLables.contains(repData.getMemberChoosableTagList().get(i))){
                unselectedLables.remove(repData.getMemberChoosableTagList().get(i));
            }
        }
        unsignedView
                .datas(unselectedLables)
                .itemRemoveListener(new ItemRemoveListener<String>() {
                    @Override
                    public void onItemRemoved(int position, String data) {
                        synchronized (this) {
                            unsignedView.selectedCount(dragView.getDatas().size());
                            // Example: with nine labels selected, the tapped label is added to
                            // make ten. With ten, or if the label is already selected, the
                            // lable_most snackbar appears instead.
                            if (dragView.getDatas().size() < 10 && !dragView.getDatas().contains(data)) {
                                dragView.addItem(data);
                            } else {
                                SnackbarUtils.showLongSnackbar(currentActivity, currentActivity.getString(R.string.lable_most));
                            }
                        }
                    }
                })
                .itemBackground(AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_border_normal))
                .build();
    }

    @Override
    public void setMenberChooseTagSuccess(Object repData) {
    }

    @OnClick({R.id.iv_add_lable, R.id.tv_refresh_lable})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_lable:
                String customLabel = etAddLable.getText().toString().trim();
                // Only the choosable list is checked for a duplicate. Example: "travel" (six
                // characters) is inserted at the top; "traveler" shows custom_lable_hint; an empty
                // entry or one already in the choosable list does nothing.
                if (!TextUtils.isEmpty(customLabel) && !unsignedView.getDatas().contains(etAddLable.getText().toString().trim()) && customLabel.length() <= 6) {
                    unsignedView.addItem(0, etAddLable.getText().toString().trim());
                    etAddLable.setText("");
                    ivAddLable.setImageResource(R.drawable.ic_add_lable_n);
                } else if (customLabel.length() > 6) {
                    SnackbarUtils.showLongSnackbar(this, currentActivity.getString(R.string.custom_lable_hint));
                }
                break;
            case R.id.tv_refresh_lable:
                // Refresh is ignored until the first response has arrived, and also whenever that
                // response carries no last tag id.
                if (lable == null) {
                    break;
                }
                String lastTagId = lable.getLastTagId();
                if (!TextUtils.isEmpty(lastTagId)) {
                    memberChooseTagPresenter.getMemberChooseTag(lable.getLastTagId());
                }
                break;
        }
    }
}
