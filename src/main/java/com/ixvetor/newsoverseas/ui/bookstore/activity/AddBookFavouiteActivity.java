/*
 * Lets the user pick reading-preference categories from a three-column grid and save them. On
 * start it asks only for the user's saved favourites. The getBookFavouite callback stores them and
 * only then requests the category list, so favouriteBeans is already set when
 * getBookCatagoriesSuccess pre-ticks the matching categories. Pressing the confirm button sends
 * the ticked category ids through the favourites presenter. On success the screen stores a flag
 * for the member, posts a refresh event and closes.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.UserPrefs;
import app.prefs.AppPreferences;

import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.libs.httprequest.entities.BookChosenPageBean;
import com.ixvetor.libs.httprequest.entities.BookDicByCataBean;
import com.ixvetor.libs.httprequest.entities.BookFavouiteBean;
import com.ixvetor.libs.httprequest.entities.BookRecommendPageBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.iviews.IBookFavouiteViw;
import com.ixvetor.libs.httprequest.iviews.IGetBookStoreInfoView;
import com.ixvetor.libs.httprequest.presenters.AddBookFavouitePresenter;
import com.ixvetor.libs.httprequest.presenters.GetBookCatagoriesPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.MyScrollView;

import adapter.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import message.FavouriteRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for both presenters, which route category and favourites results back through
 * these two interfaces.
 */
public class AddBookFavouiteActivity extends ToolBarActivity implements IGetBookStoreInfoView,IBookFavouiteViw {

    @BindView(R.id.lay_individualization)
    MyScrollView lay_individualization;

    @BindView(R.id.btn_certain)
    TextView btn_certain;
    @BindView(R.id.ry_individualization)
    RecyclerView ry_individualization;
    private CategoryAdapter adapter;

    private GetBookCatagoriesPresenter categoriesPresenter;

    private AddBookFavouitePresenter favouritePresenter;

    /**
     * Saved favourites from the last getBookFavouite call; null until that call arrives, and read
     * only when marking categories.
     */
    private List<BookFavouiteBean> favouriteBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_book_favouite;
    }



    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.reading_preferences));
        getToolBarHelper().setToolbarVisibility(View.VISIBLE);
        // Lays the categories out three per row.
        ry_individualization.setLayoutManager(new GridLayoutManager(currentActivity,3));

        // Starts empty and is filled by setList once categories arrive; the beans it holds also
        // carry the selection state read on confirm.
        adapter = new CategoryAdapter(currentActivity,new ArrayList<>());
        ry_individualization.setAdapter(adapter);

        categoriesPresenter = new GetBookCatagoriesPresenter(this);
        // Only favourites are requested here; categories are requested from getBookFavouite, so
        // the two results come back in that order.
        categoriesPresenter.getBookFavouiteList();
        // Used only when the confirm button is pressed.
        favouritePresenter = new AddBookFavouitePresenter(this);
    }

    @Override
    public void addBookFavouiteSuccess(Object o) {
        // Stores the preferences-set flag together with the current member id.
        AppPreferences.setBookFavourite(true, UserPrefs.getMemberId(currentActivity));
        // Other screens subscribed to FavouriteRefreshEvent hear of the change before this one
        // finishes.
        EventBus.getDefault().post(new FavouriteRefreshEvent());
        finish();
    }

    @Override
    public void getGuessYouLikeSuccess(List<RecordsBean> records) {

    }

    @Override
    public void getBookCatagoriesSuccess(List<BookCatagoriesBean> list) {
        // mark the categories the user has already chosen
        if(favouriteBeans!=null&&favouriteBeans.size()>0){
            for(int i=0;i<favouriteBeans.size();i++){
                for(int j=0;j<list.size();j++){
                    // Ids are compared as text: a category with cataId 7 becomes "7" and matches a
                    // favourite whose bookTypeId is "7". Every favourite is checked against every
                    // category, and a duplicate favourite just sets true again.
                    if(favouriteBeans.get(i).getBookTypeId().equals(list.get(j).getCataId()+"")) {
                        list.get(j).setSelect(true);
                    }
                }
            }
        }
        // Replaces the adapter contents with the marked list.
        adapter.setList(list);
    }

    @Override
    public void getBookFavouite(List<BookFavouiteBean> bookFavouiteBeans) {
        // Stored before the category request, because getBookCatagoriesSuccess reads it to
        // pre-select matches.
        favouriteBeans = bookFavouiteBeans;
        categoriesPresenter.getBookCatagories();
    }

    @Override
    public void getBookRecommendPageSuccess(BookRecommendPageBean bookRecommendPageBean) {

    }

    @Override
    public void getBookDicByCataSuccess(List<BookDicByCataBean> bookDicByCataBeans) {

    }

    @Override
    public void getBookChosenPage(List<BookChosenPageBean> bookChosenPageBeans) {

    }




    @OnClick({R.id.btn_certain})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_certain) {
            // Selection state is read from the beans the adapter currently holds.
            List<BookCatagoriesBean> list = adapter.getList();
            List<String> ids = new ArrayList<>();
            for(int i=0;i<list.size();i++){
                if(list.get(i).isSelect()){
                    // Ids go out as strings in list order, e.g. cataId 12 becomes "12".
                    ids.add(list.get(i).getCataId()+"");
                }
            }
            // Nothing is sent when no category is ticked; a snackbar with the book_tip4 text is
            // shown instead.
            if(ids.size()>0){
                favouritePresenter.addCustomInfo(ids);
            }else {
                SnackbarUtils.showLongSnackbar(currentActivity,currentActivity.getString(R.string.book_tip4));
            }

        }
    }
}
