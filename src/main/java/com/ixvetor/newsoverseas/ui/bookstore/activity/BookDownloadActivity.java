/*
 * Shows the user's download history as a three-column grid loaded page by page, lets the user
 * select and delete entries, and opens a chosen book's current chapter in the reader. Tapping a
 * book starts a chain of callbacks: book detail, then the chapter index list, then chapter
 * content, then either the reader or an Aria download whose completion opens the reader. Fields
 * such as bookDetail, currentIndexId, bookDirPath and catalogueRecords are written by earlier
 * steps of that chain and read by later ones, so the steps rely on running in that order. In
 * management mode a tap toggles selection instead, and the selected ids drive a server delete
 * followed by local cleanup of drafts, folders and download records.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DeleteDownloadDialog;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.UserPrefs;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.BookDownloadPageApi;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.BookDownloadBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.iviews.IBookContentView;
import com.ixvetor.libs.httprequest.iviews.IBookDetailViw;
import com.ixvetor.libs.httprequest.iviews.IBookDownloadDelView;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.presenters.BookContentPresenter;
import com.ixvetor.libs.httprequest.presenters.BookDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.BookDownloadDelPresenter;
import com.ixvetor.libs.httprequest.presenters.BookIndexListPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.utils.FileUtils;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;

import app.book.adapter.DownloadAdapter;
import app.nav.Navigator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener and as the view for four presenters, whose *Success
 * callbacks below carry each step of the open-a-book chain forward.
 */
