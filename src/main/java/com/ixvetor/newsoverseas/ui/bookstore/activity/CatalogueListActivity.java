/*
 * Lists a book's chapters page by page and turns a chapter tap into either the purchase screen or
 * an opened reader. A tap runs a chain of requests. openChapter picks selectedIndexId and asks for
 * the full index list; bookIndexListSuccess stores it in records and asks for that chapter's
 * content. bookContentSuccess then reuses a matching file already on disk or starts an Aria
 * download, whose completion lands in onChapterDownloaded. bookDetail must arrive before any tap,
 * because openChapter and saveDraftBook read it.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.book.adapter.CatalogueAdapter2;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.ixvetor.libs.httprequest.actionapi.CatalogueApi;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.CatalogueBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.iviews.IBookContentView;
import com.ixvetor.libs.httprequest.iviews.IBookDetailViw;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.presenters.BookContentPresenter;
import com.ixvetor.libs.httprequest.presenters.BookDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.BookIndexListPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixleria.android.kooreader.view.FBLoadingDialog;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;

import events.BizorgRefreshEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogueListActivity extends BasePullWithRecyclerActivity<CatalogueBean> implements CatalogueAdapter2.OnCatalogueClickListener
        , IBookDetailViw, IBookContentView, IBookIndexListViw {
    @BindView(R.id.tv_chapter)
    TextView tv_chapter;
    /**
     * Page numbers start at 1; createApi advances or resets this value for each request.
     */
    private int page = 1;
    private CatalogueAdapter2 adapter;
    private String bookId;

    private String[] permissions = new String[]{};
    private BookDetailPresenter detailPresenter;
    private BookContentPresenter contentPresenter;
    private BookStoreDbManager bookStoreDb;
    /**
     * The chapter the current tap resolved to, read again by bookContentSuccess when its response
     * arrives.
     */
    private long selectedIndexId = 0;
    private String storageAddress;
    private String convertFileType;
    private boolean purchased;
    /**
     * True only while a download started by downloadChapter is pending, so the download callbacks
     * act once per started download.
     */
    private boolean downloading;
    /**
     * The chapter of the pending download, used on completion to find its stored record and its
     * purchase state.
     */
    private long currentIndexId;
    private BookBean draftBook;
    private BookIndexListPresenter indexListPresenter;
    /**
     * The full chapter list from the last index-list response, scanned to find the purchase state
     * of the chapter about to open.
     */
    private List<CatalogueRecordsBean> records;
    private int pageNum;
    private long readIndexId;
    private FBLoadingDialog loadingDialog;
    private BookDetailBean bookDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookshelf;
    }

    @Override
    protected void onDataLoaded(CatalogueBean info) {
        // Once the book is purchased, every chapter in the page is marked free, so taps open
        // chapters instead of the buy screen.
        if (purchased) {
            for (int i = 0; i < info.getRecords().size(); i++) {
                info.getRecords().get(i).setFreePurchase(true);
            }
        }
        // When isRefreshing() is true the page is appended, because createApi has moved on to the
        // next page. Otherwise the list is replaced and the total chapter count is shown.
        if (isRefreshing()) {
            adapter.getList().addAll(info.getRecords());
            adapter.notifyDataSetChanged();
        } else {
            tv_chapter.setVisibility(View.VISIBLE);
            tv_chapter.setText("共" + info.getTotal() + "章");
            adapter.setList(info.getRecords());
        }
    }

    @Override
    protected void initData2() {
        // Registers this activity for download callbacks, which reach the onDownload and
        // onChapterDownloaded methods below.
        Aria.download(this).register();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

        bookId = getIntent().getStringExtra("bookId");
        // The storage folder and file type from the intent decide where downloaded chapters go and
        // how they are stored.
        purchased = getIntent().getBooleanExtra("BOOK_PURCHASE", false);
        storageAddress = getIntent().getStringExtra("STORAGE_ADDRESS");
        convertFileType = getIntent().getStringExtra("CONVERT_FILE_TYPE");

        getToolBarHelper().setTitle(currentActivity.getString(R.string.catalogue));

        detailPresenter = new BookDetailPresenter(this);
        detailPresenter.bookDetail(bookId);

        contentPresenter = new BookContentPresenter(this);
        bookStoreDb = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        indexListPresenter = new BookIndexListPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new CatalogueAdapter2(currentActivity, new ArrayList<>());
        adapter.setClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        CatalogueApi catalogueApi = new CatalogueApi(dataObserver, this);
        catalogueApi.setBookId(bookId);
        catalogueApi.setSize("20");
        // Paging example: the first load requests page 1. Each later call with isRefreshing() true
        // requests 2, 3 and so on, and any other call goes back to 1.
        if (isRefreshing()) {
            page = page + 1;
        } else {
            page = 1;
        }
        catalogueApi.setCurrent(String.valueOf(page));

        return catalogueApi;
    }

    @Override
    public void onCatalogueClick(int position, CatalogueRecordsBean item) {

        // Stops here when ensureLoggedIn reports that no member is signed in.
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        // Chapters not marked free open the purchase screen; free ones continue to openChapter.
        if (!item.isFreePurchase()) {
            Navigator.openBuyBooks(currentActivity, bookId, 1);
        } else {
            openChapter(position, item);
        }
    }

    private void openChapter(int position, CatalogueRecordsBean item) {
        // The draft is saved before any check, so a book draft exists even if the chapter turns
        // out to be unavailable.
        saveDraftBook();
        if ("0".equals(item.getReadable())) {
            // Not readable: look for the next readable chapter
            int nextFree = 1;
            boolean hasFree = false;
            // Scans forward for the first chapter whose readable flag is 1, and the bound keeps
            // position + nextFree inside the list. For example, with 10 chapters and position 7,
            // only positions 8 and 9 are checked.
            while (nextFree < adapter.getList().size() - position) {
                if ("1".equals(adapter.getList().get(position + nextFree).getReadable())) {
                    hasFree = true;
                    // A readable chapter that is not free sends the tap to the purchase screen
                    // instead of skipping further.
                    if (!adapter.getList().get(nextFree + position).isFreePurchase()) {
                        Navigator.openBuyBooks(currentActivity, bookId, 1);
                        return;
                    }
                    selectedIndexId = adapter.getList().get(nextFree + position).getIndexId();
                    break;
                }
                nextFree = nextFree + 1;
            }
            // With no readable chapter after this one, a message is shown and nothing is
            // requested.
            if (!hasFree) {
                SnackbarUtils.showLongSnackbar(currentActivity, "当前章节为空");
                return;
            }
        } else {
            selectedIndexId = item.getIndexId();
        }
        // The server's read record supplies the resume chapter and page passed to the reader.
        // Without one, both keep their earlier values, which are 0 on the first tap.
        if (bookDetail.getReadRecordDto() != null) {
            pageNum = bookDetail.getReadRecordDto().getPageNum();
            readIndexId = bookDetail.getReadRecordDto().getIndexId();
        }
        // The index list response continues the chain in bookIndexListSuccess.
        indexListPresenter.bookIndexList(String.valueOf(bookDetail.getBookId()));

    }

    private void saveDraftBook() {
        draftBook = bookStoreDb.getDraftByKey(bookId);
        // An existing draft for this book is left unchanged; only a missing draft is built from
        // bookDetail.
        if (draftBook == null) {
            BookBean book = new BookBean();
            book.setBookAddress(storageAddress);
            book.setBookId(bookId);
            book.setBookCover(bookDetail.getCoverUrl());
            book.setBookName(bookDetail.getBookName());
            // The first chapter id is set only when the detail carries a non-empty index list.
            if (bookDetail.getIndexList() != null && bookDetail.getIndexList().size() > 0) {
                book.setFirstChapterId(String.valueOf(bookDetail.getIndexList().get(0).getIndexId()));
            }
            if (bookDetail.getReadRecordDto() != null) {
                book.setIndexNum(bookDetail.getReadRecordDto().getIndexNum());
            }
            book.setConvertFileType(convertFileType);
            book.setFreePurchase(bookDetail.isFreePurchase());
            bookStoreDb.saveBookDraft(book);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgRefreshEvent event) {
        // Refreshes bookDetail so later taps use current purchase and read-record data.
        detailPresenter.bookDetail(bookId);
    }

    @Override
    public void bookDetailSuccess(BookDetailBean bookDetailBean) {
        bookDetail = bookDetailBean;
    }

    @Override
    public void bookIndexListSuccess(List<CatalogueRecordsBean> catalogueRecordsBeans) {
        records = catalogueRecordsBeans;
        // Requests content for the chapter that openChapter selected, which may not be the one
        // tapped.
        contentPresenter.bookContent(bookId, String.valueOf(selectedIndexId));
    }

    @Override
    public void bookContentSuccess(BookContentBean bookContentBean) {
        String url = (bookContentBean.getStoreUrl().startsWith("http") ? bookContentBean.getStoreUrl() : "https://" + bookContentBean.getStoreUrl()).split("\\?")[0];
        ChapterBean dbBean = bookStoreDb.getIndexDraftByKey(String.valueOf(selectedIndexId));
        // Reuse needs a stored record for this chapter, a path that still exists on disk and the
        // same URL; anything else downloads the chapter again.
        if (dbBean != null && !TextUtils.isEmpty(dbBean.getIndexAddress()) && new File(dbBean.getIndexAddress()).exists()) {
            String dbUrl = dbBean.getDownload().split("\\?")[0];
            if (url.equals(dbUrl)) {
                // The chapter opens only when requestIfMissing returns false.
                if (!PermissionUtils.requestIfMissing(this, permissions, 0)) {
                    boolean freePurchase = true;
                    // The chapter counts as free when it is not in records. If it appears more
                    // than once, the last match wins.
                    for (CatalogueRecordsBean record : records) {
                        if (record.getIndexId() == selectedIndexId) {
                            freePurchase = record.isFreePurchase();
                        }
                    }
                    if (freePurchase) {
                        // This path passes bookDetail.isBought() to the reader, while
                        // onChapterDownloaded passes the purchased flag.
                        Navigator.openBookReader(currentActivity, bookDetail.getBookName(), bookId, String.valueOf(selectedIndexId),
                                dbBean.getIndexName(), dbBean.getIndexAddress(), String.valueOf(readIndexId), pageNum, storageAddress, convertFileType, bookDetail.isBought(), records);
                    } else {
                        SnackbarUtils.showLongSnackbar(currentActivity, "购买书本即可继续阅读！");
                        Navigator.openBuyBooks(currentActivity, String.valueOf(bookDetail.getBookId()), 1);
                    }
                }
            } else {
                downloadChapter(bookContentBean);
            }
        } else {
            downloadChapter(bookContentBean);
        }
    }

    private void downloadChapter(BookContentBean item) {
        // The dialog is shown and downloading is set before the download is created, so any
        // callback finds both in place.
        loadingDialog = FBLoadingDialog.show(currentActivity, null, "", true, false);
        downloading = true;
        currentIndexId = item.getIndexId();
        ChapterBean indexBean = new ChapterBean();
        indexBean.setBookId(bookId);
        // With type db the chapter text is kept in the record itself. Any other type gets the file
        // path storageAddress/indexId.type: folder /s, chapter 42 and type txt give /s/42.txt.
        if ("db".equals(convertFileType)) {
            indexBean.setIndexContent(item.getContent());
        } else {
            indexBean.setIndexAddress(storageAddress + "/" + String.valueOf(item.getIndexId()) + "." + convertFileType);
        }
        indexBean.setIndexId(String.valueOf(item.getIndexId()));
        indexBean.setIndexName(item.getIndexName());
        if (!item.getStoreUrl().startsWith("http")) {
            indexBean.setDownload("https://" + item.getStoreUrl());
        } else {
            indexBean.setDownload(item.getStoreUrl());
        }
        BookStoreDbManager bookStoreDb = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        // The record is saved before downloading, so onChapterDownloaded can read the chapter name
        // and path back by currentIndexId.
        bookStoreDb.saveIndexDraft(indexBean);
        // Creates the storage folder first when it does not exist yet.
        if (!FileUtils2.fileExists(storageAddress)) {
            FileUtils2.createDir(currentActivity, storageAddress);
        }
        Aria.download(this)
                .load(indexBean.getDownload())
                .setFilePath(indexBean.getIndexAddress(), true)
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            SnackbarUtils.showShortSnackbar(currentActivity, "购买成功");
            // A 200 result, the success code of BuyBooksActivity, sets purchased, so chapters
            // loaded from now on are marked free.
            purchased = true;
            requestLoadMore();
        }
    }

    public void onDownloadPre(DownloadTask task) {
    }

    public void onDownloadCancel(DownloadTask task) {
    }

    public void onDownloadFail(DownloadTask task, Exception e) {
        // The downloading guard means only the first failure of a started download dismisses the
        // dialog and shows the message.
        if (downloading) {
            downloading = false;
            loadingDialog.dismiss();
            SnackbarUtils.showLongSnackbar(currentActivity, "下载失败");
        }
    }

    public void onDownloadResume(DownloadTask task) {
    }

    public void onChapterDownloaded(DownloadTask task) {
        // Ignores completions that arrive while no download from this screen is pending.
        if (downloading) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            downloading = false;
            long id = 0;
            int page = 0;
            // The resume chapter and page default to 0 when the detail has no read record.
            if (bookDetail.getReadRecordDto() != null) {
                id = bookDetail.getReadRecordDto().getIndexId();
                page = bookDetail.getReadRecordDto().getPageNum();
            }
            ChapterBean dbChapter = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity).getIndexDraftByKey(String.valueOf(currentIndexId));
            if (!PermissionUtils.requestIfMissing(this, permissions, 0)) {
                boolean freePurchase = true;
                for (CatalogueRecordsBean record : records) {
                    // The same purchase lookup as in bookContentSuccess, keyed by currentIndexId
                    // instead of selectedIndexId.
                    if (record.getIndexId() == currentIndexId) {
                        freePurchase = record.isFreePurchase();
                    }
                }
                if (freePurchase) {
                    Navigator.openBookReader(currentActivity, bookDetail.getBookName(), bookId, String.valueOf(currentIndexId), dbChapter.getIndexName(), dbChapter.getIndexAddress(), String.valueOf(id), page, storageAddress, convertFileType, purchased, records);
                } else {
                    SnackbarUtils.showLongSnackbar(currentActivity, "购买书本即可继续阅读！");
                    Navigator.openBuyBooks(currentActivity, String.valueOf(bookDetail.getBookId()), 1);
                }
            }
        }
    }

    public void onDownloadStart(DownloadTask task) {

    }

    public void onDownloadRunning(DownloadTask task) {

    }

    public void onDownloadStop(DownloadTask task) {

    }

    public void onDownloadWait(DownloadTask task) {

    }

    @Override
    public void addDownLoadIndexSuccess(DownLoadIndexBean tokenBean) {

    }

    @Override
    public void adddBookSuccess(String addBookBaen) {

    }

    @Override
    public void bookRecommendListSuccess(List<RecommendListBean> recommendListBeans) {

    }
}
