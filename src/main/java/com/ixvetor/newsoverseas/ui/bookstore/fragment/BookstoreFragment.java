/*
 * Builds a bookstore home screen from several server requests and local reading state. initData3
 * sets up the adapters and presenters, then sends parallel requests whose success callbacks fill
 * the sections (category pager, section titles, banner, recommendation list, guess-you-like grid,
 * chosen list) and show or hide their containers. Pull-to-refresh repeats those requests and posts
 * a reload event, whose handler here refreshes the continue-reading card. The favourite-list reply
 * decides whether a category-picker panel replaces the main content, and a per-member flag set by
 * skipping or confirming keeps it hidden afterwards. Tapping the continue card asks for storage
 * permission, then fetches the chapter list, which decides between the reader and the purchase
 * screen.
 */
package com.ixvetor.newsoverseas.ui.bookstore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.libs.httprequest.entities.BookChosenPageBean;
import com.ixvetor.libs.httprequest.entities.BookDicByCataBean;
import com.ixvetor.libs.httprequest.entities.BookFavouiteBean;
import com.ixvetor.libs.httprequest.entities.BookRecommendPageBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.iviews.IBookFavouiteViw;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.iviews.IGetBookStoreInfoView;
import com.ixvetor.libs.httprequest.presenters.AddBookFavouitePresenter;
import com.ixvetor.libs.httprequest.presenters.BookIndexListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBookCatagoriesPresenter;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BookCategoryAdapter;
import com.ixvetor.newsoverseas.ui.adapters.PageViewAdapter;
import com.ixvetor.newsoverseas.widgets.RefreshHeadView;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;

import app.book.adapter.BannerHolder;
import app.book.adapter.BookChosenPageAdapter;
import app.book.adapter.BookRecommendAdapter;
import adapter.GuessLikeAdapter;
import adapter.IndividualAdapter;

import app.config.AppConfig;
import event.BookstoreReloadEvent;
import event.GuessLikeRefreshEvent;
import app.event.StartFragmentEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

import events.BookDownloadChangedEvent;
import message.FavouriteRefreshEvent;

import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

/**
 * Serves as the view for three presenters and as the click listener for four adapters and the
 * banner holder. The book and chapter fields, filled by refreshContinueReading, are the state that
 * the permission and chapter-list callbacks read later.
 */