public class BookDownloadActivity extends BasePullWithRecyclerActivity<BookDownloadBean> implements DownloadAdapter.OnDownloadClickListener,
        IBookIndexListViw, IBookDownloadDelView, IBookDetailViw, IBookContentView {

    @BindView(R.id.cb_delete)
    CheckBox cb_delete;
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;
    @BindView(R.id.lay_no_data)
    LinearLayout lay_no_data;

    private DownloadAdapter adapter;
    /**
     * True while the list is in management (selection) mode; flipped by the toolbar's right text
     * and checked in onDownloadClick to choose between opening a book and toggling its selection.
     */
    private boolean managing;
    /**
     * Page number sent to the server; starts at 1 and is changed only in createApi.
     */
    private int pageIndex = 1;
    private BookIndexListPresenter indexListPresenter;
    private BookStoreDbManager dbManager;
    private BookDetailPresenter bookDetailPresenter;
    private BookContentPresenter bookContentPresenter;
    private BookDownloadDelPresenter downloadDelPresenter;
    private List<CatalogueRecordsBean> catalogueRecords;
    /**
     * Kept in step with selectedLoadIds: both are cleared and refilled together from the adapter's
     * selected records, so position i in each refers to the same record; load ids go to the delete
     * request and book ids drive local cleanup in delBookSuccess.
     */
    private List<String> selectedLoadIds = new ArrayList<>();
    private List<String> selectedBookIds = new ArrayList<>();
    private BookDetailBean bookDetail;
    private String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Chapter to open: the read record's index id when the server returns one, otherwise
     * firstIndexId; used for the free check, the content request and both chapter-draft lookups.
     */
    private long currentIndexId;
    /**
     * Local folder that holds the book's chapter files, set in saveBookDetail before any download.
     */
    private String bookDirPath;
    /**
     * Set when downloadChapter starts a download and cleared by the first complete or fail
     * callback, so only downloads started here open the reader or show the failure message.
     */
    private boolean chapterDownloading;
    /**
     * Assigned only in saveBookDetail from the first entry of the index list, or 0 when it is
     * empty.
     */
    private long firstIndexId;
    /**
     * Reading position handed to the reader; both readIndexId and readPageNum are 0 when the book
     * has no read record.
     */
    private long readIndexId;
    private int readPageNum = 0;
    /**
     * The delete dialog's choice, stored before the request is sent so delBookSuccess can later
     * decide whether to remove book folders.
     */
    private boolean deleteFiles;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookshelf;
    }

    @Override
    protected void initViews() {
        // Registers this activity with Aria so task events reach the onDownload* methods through
        // the listener proxy.
        Aria.download(this).register();
        getToolBarHelper().setTitle(currentActivity.getString(R.string.download_history));
        getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.manage));
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving management hides the delete bar; entering it restores the delete button
                // from the current selection, e.g. 3 selected ids give the del text followed by
                // （3） on an enabled red button, while none gives a disabled button in the lighter
                // color.
                if (managing) {
                    getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.manage));
                    getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                    layout_bottom.setVisibility(View.GONE);
                } else {
                    getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.exit_management));
                    getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.red_2));
                    layout_bottom.setVisibility(View.VISIBLE);

                    if (selectedLoadIds.size() > 0) {
                        btn_delete.setEnabled(true);
                        btn_delete.setClickable(true);
                        btn_delete.setText(currentActivity.getString(R.string.del) + "（" + selectedLoadIds.size() + "）");
                        btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_2));
                    } else {
                        btn_delete.setEnabled(false);
                        btn_delete.setClickable(false);
                        btn_delete.setText(currentActivity.getString(R.string.del));
                        btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
                    }
                    // Select-all is checked when the selection count equals the item count, which
                    // also holds for an empty list with nothing selected.
                    if (selectedLoadIds.size() == adapter.getItemCount()) {
                        cb_delete.setChecked(true);
                    } else {
                        cb_delete.setChecked(false);
                    }
                }
                // The flag flips only after the labels are set, so the branch above tests the mode
                // being left, not the one being entered.
                managing = !managing;
                adapter.setSelectMode(managing);
                adapter.notifyDataSetChanged();
            }
        });

        // The draft store is opened with the current member's id.
        dbManager = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        mRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));

        // Each check change installs a fresh click listener that captures the new state; a tap on
        // a CheckBox toggles it before its click listener runs, so the tap applies the just-set
        // state to every record. Setting the box from code only swaps the listener and leaves the
        // selection untouched.
        cb_delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is rebuilt from scratch: either every record is marked and
                        // added to both lists, or every record is cleared and both lists stay
                        // empty.
                        selectedLoadIds.clear();
                        selectedBookIds.clear();
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            adapter.getList().get(i).setSelected(isChecked);
                            if (isChecked) {
                                selectedLoadIds.add(String.valueOf(adapter.getList().get(i).getLoadId()));
                                selectedBookIds.add(String.valueOf(adapter.getList().get(i).getBookId()));
                            }
                            adapter.notifyDataSetChanged();
                            if (isChecked) {
                                btn_delete.setEnabled(true);
                                btn_delete.setClickable(true);
                                btn_delete.setText(currentActivity.getString(R.string.del) + "（" + selectedLoadIds.size() + "）");
                                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_2));
                            } else {
                                btn_delete.setEnabled(false);
                                btn_delete.setClickable(false);
                                btn_delete.setText(currentActivity.getString(R.string.del));
                                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
                            }
                        }
                    }
                });
            }
        });
        // Each presenter takes this activity as its view, so results return through the callbacks
        // implemented below.
        downloadDelPresenter = new BookDownloadDelPresenter(this);
        Aria.download(this).register();
        dbManager = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        bookDetailPresenter = new BookDetailPresenter(this);
        bookContentPresenter = new BookContentPresenter(this);
        indexListPresenter = new BookIndexListPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter starts empty; onDataLoaded later replaces or extends its list.
        adapter = new DownloadAdapter(currentActivity, new ArrayList<BookDownloadBean.RecordsBean>());
        adapter.setOnDownloadClickListener(this);
        return adapter;
    }


    @OnClick(R.id.btn_delete)
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // Confirming stores the dialog's delete-files choice and sends only the selected
                // load ids; local cleanup waits until delBookSuccess.
                DeleteDownloadDialog dialog = new DeleteDownloadDialog(currentActivity);
                dialog.setTitleText("是否确认删除？");
                dialog.setCancelText(getString(R.string.cancel));
                dialog.setConfirmText(getString(R.string.del), currentActivity.getResources().getColor(R.color.search_key_color));
                dialog.setListener(new DeleteDownloadDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(boolean isDeletedFiles) {
                        deleteFiles = isDeletedFiles;
                        downloadDelPresenter.bookDownloadDel(selectedLoadIds);
                    }
                });
                dialog.show();
                break;
        }
    }


    /**
     * When isRefreshing() is true the next page is requested. Otherwise the index resets to 1
     * (e.g. 1, 2, 3, then back to 1) and the delete controls are reset. The selection lists are
     * cleared as well.
     */
    @Override
    protected IxvetorApi createApi() {
        BookDownloadPageApi httpApi = new BookDownloadPageApi(dataObserver, this);
        if (isRefreshing()) {
            pageIndex++;
        } else {
            pageIndex = 1;
            selectedLoadIds.clear();
            selectedBookIds.clear();
            cb_delete.setChecked(false);
            btn_delete.setEnabled(false);
            btn_delete.setClickable(false);
            btn_delete.setText(currentActivity.getString(R.string.del));
            btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
        }
        httpApi.setCurrent(String.valueOf(pageIndex));
        return httpApi;
    }

    @Override
    protected void onDataLoaded(BookDownloadBean result) {
        // When isRefreshing() is true the records are appended to the current list, matching the
        // incremented page from createApi, and a null page adds nothing; otherwise the whole list
        // is replaced.
        if (isRefreshing()) {
            if (result.getRecords() != null) {
                adapter.getList().addAll(result.getRecords());
            }
            adapter.notifyDataSetChanged();
        } else {
            // The empty-data view appears for a null or empty first page and hides otherwise.
            if (result.getRecords() == null || result.getRecords().size() == 0) {
                lay_no_data.setVisibility(View.VISIBLE);
            } else {
                lay_no_data.setVisibility(View.GONE);
            }
            adapter.setList(result.getRecords());
        }
    }

    @Override
    public void onDownloadClick(int position, BookDownloadBean.RecordsBean record) {
        // Outside management mode an off-sale record only shows a notice; any other record starts
        // the chain with the book detail request.
        if (!managing) {
            if (!record.isOnSale()) {
                SnackbarUtils.showLongSnackbar(currentActivity, "该书籍已下架，若有问题，请联系客服处理");
                return;
            }
            bookDetailPresenter.bookDetail(String.valueOf(record.getBookId()));
        } else {
            // In management mode the tapped record's flag is flipped, then both id lists are
            // rebuilt in list order from every selected record, e.g. selecting items 0 and 2
            // yields their load ids in that order.
            adapter.getList().get(position).setSelected(!record.isSelected());
            selectedLoadIds.clear();
            selectedBookIds.clear();
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getList().get(i).isSelected()) {
                    selectedLoadIds.add(String.valueOf(adapter.getList().get(i).getLoadId()));
                    selectedBookIds.add(String.valueOf(adapter.getList().get(i).getBookId()));
                }
            }
            if (selectedLoadIds.size() > 0) {
                btn_delete.setEnabled(true);
                btn_delete.setClickable(true);
                btn_delete.setText(currentActivity.getString(R.string.del) + "（" + selectedLoadIds.size() + "）");
                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_2));
            } else {
                btn_delete.setEnabled(false);
                btn_delete.setClickable(false);
                btn_delete.setText(currentActivity.getString(R.string.del));
                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
            }
            // Setting cb_delete here also fires its change listener, which refreshes the
            // select-all click listener to match the new state.
            if (selectedLoadIds.size() == adapter.getItemCount()) {
                cb_delete.setChecked(true);
            } else {
                cb_delete.setChecked(false);
            }
            adapter.notifyItemChanged(position);
        }

    }

    /**
     * saveBookDetail runs first because it sets bookDirPath and firstIndexId,
     * which are both used below.
     */
    @Override
    public void bookDetailSuccess(BookDetailBean bookDetailBean) {
        bookDetail = bookDetailBean;
        saveBookDetail(bookDetailBean);
        // With a read record the reader resumes at that chapter and page; without one it starts at
        // firstIndexId with readIndexId and readPageNum at 0.
        if (bookDetailBean.getReadRecordDto() != null) {
            currentIndexId = bookDetailBean.getReadRecordDto().getIndexId();
            readIndexId = bookDetailBean.getReadRecordDto().getIndexId();
            readPageNum = bookDetailBean.getReadRecordDto().getPageNum();
        } else {
            currentIndexId = firstIndexId;
            readIndexId = 0;
            readPageNum = 0;
        }
        // bookDetail must be assigned before this request, since bookIndexListSuccess and every
        // later step read it.
        indexListPresenter.bookIndexList(String.valueOf(bookDetail.getBookId()));
    }

    /**
     * Recomputes bookDirPath and firstIndexId on every call, but writes a draft BookBean only when
     * none exists for the book id, so an existing draft keeps its stored values.
     */
    private void saveBookDetail(BookDetailBean bookDetailBean) {
        BookBean draftOfBook = dbManager.getDraftByKey(String.valueOf(bookDetailBean.getBookId()));
        // The files directory path, the app name and the book id are joined with no separator
        // between them.
        bookDirPath = this.currentActivity.getFilesDir().getPath() + AppUtils.getAppName(this.currentActivity) + bookDetailBean.getBookId();
        FileUtils2.getFileInDir(this.currentActivity.getFilesDir().getPath() + AppUtils.getAppName(this.currentActivity), String.valueOf(bookDetailBean.getBookId()));
        // firstIndexId falls back to 0 when the index list is null or empty, and in that case the
        // new draft gets no first chapter id.
        firstIndexId = (bookDetailBean.getIndexList() != null && bookDetailBean.getIndexList().size() > 0)
                ? bookDetailBean.getIndexList().get(0).getIndexId() : 0;
        if (draftOfBook == null) {
            draftOfBook = new BookBean();
            draftOfBook.setBookAddress(bookDirPath);
            draftOfBook.setBookId(String.valueOf(bookDetailBean.getBookId()));
            draftOfBook.setBookCover(bookDetailBean.getCoverUrl());
            draftOfBook.setBookName(bookDetailBean.getBookName());
            draftOfBook.setIndexCont(bookDetailBean.getIndexCount());
            if (bookDetailBean.getIndexList() != null && bookDetailBean.getIndexList().size() > 0) {
                firstIndexId = bookDetailBean.getIndexList().get(0).getIndexId();
                draftOfBook.setFirstChapterId(String.valueOf(firstIndexId));
            }
            // The draft's index number is copied only when a read record exists.
            if (bookDetailBean.getReadRecordDto() != null)
                draftOfBook.setIndexNum(bookDetailBean.getReadRecordDto().getIndexNum());
            draftOfBook.setConvertFileType(bookDetailBean.getConvertFileType());
            draftOfBook.setFreePurchase(bookDetailBean.isFreePurchase());
            dbManager.saveBookDraft(draftOfBook);
        }
    }

    @Override
    public void bookIndexListSuccess(List<CatalogueRecordsBean> catalogueBeen) {
        this.catalogueRecords = catalogueBeen;
        boolean isFree = true;
        // isFree starts true, so a currentIndexId missing from the list counts as free; when ids
        // repeat, the last match decides.
        for (CatalogueRecordsBean catalogue : catalogueBeen) {
            if (catalogue.getIndexId() == currentIndexId)
                isFree = catalogue.isFreePurchase();
        }
        // A free chapter moves on to the content request; a paid one shows a notice and opens the
        // purchase screen instead.
        if (isFree) {
            bookContentPresenter.bookContent(String.valueOf(bookDetail.getBookId()), String.valueOf(currentIndexId));
        } else {
            Toast.makeText(currentActivity, "购买书本即可继续阅读！", Toast.LENGTH_SHORT).show();
            Navigator.openBuyBooks(currentActivity, String.valueOf(bookDetail.getBookId()), 1);
        }
    }

    @Override
    public void bookRecommendListSuccess(List<RecommendListBean> recommendListBeans) {

    }

    @Override
    public void bookContentSuccess(BookContentBean bookContent) {
        // Only the part before any query is compared, so a change in query parameters alone does not cause
        // a re-download.
        String serverPath = (bookContent.getStoreUrl().startsWith("http") ? bookContent.getStoreUrl() : "https://" + bookContent.getStoreUrl()).split("\\?")[0];
        // The chapter is downloaded again when there is no draft, no stored path, no file at that
        // path, or a stored URL whose query-free part differs; only a match with an existing file
        // opens the reader directly.
        ChapterBean fileDraft = dbManager.getIndexDraftByKey(String.valueOf(currentIndexId));
        if (fileDraft == null || TextUtils.isEmpty(fileDraft.getIndexAddress())
                || !new File(fileDraft.getIndexAddress()).exists()) {
            downloadChapter(bookContent);
        } else {
            String downloadFilePath = fileDraft.getDownload().split("\\?")[0];
            if (!serverPath.equals(downloadFilePath)) {
                downloadChapter(bookContent);
            } else {
                Navigator.openBookReader(currentActivity, bookDetail.getBookName(), String.valueOf(bookDetail.getBookId()), String.valueOf(currentIndexId), fileDraft.getIndexName(),
                        fileDraft.getIndexAddress(), String.valueOf(readIndexId), readPageNum, bookDirPath, bookDetail.getConvertFileType(), bookDetail.isBought(), catalogueRecords);
            }
        }
    }

    /**
     * Writes the chapter draft before starting the download so onDownloadComplete can read the
     * chapter's name and path from the draft store; the target is
     * bookDirPath/indexId.convertFileType, e.g. index 42 with type epub gives bookDirPath/42.epub.
     */
    private void downloadChapter(BookContentBean bookContent) {
        chapterDownloading = true;
        ChapterBean entity = new ChapterBean();
        entity.setBookId(String.valueOf(bookDetail.getBookId()));
        entity.setIndexAddress(bookDirPath + "/" + String.valueOf(bookContent.getIndexId()) + "." + bookDetail.getConvertFileType());
        entity.setIndexId(String.valueOf(bookContent.getIndexId()));
        entity.setIndexName(bookContent.getIndexName());
        String downloadUrl = bookContent.getStoreUrl().startsWith("http") ? bookContent.getStoreUrl() : "https://" + bookContent.getStoreUrl();
        entity.setDownload(downloadUrl);
        dbManager.saveIndexDraft(entity);
        // The book folder is created when missing, before Aria writes the chapter file into it.
        if (!FileUtils2.fileExists(bookDirPath)) {
            FileUtils2.createDir(currentActivity, bookDirPath);
        }
        Aria.download(this)
                .load(downloadUrl)     //读取下载地址
                .setFilePath(entity.getIndexAddress()) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();  //启动下载
    }

    @Override
    public void addDownLoadIndexSuccess(DownLoadIndexBean downLoadIndexBean) {

    }

    @Override
    public void adddBookSuccess(String bookDetailBean) {

    }

    /**
     * Runs after the server accepts the delete: for each selected book id that has a local draft,
     * it removes the book folder when deleteFiles is set and removes the Aria record, then deletes
     * the draft row whether or not one was found.
     */
    @Override
    public void delBookSuccess(String string) {
        for (String bookId : selectedBookIds) {
            BookBean bookDraft = dbManager.getDraftByKey(bookId);
            if (bookDraft != null) {
                if (deleteFiles) {
                    FileUtils2.deleteRecursive(new File(bookDraft.getBookAddress()));
                }
                Aria.get(this).delRecord(2, bookId, true);
            }
            dbManager.deleteDraft(bookId);
        }
        selectedLoadIds.clear();
        selectedBookIds.clear();
        requestLoadMore();
    }

    /**
     * Pre, start, running, stop and cancel events reach these hooks through the proxy and are
     * ignored.
     */
    public void onDownloadPre(DownloadTask task) {

    }

    public void onDownloadStart(DownloadTask task) {

    }

    public void onDownloadRunning(DownloadTask task) {

    }

    public void onDownloadStop(DownloadTask task) {

    }

    public void onDownloadCancel(DownloadTask task) {

    }

    /**
     * Acts only on a download started by downloadChapter; the task argument is not checked, so the
     * first completion after that call is taken as the chapter. It rereads the chapter draft and
     * repeats the free check against catalogueRecords before opening the reader or the purchase
     * screen.
     */
    public void onDownloadComplete(DownloadTask task) {
        if (chapterDownloading) {
            // Cleared first, so a later completion does not open the reader a second time.
            chapterDownloading = false;
            ChapterBean fileDraft = dbManager.getIndexDraftByKey(String.valueOf(currentIndexId));
            boolean isFree = true;
            for (CatalogueRecordsBean catalogue : catalogueRecords) {
                if (catalogue.getIndexId() == currentIndexId)
                    isFree = catalogue.isFreePurchase();
            }
            if (isFree) {
                Navigator.openBookReader(currentActivity, bookDetail.getBookName(), String.valueOf(bookDetail.getBookId()), String.valueOf(currentIndexId), fileDraft.getIndexName(),
                        fileDraft.getIndexAddress(), String.valueOf(readIndexId), readPageNum, bookDirPath, bookDetail.getConvertFileType(), bookDetail.isBought(), catalogueRecords);
            } else {
                SnackbarUtils.showLongSnackbar(currentActivity, "购买书本即可继续阅读！");
                Navigator.openBuyBooks(currentActivity, String.valueOf(bookDetail.getBookId()), 1);
            }

        }
    }

    /**
     * Like completion, reacts only while chapterDownloading is set and clears it, so only the
     * first failure after downloadChapter shows the message.
     */
    public void onDownloadFail(DownloadTask task, Exception e) {
        if (chapterDownloading) {
            chapterDownloading = false;
            SnackbarUtils.showLongSnackbar(currentActivity, "下载失败");
        }
    }

    /**
     * Resume and wait events are ignored as well.
     */
    public void onDownloadResume(DownloadTask task) {

    }

    public void onDownloadWait(DownloadTask task) {

    }


}
