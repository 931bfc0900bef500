/*
 * Shows the user's bookshelf as a three-column paged grid and opens a book when it is tapped. In
 * normal mode a tap starts a chain of callbacks: book detail, then the chapter index list, then
 * the chapter content. After that, a chapter file already on disk with the same download address
 * is opened at once; otherwise the chapter is downloaded through Aria and opened when the download
 * completes. Each step relies on fields set by the step before it, so bookDetail, currentIndexId
 * and catalogueRecords are filled in that order. Manage mode turns taps into selections, and the
 * bottom bar deletes the selected shelf entries and reloads the list.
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
import com.ixvetor.libs.httprequest.actionapi.GetBookShelfPageApi;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.BookShelfBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.iviews.IBookContentView;
import com.ixvetor.libs.httprequest.iviews.IBookDetailViw;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.iviews.IBookShelfDelViw;
import com.ixvetor.libs.httprequest.presenters.BookContentPresenter;
import com.ixvetor.libs.httprequest.presenters.BookDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.BookIndexListPresenter;
import com.ixvetor.libs.httprequest.presenters.BookShelfDelPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;

import app.book.adapter.BookShelfAdapter;
import app.nav.Navigator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookshelfActivity extends BasePullWithRecyclerActivity<BookShelfBean> implements
        BookShelfAdapter.OnBookShelfClickListener, IBookIndexListViw, IBookShelfDelViw, IBookDetailViw, IBookContentView {

    @BindView(R.id.cb_delete)
    CheckBox cb_delete;

    @BindView(R.id.btn_delete)
    TextView btn_delete;

    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;

    @BindView(R.id.lay_no_data)
    LinearLayout lay_no_data;

    private BookShelfAdapter adapter;

    /**
     * Page number sent with the shelf request. createApi resets it to 1 on a fresh load and adds 1
     * for each further page.
     */
    private int page = 1;

    private BookShelfDelPresenter delPresenter;

    /**
     * True while the toolbar's manage mode is on; taps then toggle selection instead of opening a
     * book.
     */
    private boolean managing;

    /**
     * Shelf ids (not book ids) of the selected entries, as strings. They are rebuilt from the
     * adapter list on each selection change and sent as they are to the delete request.
     */
    private List<String> selectedIds = new ArrayList<>();

    private String[] emptyStrings = new String[]{};

    private BookDetailPresenter detailPresenter;

    private BookIndexListPresenter indexListPresenter;

    private BookContentPresenter contentPresenter;

    /**
     * Page number from the server's read record, passed to the reader; 0 when the book has no read
     * record.
     */
    private int readPageNum = 0;

    /**
     * Chapter id from the read record, passed to the reader as the resume point, or 0 when there
     * is no record.
     */
    private long readIndexId;

    /**
     * Local store of book and chapter drafts, keyed in initViews to the logged-in member id.
     */
    private BookStoreDbManager dbManager;

    /**
     * Chapter list from the last index-list response. handleTaskComplete reads it, so it must be
     * set before a download finishes.
     */
    private List<CatalogueRecordsBean> catalogueRecords;

    private BookDetailBean bookDetail;

    /**
     * Assigned by saveBookDetail from the detail index list, or 0 when the list is empty.
     */
    private long firstChapterId;

    /**
     * Chapter to open: the read record's chapter if there is one, else firstChapterId.
     */
    private long currentIndexId;

    /**
     * Directory for this book's chapter files, set by saveBookDetail; downloadChapter saves each
     * chapter file inside it.
     */
    private String bookPath;

    /**
     * Set just before a chapter download starts and cleared on that download's completion or
     * failure. Task events that arrive while it is false are ignored.
     */
    private boolean downloading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookshelf;
    }

    @Override
    public void onItemClick(int position, BookShelfBean.RecordsBean data) {
        // In normal mode, a tap on a book that is on sale requests its details; a book that is off
        // sale only shows a snackbar.
        if (!managing) {
            if(!data.isOnSale()){
                SnackbarUtils.showLongSnackbar(currentActivity, "该书籍已下架，若有问题，请联系客服处理");
                return;
            }
            detailPresenter.bookDetail(String.valueOf(data.getBookId()));
        }else {
            // Toggles the tapped entry, then rebuilds selectedIds from the whole list instead of
            // adding or removing one id, so the ids always match the flags.
            adapter.getList().get(position).setSelected(!data.isSelected());
            selectedIds.clear();
            for (int i=0;i<adapter.getList().size();i++){
                if(adapter.getList().get(i).isSelected()){
                    selectedIds.add(String.valueOf(adapter.getList().get(i).getShelfId()));
                }
            }
            // With 2 entries selected, for example, the button shows the delete label followed by
            // （2） in red_2 and is enabled; with none selected it is disabled and shown in red_3.
            if(selectedIds.size()>0){
                btn_delete.setEnabled(true);
                btn_delete.setClickable(true);
                btn_delete.setText(currentActivity.getString(R.string.del)+"（"+selectedIds.size()+"）");
                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_2));
            }else {
                btn_delete.setEnabled(false);
                btn_delete.setClickable(false);
                btn_delete.setText(currentActivity.getString(R.string.del));
                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
            }

            // Select-all is checked only when the selected count equals the adapter's item count,
            // e.g. 3 of 3; 2 of 3 unchecks it.
            if(selectedIds.size()== adapter.getItemCount()){
                cb_delete.setChecked(true);
            }else {
                cb_delete.setChecked(false);
            }

            // Only the tapped row is redrawn, since no other row's flag changed.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void initViews() {
        getToolBarHelper().setTitle(currentActivity.getString(R.string.shelf_Page));
        getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.manage));

        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branches set up the toolbar and bottom bar for the mode being entered. They
                // test the old value of managing, which is flipped only afterwards.
                if(managing){
                    getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.manage));
                    getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                    layout_bottom.setVisibility(View.GONE);

                }else {
                    getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.exit_management));
                    getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.red_2));
                    layout_bottom.setVisibility(View.VISIBLE);
                    // Entering manage mode restores the delete button and select-all state from
                    // any ids still kept from earlier selections.
                    if(selectedIds.size()>0){
                        btn_delete.setEnabled(true);
                        btn_delete.setClickable(true);
                        btn_delete.setText(currentActivity.getString(R.string.del)+"（"+ selectedIds.size()+"）");
                        btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_2));
                    }else {
                        btn_delete.setEnabled(false);
                        btn_delete.setClickable(false);
                        btn_delete.setText(currentActivity.getString(R.string.del));
                        btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
                    }
                    if(selectedIds.size()== adapter.getItemCount()){
                        cb_delete.setChecked(true);
                    }else {
                        cb_delete.setChecked(false);
                    }
                }
                managing = !managing;
                // The whole grid is redrawn so every cell picks up the new select mode.
                adapter.setSelectMode(managing);
                adapter.notifyDataSetChanged();
            }
        });


        mRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        // Each checked change installs a new click listener holding the new isChecked value. That
        // listener sets every entry's flag to that value, and fills selectedIds with all shelf ids
        // when it is true or leaves it empty when it is false.
        cb_delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                compoundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIds.clear();
                        for (int i = 0; i< adapter.getList().size(); i++){
                            adapter.getList().get(i).setSelected(isChecked);
                            if(isChecked){
                                selectedIds.add(String.valueOf(adapter.getList().get(i).getShelfId()));
                            }
                            adapter.notifyDataSetChanged();
                            if(isChecked){
                                btn_delete.setEnabled(true);
                                btn_delete.setClickable(true);
                                btn_delete.setText(currentActivity.getString(R.string.del)+"（"+ selectedIds.size()+"）");
                                btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_2));
                            }else {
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

        // Registering with Aria lets its task events reach this activity's handleTask methods
        // through BookshelfActivity$$DownloadListenerProxy.
        Aria.download(this).register();
        // Drafts are stored per member, so each login sees only its own stored books and chapters.
        dbManager = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);

        // Each presenter reports back through this activity's view callbacks, such as
        // bookDetailSuccess and bookIndexListSuccess.
        delPresenter = new BookShelfDelPresenter(this);
        detailPresenter = new BookDetailPresenter(this);
        contentPresenter = new BookContentPresenter(this);
        indexListPresenter = new BookIndexListPresenter(this);
    }

    /**
     * The callbacks from handleTaskPre to handleTaskResume do nothing; only completion and failure
     * act on a download.
     */
    public void handleTaskPre(DownloadTask task) {

    }

    public void handleTaskStart(DownloadTask task) {

    }

    public void handleTaskRunning(DownloadTask task) {

    }

    public void handleTaskStop(DownloadTask task) {

    }

    public void handleTaskCancel(DownloadTask task) {

    }

    public void handleTaskWait(DownloadTask task) {

    }

    public void handleTaskResume(DownloadTask task) {

    }

    /**
     * Uses up the downloading flag, so only one completion per downloadChapter call opens the
     * reader; a completion that arrives with the flag already cleared returns at once.
     */
    public void handleTaskComplete(DownloadTask task) {
        if(downloading){
            downloading = false;
        }else {
            return;
        }
        // The chapter draft that downloadChapter saved supplies the name and file path passed to
        // the reader.
        ChapterBean index = dbManager.getIndexDraftByKey(String.valueOf(currentIndexId));
        // Free by default: a chapter missing from catalogueRecords counts as readable, and if the
        // chapter appears more than once, the last match decides.
        boolean freePurchase = true;
        for(CatalogueRecordsBean bean : catalogueRecords){
            if(bean.getIndexId()==currentIndexId){
                freePurchase = bean.isFreePurchase();
            }
        }
        // Example: with currentIndexId 42 and a catalogue entry 42 whose isFreePurchase is false,
        // a purchase snackbar and the buy screen replace the reader.
        if (freePurchase){
            Navigator.openBookReader(currentActivity,bookDetail.getBookName(), String.valueOf(bookDetail.getBookId()), String.valueOf(currentIndexId),
                    index.getIndexName(), index.getIndexAddress(), String.valueOf(readIndexId), readPageNum, bookPath, bookDetail.getConvertFileType(), bookDetail.isBought() , catalogueRecords);
        }else {
            SnackbarUtils.showLongSnackbar(currentActivity,  "购买书本即可继续阅读！");
            Navigator.openBuyBooks(currentActivity, String.valueOf(bookDetail.getBookId()),1);
        }
    }

    /**
     * A failure is reported only for a download this screen started. Clearing the flag means a
     * later completion event for it is ignored.
     */
    public void handleTaskFail(DownloadTask task, Exception e) {
        if(downloading){
            downloading = false;
            SnackbarUtils.showLongSnackbar(currentActivity,  "下载失败");
        }
    }

    @Override
    public void bookDetailSuccess(BookDetailBean detailBean) {
        // The detail and the local draft are stored first, because saveBookDetail sets
        // firstChapterId, which is needed below when there is no read record.
        bookDetail = detailBean;
        saveBookDetail(detailBean);
        // With a read record, the reader resumes at that record's chapter and page. Without one it
        // opens the first chapter at page 0, or chapter id 0 when the detail has no index list.
        if(detailBean.getReadRecordDto() != null){
            currentIndexId = detailBean.getReadRecordDto().getIndexId();
            readIndexId = detailBean.getReadRecordDto().getIndexId();
            readPageNum = detailBean.getReadRecordDto().getPageNum();
        }else {
            currentIndexId = firstChapterId;
            readIndexId = 0;
            readPageNum = 0;
        }

        // Next step of the chain; bookIndexListSuccess continues with the currentIndexId chosen
        // here.
        indexListPresenter.bookIndexList(bookDetail.getBookId()+"");

    }

    @Override
    public void bookIndexListSuccess(List<CatalogueRecordsBean> beans) {
        // Kept for the reader and for handleTaskComplete, which repeats the same free check.
        catalogueRecords = beans;

        boolean freePurchase = true;
        for(CatalogueRecordsBean bean : beans){
            if(bean.getIndexId()==currentIndexId){
                freePurchase = bean.isFreePurchase();
            }
        }
        // Content is requested only when the chapter is free, or is not found in the list;
        // otherwise a toast and the buy screen take the place of the reader.
        if (freePurchase){
            contentPresenter.bookContent(String.valueOf(bookDetail.getBookId()), String.valueOf(currentIndexId));
        }else {
            Toast.makeText(currentActivity, "购买书本即可继续阅读！", Toast.LENGTH_SHORT).show();
            Navigator.openBuyBooks(currentActivity, String.valueOf(bookDetail.getBookId()),1);
        }
    }

    /**
     * Sets bookPath and firstChapterId on every call, but writes a BookBean draft only when none
     * exists for this book id, so an existing draft keeps the fields it already has.
     */
    private void saveBookDetail(BookDetailBean detailBean) {
        BookBean book = dbManager.getDraftByKey(String.valueOf(detailBean.getBookId()));
        // Plain concatenation with no separators: a files-dir path P, app name N and book id 7
        // give P followed directly by N and then 7.
        bookPath = currentActivity.getFilesDir().getPath() + AppUtils.getAppName(currentActivity) + detailBean.getBookId();
        FileUtils2.getFileInDir(currentActivity.getFilesDir().getPath()+AppUtils.getAppName(currentActivity), String.valueOf(detailBean.getBookId()));
        // Reset first, so a book without an index list leaves 0 rather than the previous book's
        // first chapter.
        firstChapterId = 0;
        if(detailBean.getIndexList() != null && detailBean.getIndexList().size()>0){
            firstChapterId = detailBean.getIndexList().get(0).getIndexId();
        }
        if(book==null){
            book = new BookBean();
            book.setBookAddress(bookPath);
            book.setBookId(detailBean.getBookId()+"");
            book.setBookCover(detailBean.getCoverUrl());
            book.setBookName(detailBean.getBookName());
            book.setIndexCont(detailBean.getIndexCount());
            if(detailBean.getIndexList() != null && detailBean.getIndexList().size()>0){
                firstChapterId = detailBean.getIndexList().get(0).getIndexId();
                book.setFirstChapterId(String.valueOf(firstChapterId));
            }
            if(detailBean.getReadRecordDto() != null){
                book.setIndexNum(detailBean.getReadRecordDto().getIndexNum());
            }
            book.setConvertFileType(detailBean.getConvertFileType());
            book.setFreePurchase(detailBean.isFreePurchase());
            dbManager.saveBookDraft(book);
        }
    }

    @Override
    public void bookRecommendListSuccess(List<RecommendListBean> beans) {

    }

    /**
     * Only the part of each URL before any "?" is compared.
     */
    @Override
    public void bookContentSuccess(BookContentBean bean) {
        String storeurl = bean.getStoreUrl().split("\\?")[0];
        if(!storeurl.startsWith("http")){
            storeurl = "https://"+storeurl;
        }

        ChapterBean index = dbManager.getIndexDraftByKey(String.valueOf(currentIndexId));
        // The cached chapter is reused only if its draft has a path, that file exists, and its
        // stored address matches. For example, a stored a/1.txt?t=5 and a new a/1.txt?t=9 both
        // reduce to a/1.txt; every other case downloads the chapter again.
        if(index !=null && !TextUtils.isEmpty(index.getIndexAddress()) && new File(index.getIndexAddress()).exists()){
            String cachedUrl = index.getDownload().split("\\?")[0];
            if (storeurl.equals(cachedUrl)){
                Navigator.openBookReader(currentActivity,bookDetail.getBookName(), String.valueOf(bookDetail.getBookId()), String.valueOf(currentIndexId),
                        index.getIndexName(), index.getIndexAddress(), String.valueOf(readIndexId), readPageNum, bookPath, bookDetail.getConvertFileType(), bookDetail.isBought() , catalogueRecords);
            }else {
                downloadChapter(bean);
            }
        } else {
            downloadChapter(bean);
        }
    }

    private void downloadChapter(BookContentBean bean) {
        // The flag is set before the download starts so its completion is acted on, and the draft
        // is saved first so handleTaskComplete can read the chapter's name and path.
        downloading = true;
        ChapterBean index = new ChapterBean();
        index.setBookId(String.valueOf(bookDetail.getBookId()));
        // The file goes to bookPath/<chapter id>.<convertFileType>, e.g. bookPath/42.<type> for
        // chapter 42.
        index.setIndexAddress(bookPath+"/"+bean.getIndexId() +"."+ bookDetail.getConvertFileType());
        index.setIndexId(String.valueOf(bean.getIndexId()));
        index.setIndexName(bean.getIndexName());
        // Same https prefixing as in bookContentSuccess, but here the query string is kept in the
        // stored address.
        if(!bean.getStoreUrl().startsWith("http")){
            index.setDownload("https://"+bean.getStoreUrl());
        }else {
            index.setDownload(bean.getStoreUrl());
        }
        dbManager.saveIndexDraft(index);
        // The book directory is created on demand, because the first chapter download of a book
        // may find it missing.
        if(!FileUtils2.fileExists(bookPath)){
            FileUtils2.createDir(currentActivity,bookPath);
        }
        // Aria is told to go ahead even if another task holds the same path, and to skip its own
        // permission check; the outcome then arrives through the registered proxy.
        Aria.download(this)
                .load(index.getDownload())     //读取下载地址
                .setFilePath(index.getIndexAddress()) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();

    }

    @Override
    public void delBookSuccess(String response) {
        // After a deletion, the selection is cleared and the list is requested again through the
        // base class's requestLoadMore.
        selectedIds.clear();
        requestLoadMore();
    }

    @Override
    public void adddBookSuccess(String response) {

    }

    @Override
    public void addDownLoadIndexSuccess(DownLoadIndexBean response) {

    }

    @Override
    protected IxvetorApi createApi() {
        GetBookShelfPageApi api = new GetBookShelfPageApi(dataObserver, this);
        // When isRefreshing() is true the next page is fetched, e.g. page 2 after page 1.
        // Otherwise page resets to 1, and the selection and delete controls are reset, since a
        // fresh list replaces the entries they referred to.
        if (isRefreshing()) {
            page = page + 1;
        } else {
            page = 1;
            selectedIds.clear();
            cb_delete.setChecked(false);
            btn_delete.setEnabled(false);
            btn_delete.setClickable(false);
            btn_delete.setText(currentActivity.getString(R.string.del));
            btn_delete.setTextColor(currentActivity.getResources().getColor(R.color.red_3));
        }
        api.setCurrent(String.valueOf(page));

        return api;
    }

    @Override
    protected void onDataLoaded(BookShelfBean data) {
        // Mirrors createApi: a further page is appended, while a first page replaces the list and
        // decides the empty view, which shows for null or zero records.
        if (isRefreshing()) {
            if (data.getRecords() != null) {
                // Null records on a further page add nothing but still trigger a redraw.
                adapter.getList().addAll(data.getRecords());
            }
            adapter.notifyDataSetChanged();
        } else {

            if (data.getRecords() == null || data.getRecords().size() == 0) {
                lay_no_data.setVisibility(View.VISIBLE);
            } else {
                lay_no_data.setVisibility(View.GONE);
            }
            adapter.setList(data.getRecords());
        }
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter starts empty and onDataLoaded fills it; this activity receives its item
        // clicks.
        adapter = new BookShelfAdapter(currentActivity, new ArrayList<>());
        adapter.setClickListener(this);
        return adapter;
    }

    @OnClick({R.id.btn_delete})
    public void onBindClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_delete) {
            // Deletion waits for confirmation; cancelling leaves the selection as it is.
            ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
            confirmDialog.setMessage("是否确认删除？");
            confirmDialog.setCancelText(getString(R.string.cancel));
            confirmDialog.setConfirmText(getString(R.string.del), 0);
            confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onResult(int action) {
                    // 1 is the confirm button
                    if (action == 1) {
                        // Sends the current shelf ids; delBookSuccess then clears them and
                        // reloads.
                        delPresenter.bookShelfDel(selectedIds);
                    }
                }
            });
            confirmDialog.show();
        }
    }
}