public class BookstoreFragment extends BaseFragment implements PermissionRequester.PermissionResultListener,
        IGetBookStoreInfoView, BookRecommendAdapter.OnRecommendClickListener, IBookFavouiteViw,
        GuessLikeAdapter.OnGuessLikeClickListener, BookChosenPageAdapter.OnChosenPageClickListener,
        BannerHolder.OnBannerClickListener, IBookIndexListViw {

    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.ry_guess_like)
    RecyclerView ry_guess_like;
    @BindView(R.id.ry_book_recommendation)
    RecyclerView ry_book_recommendation;
    @BindView(R.id.ry_book_selected)
    RecyclerView ry_book_selected;
    @BindView(R.id.ry_individualization)
    RecyclerView ry_individualization;
    @BindView(R.id.btn_more_like)
    TextView btn_more_like;
    @BindView(R.id.btn_more_recomment)
    TextView btn_more_recomment;
    @BindView(R.id.btn_more_classic)
    TextView btn_more_classic;
    @BindView(R.id.btn_more_selected)
    TextView btn_more_selected;
    @BindView(R.id.tv_recomment)
    TextView tv_recomment;
    @BindView(R.id.tv_selected)
    TextView tv_selected;
    @BindView(R.id.tv_classic)
    TextView tv_classic;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    @BindView(R.id.lay_center)
    PullView lay_center;
    @BindView(R.id.btn_skip)
    TextView btn_skip;
    @BindView(R.id.btn_certain)
    TextView btn_certain;
    @BindView(R.id.iv_book_cover)
    RoundedImageView iv_book_cover;
    @BindView(R.id.tv_read_book)
    TextView tv_read_book;
    @BindView(R.id.tv_read_book_des)
    TextView tv_read_book_des;
    @BindView(R.id.lay_continue)
    RelativeLayout lay_continue;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    @BindView(R.id.lay_recomment)
    LinearLayout lay_recomment;
    @BindView(R.id.lay_like)
    LinearLayout lay_like;
    @BindView(R.id.lay_individualization)
    LinearLayout lay_individualization;
    @BindView(R.id.lay_classic)
    LinearLayout lay_classic;
    @BindView(R.id.lay_selected)
    LinearLayout lay_selected;

    private BookRecommendAdapter recommendAdapter;
    private GuessLikeAdapter guessLikeAdapter;
    private BookChosenPageAdapter selectedAdapter;
    private IndividualAdapter individualAdapter;
    private GetBookCatagoriesPresenter catagoriesPresenter;
    private AddBookFavouitePresenter addFavouitePresenter;
    /**
     * Last-read book from the member's local draft store, reassigned on every
     * refreshContinueReading call even when the lookup returns null.
     */
    private BookBean book;
    /**
     * Local chapter record for the book's reading chapter; its name and file address are handed to
     * the reader.
     */
    private ChapterBean chapter;
    private BookIndexListPresenter indexPresenter;
    private LayoutInflater inflater;
    /**
     * One GridView per category page, in page order, backing the category ViewPager.
     */
    private List<View> pageViews;
    private ImageLoader imageLoader;

    // 总的页数
    private int pageCount;
    // 每页显示的最大的数量
    private int pageSize = 8;
    // 当前显示的是第几页
    private int currentPage = 0;
    private PermissionRequester permissionHelper;
    private boolean firstLoad = false;
    private int bannerIndex = 0;
    /**
     * Permission set requested before the continue-reading flow starts.
     */
    private String[] storagePermissions = AppConfig.storagePermissions();

    /**
     * Stores infoTypeId in the argument bundle under that same key.
     */
    public static BookstoreFragment newInstance(String infoTypeId) {
        BookstoreFragment fragment = new BookstoreFragment();
        Bundle args = new Bundle();
        args.putString("infoTypeId", infoTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookstore;
    }

    /**
     * Views and adapters are created before any request is sent, because the success callbacks
     * write into them. Guess-you-like and the favourite list are requested only with a signed-in
     * user; without one, the guess section is hidden at once. The recommendation page is requested
     * twice with different codes, and getBookRecommendPageSuccess routes each reply by its id.
     */
    @Override
    protected void initData3() {
        imageLoader = new ImageLoader(hostContext);
        initAdapters();
        catagoriesPresenter = new GetBookCatagoriesPresenter(this);
        addFavouitePresenter = new AddBookFavouitePresenter(this);
        catagoriesPresenter.getBookCatagories();
        catagoriesPresenter.getBookDicByCata();
        catagoriesPresenter.getBookRecommendPage("006001");
        catagoriesPresenter.getBookRecommendPage("006003");
        permissionHelper = new PermissionRequester(hostContext);
        permissionHelper.setResultListener(this);
        if (UserPrefs.hasUser(hostContext)) {
            catagoriesPresenter.getGuessYouLike("1");
        } else {
            lay_like.setVisibility(View.GONE);
        }
        catagoriesPresenter.getBookChosenPage();
        if (UserPrefs.hasUser(hostContext)) {
            catagoriesPresenter.getBookFavouiteList();
        }
    }

    /**
     * The continue card is only made visible here, when the saved book, its reading chapter and
     * that chapter's local file all exist. When the member id is missing, the current visibility
     * is kept.
     */
    private void refreshContinueReading() {
        if (UserPrefs.hasUser(hostContext)) {
            // The value stored under getLastReadBookId is used as the book key for the draft lookup.
            String bookId = AppPreferences.getLastReadBookId(hostContext);
            if (TextUtils.isEmpty(bookId)) {
                lay_continue.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(UserPrefs.getMemberId(hostContext))) {
                // The database manager is built per member id, so drafts are looked up in that
                // member's store.
                BookStoreDbManager bookStoreDbManager = new BookStoreDbManager(UserPrefs.getMemberId(hostContext),
                        hostContext);
                BookBean book = bookStoreDbManager.getDraftByKey(bookId);
                // Assigned before the null check, so a missing draft also clears the field the
                // read flow uses.
                this.book = book;
                if (book != null) {
                    // The reading chapter is found in the same store by the book's readChapterId.
                    chapter = bookStoreDbManager.getIndexDraftByKey(book.getReadChapterId());
                    imageLoader.loadWithCacheAll(this.book.getBookCover(), iv_book_cover);
                    tv_read_book.setText(this.book.getBookName());
                    // The description is replaced only when a chapter name exists; otherwise the
                    // earlier text stays.
                    if (!TextUtils.isEmpty(this.book.getReadChapterName())) {
                        tv_read_book_des.setText("正在读 " + this.book.getReadChapterName());
                    }
                    if (chapter != null && FileUtils2.fileExists(chapter.getIndexAddress())) {
                        lay_continue.setVisibility(View.VISIBLE);
                    } else {
                        lay_continue.setVisibility(View.GONE);
                    }
                } else {
                    lay_continue.setVisibility(View.GONE);
                }
            }
        } else {
            lay_continue.setVisibility(View.GONE);
        }
    }

    /**
     * Runs refreshContinueReading first, so the card is set before any reply arrives. Each list
     * starts with an empty adapter that later setList calls fill, and nested scrolling is turned
     * off on each RecyclerView. Load-more is disabled on the pull view, so only onRefresh does any
     * work.
     */
    private void initAdapters() {
        refreshContinueReading();
        banner.setIndicatorVisible(true);
        ry_guess_like.setLayoutManager(new GridLayoutManager(hostContext, 3));
        ry_guess_like.setHasFixedSize(true);
        ry_guess_like.setNestedScrollingEnabled(false);
        guessLikeAdapter = new GuessLikeAdapter(hostContext, new ArrayList<RecordsBean>());
        guessLikeAdapter.setClickListener(this);
        ry_guess_like.setAdapter(guessLikeAdapter);
        ry_book_recommendation.setLayoutManager(new LinearLayoutManager(hostContext));
        ry_book_recommendation.setHasFixedSize(true);
        ry_book_recommendation.setNestedScrollingEnabled(false);
        recommendAdapter = new BookRecommendAdapter(hostContext, new ArrayList<RecordsBean>());
        recommendAdapter.setClickListener(this);
        ry_book_recommendation.setAdapter(recommendAdapter);
        ry_book_selected.setLayoutManager(new LinearLayoutManager(hostContext));
        ry_book_selected.setHasFixedSize(true);
        ry_book_selected.setNestedScrollingEnabled(false);
        selectedAdapter = new BookChosenPageAdapter(hostContext, new ArrayList<BookChosenPageBean>(), true);
        selectedAdapter.setClickListener(this);
        ry_book_selected.setAdapter(selectedAdapter);
        ry_individualization.setLayoutManager(new GridLayoutManager(hostContext, 3));
        ry_individualization.setHasFixedSize(true);
        ry_individualization.setNestedScrollingEnabled(false);
        individualAdapter = new IndividualAdapter(hostContext, new ArrayList<BookCatagoriesBean>());
        ry_individualization.setAdapter(individualAdapter);
        lay_center.setHeaderHeight(50f);
        RefreshHeadView headerView = new RefreshHeadView(hostContext);
        lay_center.setHeaderView(headerView);
        lay_center.setEnableLoadmore(false);
        lay_center.setOnRefreshListener(new RefreshListener());
        // Created here but used only once storage permission is granted, in onResultSuccess.
        indexPresenter = new BookIndexListPresenter(this);
    }

    /**
     * Sends the same requests as initData3 without rebuilding any adapter. finishRefreshing is
     * called right after the requests are sent, not when they return. The posted
     * BookstoreReloadEvent is handled by onEventMainThread(BookstoreReloadEvent) in subscribed
     * instances, which refreshes the continue card.
     */
    private class RefreshListener extends RefreshListenerAdapter {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            catagoriesPresenter.getBookCatagories();
            catagoriesPresenter.getBookDicByCata();
            catagoriesPresenter.getBookRecommendPage("006001");
            catagoriesPresenter.getBookRecommendPage("006003");
            if (UserPrefs.hasUser(hostContext)) {
                catagoriesPresenter.getGuessYouLike("1");
            } else {
                lay_like.setVisibility(View.GONE);
            }
            catagoriesPresenter.getBookChosenPage();
            if (UserPrefs.hasUser(hostContext)) {
                catagoriesPresenter.getBookFavouiteList();
            }
            lay_center.finishRefreshing();
            EventBus.getDefault().post(new BookstoreReloadEvent());
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        }
    }

    /**
     * Starts the pull view's refresh rather than ending it.
     */
    public void finishRefresh() {
        lay_center.startRefresh();
    }

    /**
     * Splits the categories into pages of pageSize. Each page is its own GridView whose
     * BookCategoryAdapter receives the full list together with the page index and pageSize. Dots
     * are then rebuilt to match the new page count.
     */
    private void buildCategoryPages(final List<BookCatagoriesBean> categories) {
        inflater = LayoutInflater.from(hostContext);
        // 总页数=总数/每页数量，并取整
        pageCount = (int) Math.ceil(categories.size() * 1.0 / pageSize);
        // The dot row shows only with two or more pages.
        if (pageCount <= 1) {
            ll_dot.setVisibility(View.GONE);
        } else {
            ll_dot.setVisibility(View.VISIBLE);
        }
        pageViews = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            GridView grid_item = (GridView) inflater.inflate(R.layout.gridview_num_4, null);
            grid_item.setAdapter(new BookCategoryAdapter(hostContext, categories, i, pageSize));
            // 每一个GridView作为一个View对象添加到ViewPager集合中
            pageViews.add(grid_item);
            grid_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // The position is local to the tapped grid; adding currentPage * pageSize
                    // gives the full-list index, so position 2 on page 1 becomes 10. This depends
                    // on currentPage matching the page being shown.
                    position = position + currentPage * pageSize;
                    BookCatagoriesBean bean = categories.get(position);
                    Navigator.openCategoryMoreList((Activity) hostContext, String.valueOf(bean.getCataId()),
                            bean.getTypeName(), 2);
                }
            });
        }
        // 设置ViewPager适配器
        viewpager.setAdapter(new PageViewAdapter(pageViews));
        // 为viewpager绑定改变监听
        initDotIndicator();
    }

    /**
     * Hides the section only when records is null; an empty list still shows it and starts the
     * banner, with the text views left as they were.
     */
    private void bindClassicBanner(BookRecommendPageBean.PageBean bean) {
        if (bean.getRecords() == null) {
            lay_classic.setVisibility(View.GONE);
            return;
        } else {
            lay_classic.setVisibility(View.VISIBLE);
        }

        BannerHolder holder = new BannerHolder();
        holder.setOnBannerClickListener(this);
        banner.setPages(bean.getRecords(), new MZHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createViewHolder() {
                return holder;
            }
        });
        // Keeps the name, author and description under the banner in step with the shown page,
        // using the page index directly as an index into this bean's records.
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                RecordsBean record = bean.getRecords().get(i);
                tv_book_name.setText(record.getBookName());
                tv_author.setText("作者：" + record.getAuthorName());
                tv_introduction.setText(record.getBookDesc());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The first record's text is filled in here because the pager does not call onPageSelected
        // for its initial page.
        if (bean.getRecords().size() > 0) {
            RecordsBean record = bean.getRecords().get(0);
            tv_book_name.setText(record.getBookName());
            tv_author.setText("作者：" + record.getAuthorName());
            tv_introduction.setText(record.getBookDesc());
        }
        banner.start();
    }

    /**
     * A null or empty record list hides the recommendation section; otherwise the adapter gets the
     * records and is told to redraw.
     */
    private void bindRecommendList(BookRecommendPageBean.PageBean bean) {
        if (bean.getRecords() != null && bean.getRecords().size() > 0) {
            lay_recomment.setVisibility(View.VISIBLE);
            recommendAdapter.setList(bean.getRecords());
            recommendAdapter.notifyDataSetChanged();
        } else {
            lay_recomment.setVisibility(View.GONE);
        }
    }

    /**
     * Refetching favourites also refetches categories and re-evaluates the picker panel through
     * getBookFavouite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavouriteRefreshEvent event) {
        catagoriesPresenter.getBookFavouiteList();
    }

    /**
     * Receives the event this class posts from onRefresh, along with any posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookstoreReloadEvent event) {
        refreshContinueReading();
        lay_center.finishRefreshing();
    }

    /**
     * Requests guess-you-like again with the same argument that initData3 uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GuessLikeRefreshEvent event) {
        catagoriesPresenter.getGuessYouLike("1");
    }

    /**
     * A download change can add or remove the chapter file that the continue card needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookDownloadChangedEvent event) {
        refreshContinueReading();
    }

    /**
     * The three "more" buttons pass the current section title text, which getBookDicByCataSuccess
     * may have replaced. History, bookshelf and mine return early when ensureLoggedIn reports
     * false.
     */
    @OnClick({R.id.btn_bookstore_search, R.id.btn_more_like, R.id.btn_more_selected,
            R.id.btn_bookstore_bookhistory, R.id.btn_more_recomment, R.id.btn_more_classic,
            R.id.btn_bookshelf, R.id.btn_mine, R.id.btn_skip, R.id.btn_certain, R.id.btn_read,
            R.id.lay_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bookstore_search:
                EventBus.getDefault().post(new StartFragmentEvent(BookStoreSearchFragment.newInstance()));
                break;
            case R.id.btn_more_like:
                Navigator.openGuessMoreList((Activity) hostContext, tv_like.getText().toString());
                break;
            case R.id.btn_more_recomment:
                Navigator.openBookMoreList((Activity) hostContext, "006003",
                        tv_recomment.getText().toString());
                break;
            case R.id.btn_more_classic:
                Navigator.openBookMoreList((Activity) hostContext, "006001",
                        tv_classic.getText().toString());
                break;
            case R.id.btn_more_selected:
                Navigator.openBookSelectedList((Activity) hostContext, tv_selected.getText().toString());
                break;
            case R.id.btn_bookstore_bookhistory:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                Navigator.openReadingHistory((Activity) hostContext);
                break;
            case R.id.btn_bookshelf:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                Navigator.openBookshelf((Activity) hostContext);
                break;
            case R.id.btn_mine:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                Navigator.openMineForBookStore((Activity) hostContext);
                break;
            case R.id.btn_skip:
                // Skipping sets the member's favourite flag, so later getBookFavouite replies keep
                // the picker hidden.
                AppPreferences.setBookFavourite(true, UserPrefs.getMemberId(hostContext));
                lay_individualization.setVisibility(View.GONE);
                lay_center.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_certain:
                // Collects the ids of the selected categories. With none selected, only a snackbar
                // is shown and the flag stays unset; with some, the flag is set before the request
                // is sent.
                List<BookCatagoriesBean> list = individualAdapter.getList();
                List<String> cataIdArray = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        cataIdArray.add(String.valueOf(list.get(i).getCataId()));
                    }
                }
                if (cataIdArray.size() > 0) {
                    AppPreferences.setBookFavourite(true, UserPrefs.getMemberId(hostContext));
                    addFavouitePresenter.addCustomInfo(cataIdArray);
                } else {
                    SnackbarUtils.showLongSnackbar((Activity) hostContext, hostContext.getString(R.string.book_tip4));
                }
                break;
            // Both entries start the read flow with request code 201; onResultSuccess carries it
            // on once permission is granted.
            case R.id.btn_read:
            case R.id.lay_continue:
                permissionHelper.requestPermissions(201, getString(R.string.storage_permissions), getString(
                        R.string.storage_permissions_tip), storagePermissions);
                break;
            default:
                break;
        }
    }

    /**
     * A chosen-page tap opens that chosen list by its id and type name.
     */
    @Override
    public void onItemClick3(int position, BookChosenPageBean bean) {
        Navigator.openChosenList((Activity) hostContext, String.valueOf(bean.getChosenId()), bean.getTypeName());
    }

    /**
     * Recommendation, banner and guess-like taps each open book details with the book id turned
     * into a string.
     */
    @Override
    public void onItemClick4(int position, RecordsBean bean) {
        Navigator.openBookDetails((Activity) hostContext, String.valueOf(bean.getBookId()));
    }

    @Override
    public void onBannerClick(int position, RecordsBean bean) {
        Navigator.openBookDetails((Activity) hostContext, String.valueOf(bean.getBookId()));
    }

    @Override
    public void onGuessLikeClick(int position, RecordsBean bean) {
        Navigator.openBookDetails((Activity) hostContext, String.valueOf(bean.getBookId()));
    }

    /**
     * Banner auto-play runs while the fragment is resumed and is paused in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        banner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.pause();
    }

    /**
     * Rebuilds one dot per page and resets currentPage to 0, which matches the first page of the
     * new adapter.
     */
    private void initDotIndicator() {
        //先移除所有子View
        ll_dot.removeAllViews();
        currentPage = 0;
        // 给ll_dot添加多个dot
        for (int i = 0; (i < pageCount); i++) {
            ll_dot.addView(inflater.inflate(R.layout.dot, null));
        }
        // Posts a requestLayout so the wrap-content pager measures itself again after its new
        // pages are in place.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                if (viewpager != null) {
                    viewpager.requestLayout();
                }
            }
        });
        // The guard skips marking a dot when there are no pages and so no child at index 0.
        if (pageCount > 0) {
            ll_dot.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }
        // setOnPageChangeListener replaces any earlier listener, so rebuilding the pages leaves a
        // single dot listener.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // The old dot is cleared before the new one is marked, so currentPage must still hold
            // the previous page when this runs.
            @Override
            public void onPageSelected(int position) {
                // 切换dot效果
                ll_dot.getChildAt(currentPage).findViewById(
                        R.id.v_dot).setBackgroundResource(
                        R.drawable.dot_normal);
                ll_dot.getChildAt(position).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                currentPage = position;
            }
        });
    }

    /**
     * With permission granted, fetches the saved book's chapter list; the reply chooses between
     * the reader and the purchase screen.
     */
    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        indexPresenter.bookIndexList(book.getBookId());
    }

    /**
     * A null or empty chapter list shows a snackbar and stops. Otherwise the free flag comes from
     * the entry whose indexId, as a string, equals the book's readChapterId, so indexId 12 matches
     * readChapterId "12". If no entry matches, isFree stays true and the reader opens.
     */
    @Override
    public void bookIndexListSuccess(List<CatalogueRecordsBean> list) {
        if (null == list || list.size() == 0) {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "该书籍已下架，若有问题，请联系客服处理");
            return;
        }
        boolean isFree = true;
        for (CatalogueRecordsBean catalogueRecordsBean : list) {
            if (String.valueOf(catalogueRecordsBean.getIndexId()).equals(book.getReadChapterId())) {
                isFree = catalogueRecordsBean.isFreePurchase();
            }
        }
        if (isFree) {
            // The reader gets the saved chapter's name and file address from the local chapter
            // record, along with the freshly fetched list.
            Navigator.openBookReader((Activity) hostContext, book.getBookName(), book.getBookId(),
                    book.getReadChapterId(), chapter.getIndexName(), chapter.getIndexAddress(), book.getReadChapterId(),
                    book.getPagesRead(), book.getBookAddress(), book.getConvertFileType(), book.getFreePurchase(),
                    list);
        } else {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "购买书本即可继续阅读！");
            // When the chapter is not free, the purchase screen opens for this book with the
            // argument 1.
            Navigator.openBuyBooks((Activity) hostContext, String.valueOf(book.getBookId()), 1);
        }
    }

    /**
     * Each entry renames one section title by its dicId, and unmatched ids are ignored. Titles
     * keep their layout text until this reply arrives, and the "more" buttons later pass these
     * titles on.
     */
    @Override
    public void getBookDicByCataSuccess(List<BookDicByCataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getDicId()) {
                case "006001":
                    tv_classic.setText(list.get(i).getTypeName());
                    break;
                case "006002":
                    tv_like.setText(list.get(i).getTypeName());
                    break;
                case "006003":
                    tv_recomment.setText(list.get(i).getTypeName());
                    break;
                case "006004":
                    tv_selected.setText(list.get(i).getTypeName());
                    break;
            }
        }
    }

    /**
     * The same category list feeds both the picker adapter and the paged category grid.
     */
    @Override
    public void getBookCatagoriesSuccess(List<BookCatagoriesBean> list) {
        individualAdapter.setList(list);
        buildCategoryPages(list);
    }

    /**
     * A null or empty list hides the guess-you-like section.
     */
    @Override
    public void getGuessYouLikeSuccess(List<RecordsBean> list) {
        if (null != list && list.size() > 0) {
            lay_like.setVisibility(View.VISIBLE);
            guessLikeAdapter.setList(list);
        } else {
            lay_like.setVisibility(View.GONE);
        }
    }

    /**
     * Both recommendation requests share this callback; recId picks the binder, and any other id
     * is ignored.
     */
    @Override
    public void getBookRecommendPageSuccess(BookRecommendPageBean bean) {
        switch (bean.getRecId()) {
            case "006001":
                bindClassicBanner(bean.getPage());
                break;
            case "006003":
                bindRecommendList(bean.getPage());
                break;
        }
    }

    /**
     * A null or empty list hides the chosen section.
     */
    @Override
    public void getBookChosenPage(List<BookChosenPageBean> list) {
        if (null != list && list.size() > 0) {
            lay_selected.setVisibility(View.VISIBLE);
            selectedAdapter.setList(list);
        } else {
            lay_selected.setVisibility(View.GONE);
        }
    }

    /**
     * Requests categories again, so the picker and the pages are rebuilt. If the member's local
     * flag is set, the main content is shown. Otherwise the picker replaces the main content only
     * when the server list is empty; a non-empty list leaves visibility unchanged.
     */
    @Override
    public void getBookFavouite(List<BookFavouiteBean> list) {
        catagoriesPresenter.getBookCatagories();
        if (AppPreferences.isBookFavourite(UserPrefs.getMemberId(hostContext))) {
            lay_individualization.setVisibility(View.GONE);
            lay_center.setVisibility(View.VISIBLE);
        } else {
            if (null == list || list.size() == 0) {
                lay_individualization.setVisibility(View.VISIBLE);
                lay_center.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After the chosen categories are saved, the picker is hidden, the main content shown, and
     * guess-you-like requested again.
     */
    @Override
    public void addBookFavouiteSuccess(Object object) {
        lay_individualization.setVisibility(View.GONE);
        lay_center.setVisibility(View.VISIBLE);
        catagoriesPresenter.getGuessYouLike("1");
    }
}
