/*
 * Screen for picking up to five tags, showing already chosen tags in a TagView above a list of
 * suggestions or search results. On start it asks the presenter for suggestions, which arrive in
 * showTagList as recent tags followed by recommended ones. Pressing search sends the keyword to
 * the presenter, and the results replace the list in showSearchResult. Clearing the search box
 * brings the suggestions back. Tapping a row adds it as a tag, skipping duplicates and refusing
 * past five. Confirm returns the chosen tags as a "tags" extra, the same key used to pass in the
 * tags that were already chosen.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.nav.Navigator;

import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.httprequest.entities.TagSeachIndexInfo;
import com.ixvetor.libs.httprequest.iviews.IAddTagView;
import com.ixvetor.libs.httprequest.presenters.AddTagPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.TagAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

public class AddTagActivity extends ToolBarActivity implements IAddTagView, TagAdapter.OnTagClickListener {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tagview)
    TagView flTags;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private AddTagPresenter presenter;
    private TagAdapter tagAdapter;
    /**
     * recentStart stays -1 when there are no recent tags; recentCount then stays 0. Both are
     * reused to restore the section positions when the search box is cleared.
     */
    private int recentStart = -1,recentCount;
    /**
     * Built once in showTagList as recent tags followed by recommended ones, and shown again
     * whenever the search text becomes empty.
     */
    private List<Tags> suggestedTags = new ArrayList<>();
    /**
     * The TagView, not this list, holds the current selection: getSelectedTags and containsTag
     * read flTags.
     */
    private List<Tags> selectedTags = new ArrayList<>();

    private List<String> getTagIds() {
        List<Tag> tags = flTags.getTags();
        List<String> tagIds = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            tagIds.add(tags.get(i).id);
        }
        return tagIds;
    }

    /**
     * Rebuilds Tags objects from the TagView, copying only id and title, so the result holds the
     * selection in on-screen order.
     */
    private List<Tags> getSelectedTags() {
        List<Tag> tags = flTags.getTags();
        List<Tags> tagNames = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            Tags tag = new Tags();
            tag.setLstId(tags.get(i).id);
            tag.setLstTitle(tags.get(i).text);
            tagNames.add(tag);
        }
        return tagNames;
    }

    private void loadSelectedTags() {
        // The launching Intent is expected to carry a serializable list of Tags under "tags". The
        // list is iterated without a null check.
        List<Tags> existTags = (List<Tags>) getIntent().getSerializableExtra("tags");
        for (int i = 0; i < existTags.size(); i++) {
            Tags existTag = existTags.get(i);
            Tag tag = new Tag(existTag.getLstTitle());
            // Pre-selected tags get the same white text, background and deletable flag as tags
            // added in onItemClick, so both look alike.
            tag.tagTextColor = Color.parseColor("#FFFFFF");
            tag.background = AppUtils.getDrawableCompat(currentActivity,R.drawable.city_shape_p);
            tag.isDeletable = true;
            tag.id = existTag.getLstId();
            flTags.addTag(tag);
        }
    }

    private boolean containsTag(String tagId) {
        List<String> tagIds = getTagIds();
        for (int i = 0; i < tagIds.size(); i++) {
            // TextUtils.equals is null-safe, so two null ids count as equal.
            if (TextUtils.equals(tagIds.get(i), tagId)) {
                return true;
            }
        }
        return false;
    }

    private void onSearchTextChanged(String searchText) {
        // Only an empty box restores the suggestions. Non-empty text changes nothing until search
        // is pressed.
        if (TextUtils.isEmpty(searchText)) {
            tagAdapter.setRecentPosition(recentStart);
            tagAdapter.setOfficialPosition(recentCount);
            tagAdapter.setList(suggestedTags);
        }
    }

    @Override
    protected void initViews() {

        presenter = new AddTagPresenter(this);
        // The request goes out before the adapter exists, so showTagList has to run after
        // initViews finishes.
        presenter.getTagSearchIndexInfo();

        tagAdapter = new TagAdapter(currentActivity, null);
        tagAdapter.setOnTagClickListener(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(currentActivity));
        recyclerview.setAdapter(tagAdapter);

        getToolBarHelper().setTitle("标签");
        getToolBarHelper().setToolbarBackgroundResource(R.color.hint_edittext);
        getToolBarHelper().setRightText("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Tags> tagNames = getSelectedTags();
                // With no tags selected, confirm does nothing and the screen stays open.
                if (tagNames.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("tags", (Serializable) tagNames);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search and send IME actions, or a hardware Enter key (event may be
                // null for IME actions).
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String searchText = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        presenter.queryTagsListByKeyWord(searchText);
                    }
                    // The action is consumed even when the text is empty, so the keyboard does not
                    // take its default action.
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchText = s.toString();
                onSearchTextChanged(searchText);
            }
        });

        // Pre-selected tags are loaded after the listeners are set up, so flTags already holds
        // them before any row can be tapped.
        loadSelectedTags();

        recyclerview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent arg1) {
                hideKeyboardIfShown();
                // Returning false hides the keyboard but still lets the RecyclerView handle the
                // touch and scroll.
                return false;
            }
        });

        flTags.setOnTagDeleteListener(new me.kaede.tagview.OnTagDeleteListener() {});
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_addtag;
    }


    @Override
    public void onDetailClick(int position) {
        // Positions index the adapter's current list, which may be the suggestions or search
        // results.
        String tagId = tagAdapter.getList().get(position).getLstId();
        if (!TextUtils.isEmpty(tagId)) {
            Navigator.openTagMainPublish(currentActivity, tagId, true);
        }
    }

    @Override
    public void onItemClick(int position) {
        getToolBarHelper().setToolbarBackgroundResource(R.color.p_bg_color);
        Tags tagInfo = tagAdapter.getList().get(position);
        if (containsTag(tagInfo.getLstId())) {
            SnackbarUtils.showLongSnackbar(currentActivity, "该标签已被选择");
            return;
        }
        // The limit counts tags in the TagView, including pre-selected ones. With five shown, a
        // sixth tap only shows a message.
        if (flTags.getTags().size() >= 5) {
            SnackbarUtils.showLongSnackbar(currentActivity, "最多可选5个标签");
            return;
        }

        Tag tag = new Tag(tagInfo.getLstTitle());
        tag.tagTextColor = Color.parseColor("#FFFFFF");
        tag.background = AppUtils.getDrawableCompat(currentActivity,R.drawable.city_shape_p);
        tag.isDeletable = true;
        tag.id = tagInfo.getLstId();
        flTags.addTag(tag);
    }


    @Override
    public void showSearchResult(List<Tags> searchedTags) {
        // Both section positions are set to -1 so search results show without the recent or
        // recommended sections.
        tagAdapter.setOfficialPosition(-1);
        tagAdapter.setRecentPosition(-1);
        tagAdapter.setList(searchedTags);
    }

    @Override
    public void showTagList(TagSeachIndexInfo data) {
        suggestedTags.addAll(data.getRecentlyInList());
        suggestedTags.addAll(data.getRecommendList());
        // Sections are marked only when recent tags exist. For example, 3 recent tags give
        // recentStart 0 and an official position of 3, where the recommended tags begin.
        if (data.getRecentlyInList().size() > 0) {
            recentStart = 0;
            recentCount = data.getRecentlyInList().size();
            tagAdapter.setRecentPosition(recentStart);
            tagAdapter.setOfficialPosition(recentCount);
        }
        tagAdapter.setList(suggestedTags);
    }
}
