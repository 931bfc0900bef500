/*
 * Lists the user's book purchase records page by page; tapping a record opens that book at its
 * last read chapter. A tap runs a chain of presenter callbacks: book details, then the chapter
 * catalogue, then the chapter content, with each success starting the next request. The chapter
 * file is reused from the local cache when its stored download address still matches. Otherwise it
 * is downloaded, and the reader opens once the download completes. Chapters not marked free send
 * the user to the purchase screen instead. Book and chapter drafts are kept in a database scoped
 * to the member.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.BookOrderRecordApi;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.BookOrderRecordBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.iviews.IBookContentView;
import com.ixvetor.libs.httprequest.iviews.IBookDetailViw;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.presenters.BookContentPresenter;
import com.ixvetor.libs.httprequest.presenters.BookDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.BookIndexListPresenter;
import com.ixvetor.libs.httprequest.presenters.ReadRecordDelPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;

import app.book.adapter.OrderRecordAdapter;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录
 */
public class BookOrderRecordActivity extends BasePullWithRecyclerActivity<BookOrderRecordBean> implements OrderRecordAdapter.OnOrderClickListener, IBookDetailViw, IBookContentView, IBookIndexListViw {

    @BindView(R.id.cb_delete)
    CheckBox cb_delete;
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;
    @BindView(R.id.lay_no_data)
    LinearLayout lay_no_data;
    private OrderRecordAdapter adapter;
    private int page = 1;
    private ReadRecordDelPresenter readRecordPresenter;

    private BookDetailPresenter detailPresenter;
    private BookContentPresenter contentPresenter;
    private BookIndexListPresenter indexListPresenter;

    /**
     * readIndexId and pageNum hold the server's read position, or 0 when there is none.
     * currentIndexId is the chapter to open; it falls back to firstChapterId, which is the first
     * entry of the book's index list.
     */
    private long readIndexId, currentIndexId, firstChapterId;
    private int pageNum;
    /**
     * Directory for this book's chapter files. It is set in cacheBookDetail and used by
     * downloadChapter and passed to the reader.
     */
    private String cachePath;

    /**
     * Filled by the detail and catalogue callbacks and read by every later step of the open-book
     * chain, so those steps depend on running in that order.
     */
    private BookDetailBean bookDetail;
    private List<CatalogueRecordsBean> catalogue;

    private BookStoreDbManager dbManager;
    /**
     * Set only by downloadChapter and cleared by the first failure or completion callback. While
     * it is false, those callbacks do nothing, so each started download is handled at most once.
     */
    private boolean downloadPending;

    private List<String> selectedIds = new ArrayList<>();
    private String[] extraArgs = {};

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(currentActivity.getString(R.string.purchase_record));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        readRecordPresenter = new ReadRecordDelPresenter(this);

