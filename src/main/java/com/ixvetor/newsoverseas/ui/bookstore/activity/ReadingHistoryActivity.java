/*
 * Shows the user's reading records as a paged three-column grid, lets the user select and delete
 * records in a manage mode, and opens a chosen book in the reader. Opening a book is a chain of
 * callbacks: onItemClick requests the book detail, bookDetailSuccess picks the chapter and
 * requests the catalogue, bookIndexListSuccess checks that the chapter is free and requests its
 * content, and bookContentSuccess either opens a cached file or starts a download. When the
 * download finishes, onTaskComplete opens the reader. Each step reads fields set by the steps
 * before it: bookDetail, currentIndexId, readIndexId, pageNum, catalogueList and bookFilePath.
 * Deletion works from selectedIds, which holds the readId of each selected record.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.UserPrefs;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.ReadRecordPageApi;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.ReadRecordPage;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.iviews.IBookContentView;
import com.ixvetor.libs.httprequest.iviews.IBookDetailViw;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.iviews.IReadRecordDelView;
import com.ixvetor.libs.httprequest.presenters.BookContentPresenter;
import com.ixvetor.libs.httprequest.presenters.BookDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.BookIndexListPresenter;
import com.ixvetor.libs.httprequest.presenters.ReadRecordDelPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;

import app.nav.Navigator;

import app.book.adapter.ReadRecordAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 阅读记录
 */

