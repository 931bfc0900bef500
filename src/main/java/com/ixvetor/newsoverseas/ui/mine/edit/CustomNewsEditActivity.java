/*
 * Edit screen for a PersonalNews passed in the "news" intent extra. ButterKnife binds the cover
 * image, title, recommend checkbox, list and delete button. The upload and save callbacks are
 * empty, and a click on the cover image opens TextEditActivity for the title.
 */
package com.ixvetor.newsoverseas.ui.mine.edit;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.PersonalNews;
import com.ixvetor.libs.httprequest.iviews.IAddCustomInfoViw;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.mine.TextEditActivity;

import java.util.List;

public class CustomNewsEditActivity extends ToolBarActivity implements IUploadImgsView, IAddCustomInfoViw {

    @BindView(R.id.cover_image)
    ImageView mCoverImage;
    @BindView(R.id.news_title_text)
    TextView mNewsTitleText;
    @BindView(R.id.recommend_checkbox)
    CheckBox mRecommendCheckbox;
    @BindView(R.id.base_list)
    ListView mBaseList;
    @BindView(R.id.delete_button)
    ImageView mDeleteButton;


    private PersonalNews news;
    private int selectedIndex = -1;

    /**
     * A missing news extra becomes an empty PersonalNews.
     */
    @Override
    protected void initData2() {
        // Read with the same "news" key that PersonalNewsDetailActivity.start puts into its
        // intent. The fallback below keeps news non-null for onViewClicked.
        news = (PersonalNews) getIntent().getSerializableExtra("news");
        if (news == null) {
            news = new PersonalNews();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_edit;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadImgsSuccess(List<String> response, int position) {
    }

    /**
     * Four views call this method, but only cover_image does anything: it opens TextEditActivity
     * with request code 11 and the current title.
     */
    @OnClick({R.id.cover_image, R.id.news_title_text, R.id.recommend_checkbox, R.id.delete_button})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cover_image) {
            TextEditActivity.start(this, 11, news.getTitle());
        }
    }

    @Override
    public void addInfoSuccess(String infoId) {

    }

    @Override
    public void updateInfoSuccess(String infoId) {

    }
}