        // Registers this activity for download callbacks, which reach onTaskFail and
        // onDownloadComplete.
        Aria.download(this).register();
        // The database manager is keyed by the current member id, so book and chapter drafts are
        // kept per user.
        dbManager = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);

        detailPresenter = new BookDetailPresenter(this);
        contentPresenter = new BookContentPresenter(this);
        indexListPresenter = new BookIndexListPresenter(this);
    }

    @Override
    public void onOrderClick(BookOrderRecordBean.RecordsBean record) {
        // A record whose isOnSale() is false stops here with a message. Otherwise the detail
        // request starts the chain that continues in bookDetailSuccess.
        if(!record.isOnSale()){
            SnackbarUtils.showLongSnackbar(currentActivity,"该书籍已下架，若有问题，请联系客服处理");
            return;
        }
        detailPresenter.bookDetail(String.valueOf(record.getBookId()));
    }

    @Override
    protected void onDataLoaded(BookOrderRecordBean data) {
        // On an append load, a null record list is skipped but the adapter is still notified. On a
        // first-page load, the no-data view is shown for a null or empty list, and the list is
        // replaced either way.
        if(isRefreshing()){
            if (data.getRecords() != null) {
                adapter.getList().addAll(data.getRecords());
            }
            adapter.notifyDataSetChanged();
        }else{
            if(data.getRecords() == null || data.getRecords().size() == 0){
                lay_no_data.setVisibility(View.VISIBLE);
            }else {
                lay_no_data.setVisibility(View.GONE);
            }
            adapter.setList(data.getRecords());
        }
    }

    @Override
    public void bookContentSuccess(BookContentBean bean) {
        // Only the part before '?' is compared, so a change in query parameters alone keeps the
        // cached file.
        String url = (bean.getStoreUrl().startsWith("http") ? bean.getStoreUrl() : "https://" + bean.getStoreUrl()).split("\\?")[0];
        // The draft is looked up by currentIndexId, the chapter chosen in bookDetailSuccess.
        ChapterBean draft = dbManager.getIndexDraftByKey(String.valueOf(currentIndexId));
        if(draft == null || TextUtils.isEmpty(draft.getIndexAddress()) || !new File(draft.getIndexAddress()).exists()){
            downloadChapter(bean);
        }else {
            if(url.equals(draft.getDownload().split("\\?")[0])){
                Navigator.openBookReader(currentActivity, bookDetail.getBookName(), String.valueOf(bookDetail.getBookId()),
                        String.valueOf(currentIndexId), draft.getIndexName(), draft.getIndexAddress(),
                        String.valueOf(readIndexId), pageNum, cachePath, bookDetail.getConvertFileType(), bookDetail.isBought(), catalogue);
            }else {
                downloadChapter(bean);
            }
        }
    }

    private void downloadChapter(BookContentBean indexDetail){
        // The flag is set before the request so that the completion or failure callback acts on
        // this download.
        downloadPending =true;

        ChapterBean chapterBean = new ChapterBean();
        chapterBean.setBookId(String.valueOf(bookDetail.getBookId()));
        // The file name is the chapter id plus the book's converted file type. For example,
        // chapter 7 of type txt gives cachePath + "/7.txt".
        chapterBean.setIndexAddress(cachePath + "/" + indexDetail.getIndexId() + "." + bookDetail.getConvertFileType());
        chapterBean.setIndexId(String.valueOf(indexDetail.getIndexId()));
        chapterBean.setIndexName(indexDetail.getIndexName());
        if(!indexDetail.getStoreUrl().startsWith("http")){
            String url = "https://"+indexDetail.getStoreUrl();
            chapterBean.setDownload(url);
        }else {
            chapterBean.setDownload(indexDetail.getStoreUrl());
        }
        // The draft is saved before the download starts, so that onDownloadComplete can read the
        // chapter's name and path back from the database.
        dbManager.saveIndexDraft(chapterBean);

        // The book directory is created if it is missing, so that the download has somewhere to
        // write.
        if(!FileUtils2.fileExists(cachePath)){
            FileUtils2.createDir(currentActivity, cachePath);
        }
        Aria.download(this)
                .load(chapterBean.getDownload())
                .setFilePath(chapterBean.getIndexAddress())
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }

    @Override
    public void bookDetailSuccess(BookDetailBean bean) {
        bookDetail = bean;
        // This must run before the branch below, because it sets cachePath and firstChapterId; the
        // latter is the fallback chapter when there is no read record.
        cacheBookDetail(bean);
        if (bean.getReadRecordDto() != null) {
            currentIndexId = bean.getReadRecordDto().getIndexId();
            readIndexId = bean.getReadRecordDto().getIndexId();
            pageNum = bean.getReadRecordDto().getPageNum();
        } else {
            // Without a read record, the book opens at its first chapter with readIndexId and
            // pageNum at 0. If the index list was empty, that chapter id is 0 as well.
            currentIndexId = firstChapterId;
            readIndexId = 0;
            pageNum = 0;
        }
        // The catalogue request continues the chain in bookIndexListSuccess.
        indexListPresenter.bookIndexList(String.valueOf(bookDetail.getBookId()));
    }

    private void cacheBookDetail(BookDetailBean bean){
        BookBean draft = dbManager.getDraftByKey(String.valueOf(bean.getBookId()));

        // cachePath is a plain concatenation of the files directory path, the app name and the
        // book id; for example, F, N and 42 give FN42.
        cachePath = currentActivity.getFilesDir().getPath() + AppUtils.getAppName(currentActivity) + bean.getBookId();
        FileUtils2.getFileInDir(currentActivity.getFilesDir().getPath() + AppUtils.getAppName(currentActivity), String.valueOf(bean.getBookId()));

        // An existing draft is left unchanged; firstChapterId is set for every book.
        firstChapterId = 0;
        if(bean.getIndexList() != null && bean.getIndexList().size() > 0){
            firstChapterId = bean.getIndexList().get(0).getIndexId();
        }
        // Only a book with no draft yet gets one. It stores the cache path, cover, name, chapter
        // count, first chapter, read chapter number, file type and free flag taken from the
        // detail.
        if (draft == null) {
            BookBean book = new BookBean();
            book.setBookAddress(cachePath);
            book.setBookId(String.valueOf(bean.getBookId()));
            book.setBookCover(bean.getCoverUrl());
            book.setBookName(bean.getBookName());
            book.setIndexCont(bean.getIndexCount());
            if(bean.getIndexList() != null && bean.getIndexList().size() > 0){
                firstChapterId = bean.getIndexList().get(0).getIndexId();
                book.setFirstChapterId(String.valueOf(firstChapterId));
            }
            if(bean.getReadRecordDto() != null){
                book.setIndexNum(bean.getReadRecordDto().getIndexNum());
            }
            book.setConvertFileType(bean.getConvertFileType());
            book.setFreePurchase(bean.isFreePurchase());
            dbManager.saveBookDraft(book);
        }
    }

    @Override
    public void bookIndexListSuccess(List<CatalogueRecordsBean> list) {
        catalogue = list;
        // free starts true, so a currentIndexId missing from the list, including 0, counts as
        // free. When several records match, the last one decides.
        boolean free = true;
        for (CatalogueRecordsBean record : list) {
            if (record.getIndexId() == currentIndexId) {
                free = record.isFreePurchase();
            }
        }
        // A free chapter requests its content, which continues in bookContentSuccess. Otherwise a
        // toast is shown and the purchase screen opens for this book.
        if (free) {
            contentPresenter.bookContent(String.valueOf(bookDetail.getBookId()), String.valueOf(currentIndexId));
        } else {
            Toast.makeText(currentActivity, "购买书本即可继续阅读！", Toast.LENGTH_SHORT).show();
            Navigator.openBuyBooks(currentActivity, String.valueOf(bookDetail.getBookId()), 1);
        }
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter created here is the one onDataLoaded fills, and it sends row taps to
        // onOrderClick.
        adapter = new OrderRecordAdapter(currentActivity, new ArrayList<>());
        adapter.setOnOrderClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        BookOrderRecordApi orderRecordApi = new BookOrderRecordApi(dataObserver, this);
        // When isRefreshing() is true, the page advances for appending; any other load restarts at
        // page 1. For example, two append loads after the first go from page 1 to 3.
        if (isRefreshing()) {
            page++;
        } else {
            page = 1;
        }
        orderRecordApi.setCurrent(String.valueOf(page));
        return orderRecordApi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookshelf;
    }

    /**
     * These presenter view callbacks have no role on this screen and do nothing.
     */
    @Override
    public void adddBookSuccess(String data) {
    }

    @Override
    public void bookRecommendListSuccess(List<RecommendListBean> data) {
    }

    @Override
    public void addDownLoadIndexSuccess(DownLoadIndexBean bean) {
    }

    /**
     * Download lifecycle callbacks; only failure and completion have any effect here.
     */
    public void onPre(DownloadTask task) {
    }

    public void onTaskStart(DownloadTask task) {
    }

    public void onTaskRunning(DownloadTask task) {
    }

    public void onTaskFail(DownloadTask task, Exception e) {
        // The pending flag is cleared first, so a repeated failure event for the same download
        // shows the message only once.
        if (downloadPending) {
            downloadPending = false;
            SnackbarUtils.showLongSnackbar(currentActivity, "下载失败");
        }
    }

    public void onDownloadComplete(DownloadTask task) {
        if (downloadPending) {
            downloadPending = false;
            // The chapter draft saved by downloadChapter supplies the name and path to open.
            // catalogue was set by bookIndexListSuccess before the content request that led here.
            ChapterBean cachedIndex = dbManager.getIndexDraftByKey(String.valueOf(currentIndexId));
            // The free check is repeated with the same rule as bookIndexListSuccess: it defaults
            // to true and the last matching record wins.
            boolean free = true;
            for (CatalogueRecordsBean record : catalogue) {
                if (record.getIndexId() == currentIndexId) {
                    free = record.isFreePurchase();
                }
            }
            if (free) {
                Navigator.openBookReader(currentActivity, bookDetail.getBookName(), String.valueOf(bookDetail.getBookId()),
                        String.valueOf(currentIndexId), cachedIndex.getIndexName(), cachedIndex.getIndexAddress(),
                        String.valueOf(readIndexId), pageNum, cachePath, bookDetail.getConvertFileType(), bookDetail.isBought(), catalogue);
            } else {
                SnackbarUtils.showLongSnackbar(currentActivity, "购买书本即可继续阅读！");
                Navigator.openBuyBooks(currentActivity, String.valueOf(bookDetail.getBookId()), 1);
            }
        }
    }

    public void onTaskStop(DownloadTask task) {
    }

    public void onTaskCancel(DownloadTask task) {
    }

    public void onTaskResume(DownloadTask task) {
    }

    public void onWait(DownloadTask task) {
    }
}