public class ReadingHistoryActivity extends BasePullWithRecyclerActivity<ReadRecordPage>  implements ReadRecordAdapter.OnReadRecordClickListener,
        IReadRecordDelView, IBookDetailViw, IBookContentView, IBookIndexListViw {

    private ReadRecordAdapter adapter;
    /**
     * Page number sent to ReadRecordPageApi. createApi sets it back to 1 for a fresh load and adds
     * one for each further page.
     */
    private int pageIndex = 1;

    @BindView(R.id.cb_delete)
    CheckBox cb_delete;//全选
    @BindView(R.id.btn_delete)
    TextView btn_delete;//删除
    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;
    @BindView(R.id.lay_no_data)
    LinearLayout lay_no_data;
    /**
     * Always rebuilt from the adapter's selection flags rather than edited in place, so it cannot
     * hold duplicates or stale ids.
     */
    private List<String> selectedIds = new ArrayList<>(); //选中的IDs
    private String[] idArray = new String[0];
    private ReadRecordDelPresenter readRecordDelPresenter;
    /**
     * When true, item clicks toggle selection instead of opening a book, and the bottom delete bar
     * is shown.
     */
    private boolean manageMode;

    private BookDetailPresenter bookDetailPresenter;
    private BookContentPresenter bookContentPresenter;
    private BookStoreDbManager dbManager;
    private BookIndexListPresenter bookIndexListPresenter;
    private List<CatalogueRecordsBean> catalogueList;
    private String bookFilePath;
    private BookDetailBean bookDetail;
    /**
     * Set by startChapterDownload and cleared by onTaskComplete. Only while it is set does a
     * finished download open the reader.
     */
    private boolean pendingDownload;
    /**
     * Chapter to open: the read record's chapter, or firstIndexId when the book has no record.
     */
    private long currentIndexId;
    /**
     * The read record's chapter passed to the reader, or 0 when there is no record.
     */
    private long readIndexId;
    /**
     * First chapter id from the book detail. saveBookDraft sets it for every opened book.
     * bookDetailSuccess uses it as the start chapter when there is no read record.
     */
    private long firstIndexId;
    /**
     * Page inside the chapter from the read record. It is 0 when there is none.
     */
    private int pageNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookshelf;
    }


    @Override
    protected void initViews() {
        getToolBarHelper().setTitle(currentActivity.getString(R.string.reading_history));
        getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.manage));
        // The branch tests the old mode and the flag flips at the end. For example, if manageMode
        // is false, the bar is shown and manageMode becomes true.
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (manageMode) {
                    getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.manage));
                    getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                    layout_bottom.setVisibility(View.GONE);
                } else {
                    getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.exit_management));
                    getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.red_2));
                    layout_bottom.setVisibility(View.VISIBLE);

                    // Entering manage mode keeps any earlier selection, so the delete label and
                    // state must match its count. For example, with 2 ids selected the button is
                    // enabled and shows the delete text with "（2）".
                    if (selectedIds.size() > 0) {
                        btn_delete.setEnabled(true);
                        btn_delete.setClickable(true);
                        btn_delete.setText(currentActivity.getString(R.string.del) + "（" + selectedIds.size() + "）");
                        btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_2));
                    } else {
                        btn_delete.setEnabled(false);
                        btn_delete.setClickable(false);
                        btn_delete.setText(currentActivity.getString(R.string.del));
                        btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
                    }

                    // On an empty list 0 equals 0, so select-all shows as checked.
                    if (selectedIds.size() == adapter.getItemCount()) {
                        cb_delete.setChecked(true);
                    } else {
                        cb_delete.setChecked(false);
                    }
                }
                manageMode = !manageMode;
                adapter.setSelectMode(manageMode);
                adapter.notifyDataSetChanged();
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        // Each change of checked state, including setChecked from code, replaces the box's click
        // handler with one that captures the new state b. The bulk select itself runs only in that
        // click handler.
        cb_delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                compoundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // selectedIds is rebuilt from scratch: every record's readId when b is
                        // true, and none when b is false.
                        selectedIds.clear();
                        for (int j = 0; j < adapter.getList().size(); j++) {
                            adapter.getList().get(j).setSelected(b);

                            if (b) {
                                selectedIds.add(String.valueOf(adapter.getList().get(j).getReadId()));
                            }
                            adapter.notifyDataSetChanged();

                            if (b) {
                                btn_delete.setEnabled(true);
                                btn_delete.setClickable(true);
                                btn_delete.setText(currentActivity.getString(R.string.del) + "（" + selectedIds.size() + "）");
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
        readRecordDelPresenter = new ReadRecordDelPresenter(this);

        // Registers with Aria so that download callbacks for this activity reach the onTask
        // methods below, the proxy's onTaskComplete among them.
        Aria.download(this).register();
        // Book and chapter drafts are kept per member id.
        dbManager =new BookStoreDbManager(UserPrefs.getMemberId(currentActivity),currentActivity);
        bookDetailPresenter = new BookDetailPresenter(this);
        bookContentPresenter = new BookContentPresenter(this);
        bookIndexListPresenter = new BookIndexListPresenter(this);
    }

    public void onTaskComplete(DownloadTask task) {
        // The flag makes only a download started by startChapterDownload open the reader. It is
        // cleared first, so a later completion does not open the reader again.
        if(pendingDownload){
            pendingDownload = false;
            // Reads back the chapter draft saved by startChapterDownload to get its name and local
            // file address.
            ChapterBean chapterBean = dbManager.getIndexDraftByKey(String.valueOf(currentIndexId));
            //判断是否免费
            boolean isFreePurchase = true;
            for (CatalogueRecordsBean bean : catalogueList){
                if(bean.getIndexId()==currentIndexId){
                    isFreePurchase = bean.isFreePurchase();
                }
            }
            if (isFreePurchase) {
                Navigator.openBookReader(currentActivity, bookDetail.getBookName(),String.valueOf( bookDetail.getBookId()),String.valueOf(currentIndexId), chapterBean.getIndexName(),
                        chapterBean.getIndexAddress(), String.valueOf(readIndexId),pageNum,bookFilePath,bookDetail.getConvertFileType(),bookDetail.isBought(),catalogueList);
            }else{
                // Paid chapter: the user is sent to the buy page for this book, with 1 as the
                // final argument.
                SnackbarUtils.showLongSnackbar(currentActivity,"购买书本即可继续阅读！");
                Navigator.openBuyBooks(currentActivity,String.valueOf(bookDetail.getBookId()),1);
            }

        }
    }
    @Override
    public void bookContentSuccess(BookContentBean data) {
        // Only the part before '?' is compared, so a change in the query alone does not start a
        // new download.
        // The store URL gets the same https prefix as the stored download address.
        // For example, "a/12.txt?t=1" becomes "https://a/12.txt".
        String storeUrl = data.getStoreUrl().startsWith("http") ? data.getStoreUrl() : "https://" + data.getStoreUrl();
        String storeBaseUrl = storeUrl.split("\\?")[0];
        // The cached file is reused only if a draft exists, its address is not empty, the file is
        // on disk and the base URLs match. In every other case the chapter is downloaded again.
        ChapterBean chapterBean = dbManager.getIndexDraftByKey(String.valueOf(currentIndexId));
        //判断是否下载过
        if(chapterBean!=null && !TextUtils.isEmpty(chapterBean.getIndexAddress()) && new File(chapterBean.getIndexAddress()).exists()){
            String cachedBaseUrl = chapterBean.getDownload().split("\\?")[0];
            //判断文件是否有变动
            if(storeBaseUrl.equals(cachedBaseUrl)){

                // Opens the reader straight from the local file, and no download callback runs.
                Navigator.openBookReader(currentActivity, bookDetail.getBookName(),String.valueOf( bookDetail.getBookId()),String.valueOf(currentIndexId), chapterBean.getIndexName(),
                        chapterBean.getIndexAddress(), String.valueOf(readIndexId),pageNum,bookFilePath,bookDetail.getConvertFileType(), bookDetail.isBought(),catalogueList);
            }else{
                startChapterDownload(data);
            }
        }else{
            startChapterDownload(data);
        }

    }

    @Override
    public void bookDetailSuccess(BookDetailBean data) {
        // bookDetail is set before saveBookDraft because saveBookDraft reads it to get the read
        // record. saveBookDraft also runs before the branch below because it sets firstIndexId and
        // bookFilePath.
        bookDetail = data;
        saveBookDraft(data);
        if (data.getReadRecordDto() != null) {
            // With a read record the user resumes there. For example, a record with chapter 12,
            // page 5 sets currentIndexId 12, readIndexId 12 and pageNum 5.
            currentIndexId = data.getReadRecordDto().getIndexId();
            readIndexId = data.getReadRecordDto().getIndexId();
            pageNum=data.getReadRecordDto().getPageNum();
        } else {
            // With no record the book starts at the first listed chapter, page 0, or at chapter 0
            // if the detail has no index list.
            currentIndexId = firstIndexId;
            readIndexId = 0;
            pageNum=0;
        }

        // The catalogue is needed before the content request, both for the free check and because
        // the reader receives it.
        bookIndexListPresenter.bookIndexList(String.valueOf(bookDetail.getBookId()));
    }

    @Override
    public void bookIndexListSuccess(List<CatalogueRecordsBean> data) {
        // Kept for onTaskComplete and the reader, which both use this list.
        catalogueList = data;
        // Same rule as in onTaskComplete: an unknown chapter counts as free, and the last matching
        // entry wins.
        boolean isFreePurchase = true;
        for (CatalogueRecordsBean bean : catalogueList){
            if(bean.getIndexId()==currentIndexId){
                isFreePurchase = bean.isFreePurchase();
            }
        }
        if (isFreePurchase) {
            bookContentPresenter.bookContent(String.valueOf(bookDetail.getBookId()),String.valueOf(currentIndexId));
        }else{
            // A paid chapter never reaches the content request, so no download starts for it.
            Toast.makeText(currentActivity, "购买书本即可继续阅读！", Toast.LENGTH_SHORT).show();
            Navigator.openBuyBooks(currentActivity,String.valueOf(bookDetail.getBookId()),1);
        }
    }
    @Override
    public void bookRecommendListSuccess(List<RecommendListBean> data) {

    }
    @Override
    public void addDownLoadIndexSuccess(DownLoadIndexBean data) {

    }
    @Override
    public void adddBookSuccess(String data) {

    }
    /**
     * Sets bookFilePath and firstIndexId for the book being opened, then stores a BookBean only if
     * none exists for this book id.
     */
    private void saveBookDraft(BookDetailBean data){
        BookBean bookBean = dbManager.getDraftByKey(String.valueOf(data.getBookId()));
        // The parts are joined with no separator. For example, files dir "/d/files", app name
        // "App" and book id 7 give "/d/files" + "App" + "7" = "/d/filesApp7".
        bookFilePath = currentActivity.getFilesDir().getPath() + AppUtils.getAppName(currentActivity)+data.getBookId();
        FileUtils2.getFileInDir(currentActivity.getFilesDir().getPath() + AppUtils.getAppName(currentActivity), String.valueOf(data.getBookId()));
        // firstIndexId is updated for every book; only a book with no stored draft gets a new
        // BookBean.
        firstIndexId = 0;
        if (data.getIndexList() != null && data.getIndexList().size() > 0) {
            firstIndexId = data.getIndexList().get(0).getIndexId();
        }
        if (bookBean == null) {
            bookBean = new BookBean();
            bookBean.setBookAddress(bookFilePath);
            bookBean.setBookId(String.valueOf(data.getBookId()));
            bookBean.setBookCover(data.getCoverUrl());
            bookBean.setBookName(data.getBookName());
            bookBean.setIndexCont(data.getIndexCount());

            if (data.getIndexList() != null && data.getIndexList().size() > 0) {
                firstIndexId = data.getIndexList().get(0).getIndexId();
                bookBean.setFirstChapterId(String.valueOf(firstIndexId));
            }

            // Reads the field bookDetail, which bookDetailSuccess sets to this same data before
            // calling here.
            if(bookDetail.getReadRecordDto()!=null) {
                bookBean.setIndexNum(bookDetail.getReadRecordDto().getIndexNum());
            }
            bookBean.setConvertFileType(data.getConvertFileType());
            bookBean.setFreePurchase(data.isFreePurchase());

            dbManager.saveBookDraft(bookBean);
        }
    }
    /**
     * 下载章节信息
     */
    private void startChapterDownload(BookContentBean data) {
        // Set before the download starts, so that the completion callback knows to open the
        // reader.
        pendingDownload = true;
        ChapterBean chapterBean = new ChapterBean();
        chapterBean.setBookId(String.valueOf(bookDetail.getBookId()));
        // For example, bookFilePath "/d/filesApp7", index id 12 and file type "txt" give
        // "/d/filesApp7/12.txt".
        chapterBean.setIndexAddress(bookFilePath+"/"+String.valueOf(data.getIndexId())+"."+bookDetail.getConvertFileType());
        chapterBean.setIndexId(String.valueOf(data.getIndexId()));
        chapterBean.setIndexName(data.getIndexName());
        // Uses the same https prefix rule as bookContentSuccess, so the stored address compares
        // equal there next time.
        if(!data.getStoreUrl().startsWith("http")){
            chapterBean.setDownload("https://"+data.getStoreUrl());
        }else{
            chapterBean.setDownload(data.getStoreUrl());
        }
        // The draft is saved before the download starts, so onTaskComplete can read it back.
        dbManager.saveIndexDraft(chapterBean);
        // The book directory must exist before Aria writes the chapter file into it.
        if (!FileUtils2.fileExists(bookFilePath)) {
            FileUtils2.createDir(currentActivity, bookFilePath);
        }
        // create() starts the task. Its completion arrives in onTaskComplete.
        Aria.download(this)
                .load(chapterBean.getDownload())     //读取下载地址
                .setFilePath(chapterBean.getIndexAddress()) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }
    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Starts empty; onDataLoaded fills it. This activity receives item clicks.
        adapter = new ReadRecordAdapter(currentActivity, new ArrayList<ReadRecordPage.RecordsBean>());
        adapter.setClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        ReadRecordPageApi readRecordPageApi = new ReadRecordPageApi(dataObserver, this);
        // When isRefreshing() is true the next page is requested and onDataLoaded appends it.
        // Otherwise page 1 is requested and the selection state is reset. For example, pageIndex 3
        // becomes 4 in the first case and 1 in the second.
        if (isRefreshing()) {
            pageIndex += 1;
        } else {
            pageIndex = 1;
            selectedIds.clear();
            cb_delete.setChecked(false);
            btn_delete.setEnabled(false);
            btn_delete.setClickable(false);
            btn_delete.setText(currentActivity.getString(R.string.del));
            btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
        }
        readRecordPageApi.setCurrent(String.valueOf(pageIndex));
        return readRecordPageApi;
    }

    @Override
    protected void onDataLoaded(ReadRecordPage page) {
        // The first case appends records, skipping a null page. The second replaces the whole list
        // and shows the empty view when the records are null or empty.
        if (isRefreshing(

        )) {
            if (page.getRecords() != null) {
                adapter.getList().addAll(page.getRecords());
            }
            adapter.notifyDataSetChanged();
        } else {
            if (page.getRecords() == null || page.getRecords().size() == 0) {
                lay_no_data.setVisibility(View.VISIBLE);
            } else {
                lay_no_data.setVisibility(View.GONE);
            }
            adapter.setList(page.getRecords());
        }
    }

    @Override
    public void onItemClick(int pos, ReadRecordPage.RecordsBean item) {

        // Outside manage mode a click starts the book-opening chain, but only for a book that is
        // on sale.
        if (!manageMode) {
            if (item.isOnSale()) {
                bookDetailPresenter.bookDetail(String.valueOf(item.getBookId()));
            }else{
                SnackbarUtils.showLongSnackbar(currentActivity,"该书籍已下架，若有问题，请联系客服处理");
            }

        } else {

            // The click flips only this item's flag. selectedIds is then rebuilt from every item's
            // flag, not just this one.
            adapter.getList().get(pos).setSelected(!item.isSelected());
            selectedIds.clear();
            for (int j = 0; j < adapter.getList().size(); j++) {
                if (adapter.getList().get(j).isSelected()) {
                    selectedIds.add(String.valueOf(adapter.getList().get(j).getReadId()));
                }
            }

            if (selectedIds.size() > 0) {
                btn_delete.setEnabled(true);
                btn_delete.setClickable(true);
                btn_delete.setText(currentActivity.getString(R.string.del) + "（" + selectedIds.size() + "）");
                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_2));
            } else {
                btn_delete.setEnabled(false);
                btn_delete.setClickable(false);
                btn_delete.setText(currentActivity.getString(R.string.del));
                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
            }

            if (selectedIds.size() == adapter.getItemCount()) {
                // setChecked also fires the select-all change listener, which reinstalls the box's
                // click handler with the matching state. It does not change which items are
                // selected.
                cb_delete.setChecked(true);
            } else {
                cb_delete.setChecked(false);
            }

            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void delBookSuccess(String data) {
        // The selection is cleared before requestLoadMore runs, since the deleted ids no longer
        // refer to shown records.
        selectedIds.clear();
        requestLoadMore();
    }

    @OnClick(R.id.btn_delete)
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:

                ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
                confirmDialog.setMessage("是否确认删除？");
                confirmDialog.setCancelText(getString(R.string.cancel));
                confirmDialog.setConfirmText(getString(R.string.del), 0);
                confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onResult(int index) {
                        // Only result index 1 deletes. selectedIds is read at confirm time, not
                        // when the dialog opens.
                        if (index == 1) {
                            readRecordDelPresenter.readRecordDel(selectedIds);
                        }
                    }
                });
                confirmDialog.show();
                break;
        }
    }

    /**
     * These forwarded Aria callbacks take no action. Of the download events, only onTaskComplete
     * has any effect on this screen.
     */
    public void onTaskPre(DownloadTask task) {

    }

    public void onTaskStart(DownloadTask task) {

    }

    public void onTaskStop(DownloadTask task) {

    }

    public void onTaskCancel(DownloadTask task) {

    }

    public void onTaskFail(DownloadTask task, Exception e) {

    }

    public void onTaskResume(DownloadTask task) {

    }

    public void onTaskWait(DownloadTask task) {

    }

    public void onTaskRunning(DownloadTask task) {

    }
}
