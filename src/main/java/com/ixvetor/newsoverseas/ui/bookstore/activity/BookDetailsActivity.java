/*
 * Drives a book's detail screen: it requests detail and recommendations through presenters,
 * renders cover, catalogue and buttons from the purchase, free and download flags, and runs two
 * flows. Reading goes openReadPage or readChapter, bookIndexListSuccess, then bookContentSuccess,
 * which opens the reader on a matching local chapter file or downloads it with Aria and opens the
 * reader in onChapterDownloadComplete. Whole-book download goes startDownloadAll, then
 * addDownLoadIndexSuccess page by page, ending in one Aria group download. Both flows share
 * bookDetail, bookStoreDb, the chapter ids and bookDir; the buttons that start them return early
 * until bookDetail holds a catalogue.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import app.nav.Navigator;

import app.prefs.UserPrefs;

import app.image.ImageLoader;

import app.book.adapter.CatalogueAdapter;

import app.book.adapter.RecommendAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.arialyy.aria.core.task.DownloadTask;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.iviews.IBookContentView;
import com.ixvetor.libs.httprequest.iviews.IBookDetailViw;
import com.ixvetor.libs.httprequest.iviews.IBookDownloadUpdateView;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.presenters.BookContentPresenter;
import com.ixvetor.libs.httprequest.presenters.BookDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.BookDownloadUpdatePresenter;
import com.ixvetor.libs.httprequest.presenters.BookIndexListPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BookTypeAdapter;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.MixTextProgressBar;
import com.ixvetor.newsoverseas.widgets.SearchHistoryFoldLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView2;
import com.ixleria.android.kooreader.view.FBLoadingDialog;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wingjay.blurimageviewlib.BlurImageView;

import events.BizorgRefreshEvent;

import events.BookDownloadChangedEvent;

import events.BookPurchasedEvent;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for four presenters and the listener for three adapters, so every network
 * result and list click comes back into this one instance and its shared fields.
 */
public class BookDetailsActivity extends BaseActivity implements IBookDetailViw, PermissionRequester.PermissionResultListener, IBookDownloadUpdateView, IBookIndexListViw, CatalogueAdapter.OnCatalogueClickListener, IBookContentView, BookTypeAdapter.TypeClickListener, RecommendAdapter.OnRecommendClickListener {

    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_report2)
    ImageView iv_report2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_information)
    ExpandableTextView2 tv_information;
    @BindView(R.id.iv_cover)
    RoundedImageView iv_cover;
    @BindView(R.id.iv_bg)
    BlurImageView iv_bg;
    @BindView(R.id.lay_recommnet)
    LinearLayout lay_recommnet;
    @BindView(R.id.ry_catalogue)
    RecyclerView ry_catalogue;
    @BindView(R.id.btn_all_catalogue)
    TextView btn_all_catalogue;
    @BindView(R.id.btn_purchase)
    TextView btn_purchase;
    @BindView(R.id.btn_download)
    MixTextProgressBar btn_download;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.btn_read)
    TextView btn_read;
    @BindView(R.id.ry_recomment)
    RecyclerView ry_recomment;
    @BindView(R.id.flow_list)
    SearchHistoryFoldLayout flow_list;

    /**
     * Read from the intent; it is the draft key, the group download alias and the last part of
     * bookDir.
     */
    private String bookId;
    private BookDetailPresenter detailPresenter;
    private BookDownloadUpdatePresenter downloadUpdatePresenter;
    private BookIndexListPresenter indexListPresenter;
    private BookContentPresenter contentPresenter;
    private CatalogueAdapter catalogueAdapter;
    private RecommendAdapter recommendAdapter;
    private ImageLoader imageLoader;
    private PermissionRequester shareHelper;
    /**
     * Latest catalogue from bookIndexListSuccess, handed to the reader on every open.
     */
    private List<CatalogueRecordsBean> catalogueList;

    private String bookName;
    /**
     * Set once in initData2; chapter files are written below it as indexId plus "." plus
     * convertFileType.
     */
    private String bookDir;
    /**
     * Filled in step with subFileNames, so the URL and file name at the same index belong to the
     * same chapter; both are cleared by startDownloadAll.
     */
    List<String> downloadUrls = new ArrayList<>();
    List<String> subFileNames = new ArrayList<>();
    private BookStoreDbManager bookStoreDb;
    /**
     * Local draft row for this book; null when no member id was found or no draft has been saved
     * yet.
     */
    private BookBean draftBook;

    private long currentIndexId; // 当前点击阅读章节id
    private long recordIndexId; // 最近一次阅读章节id
    private int pageNum; // 页码位置

    /**
     * One-based page number for the paged download index; reset to 1 by startDownloadAll.
     */
    private int pageIndex = 1;
    /**
     * Records handled over all pages so far; compared with the reported total to end paging.
     */
    private int indexedRecordCount;
    /**
     * "db" means chapter text is stored in the database row; any other value is used as the
     * chapter file extension.
     */
    private String convertFileType;
    private ChapterBean currentChapter;
    private FBLoadingDialog loadingDialog;
    /**
     * True only between startChapterDownload and the first completion or failure callback; the
     * chapter callbacks do nothing while it is false.
     */
    private boolean waitingChapter;
    /**
     * Chapter being downloaded for reading, used on completion to look its draft up again.
     */
    private long chapterIndexId;
    private String bookDesc;
    /**
     * First catalogue entry's id, the start chapter when the book has no read record.
     */
    private long firstIndexId;
    private BookDetailBean bookDetail;
    private String[] permissions = {};
    /**
     * Id returned when the group download is created, cancelled again in onGroupComplete.
     */
    private long groupTaskId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_details;
    }

    @Override
    protected void initData2() {
        bookId = getIntent().getStringExtra("bookId");
        // Registering lets the listener proxies deliver this book's task callbacks here;
        // resumeAllTask then restarts stopped tasks, so an unfinished download can report progress
        // again.
        Aria.download(this).register();
        Aria.download(this).resumeAllTask();
        // The draft database needs a member id; without one bookStoreDb stays null until
        // startDownloadAll, addDownLoadIndexSuccess or a refresh event creates it.
        if (!TextUtils.isEmpty(UserPrefs.getMemberId(currentActivity))) {
            bookStoreDb = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
            draftBook = bookStoreDb.getDraftByKey(bookId);
        }

        Aria.download(this).getGroupTaskList();
        imageLoader = new ImageLoader(this);
        bookDir = currentActivity.getFilesDir().getPath() + AppUtils.getAppName(currentActivity) + bookId;
        String rootPath = currentActivity.getFilesDir().getPath() + AppUtils.getAppName(currentActivity);
        FileUtils2.getFileInDir(rootPath, String.valueOf(bookId));

        detailPresenter = new BookDetailPresenter(this);
        contentPresenter = new BookContentPresenter(this);
        downloadUpdatePresenter = new BookDownloadUpdatePresenter(this);
        indexListPresenter = new BookIndexListPresenter(this);
        // Both requests are asynchronous; their results arrive in bookDetailSuccess and
        // bookRecommendListSuccess.
        detailPresenter.bookDetail(bookId);
        detailPresenter.bookRecommendList(bookId);

        ry_catalogue.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The catalogue starts empty and is filled by renderBookDetail once the detail arrives.
        catalogueAdapter = new CatalogueAdapter(currentActivity, new ArrayList<>());
        catalogueAdapter.setOnCatalogueClickListener(this);
        ry_catalogue.setAdapter(catalogueAdapter);

        // Recommendations are laid out three per row.
        ry_recomment.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        recommendAdapter = new RecommendAdapter(currentActivity, new ArrayList<>());
        recommendAdapter.setOnRecommendClickListener(this);
        ry_recomment.setAdapter(recommendAdapter);

        // Grant results come back through onResultSuccess, where request code 200 restarts the
        // download and 201 the read flow.
        shareHelper = new PermissionRequester(currentActivity);
        shareHelper.setResultListener(this);
    }

    /**
     * Builds a fresh BookBean from bookDetail and the current fields and saves it, so bookStoreDb
     * and bookDetail must both be set; draftBook is only refreshed, not used to build the row.
     */
    private void saveBookDraft() {
        // 将草稿写入数据库
        draftBook = bookStoreDb.getDraftByKey(bookId);
        BookBean bookBean = new BookBean();
        bookBean.setBookAddress(bookDir);
        bookBean.setBookId(bookId);
        bookBean.setBookCover(bookDetail.getCoverUrl());
        bookBean.setBookName(bookName);
        bookBean.setIndexCont(bookDetail.getIndexCount());
        // The first chapter id is stored only when the catalogue has at least one entry.
        if (bookDetail.getIndexList() != null && bookDetail.getIndexList().size() > 0) {
            bookBean.setFirstChapterId(String.valueOf(bookDetail.getIndexList().get(0).getIndexId()));
        }
        // The saved chapter number comes from the read record, so a book never read is saved
        // without it.
        if (bookDetail.getReadRecordDto() != null) {
            bookBean.setIndexNum(bookDetail.getReadRecordDto().getIndexNum());
        }
        bookBean.setConvertFileType(convertFileType);
        bookBean.setFreePurchase(bookDetail.isFreePurchase());
        bookStoreDb.saveBookDraft(bookBean);
    }

    @OnClick({R.id.iv_back2, R.id.iv_report2, R.id.btn_info, R.id.btn_purchase, R.id.btn_download, R.id.btn_all_catalogue, R.id.btn_add, R.id.btn_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_report2:
                // Sharing needs the loaded detail for its URL, cover and text, so a tap before it
                // arrives does nothing.
                if (bookDetail == null) break;
                String memberId = UserPrefs.getMemberId(currentActivity);
                Bundle bundle = new Bundle();
                bundle.putString("url", bookDetail.getShareUrl());
                bundle.putString("imageUrl", bookDetail.getCoverUrl());
                bundle.putString("content", bookDetail.getBookDesc());
                bundle.putString("memberId", memberId);
                bundle.putString("title", bookDetail.getBookName());
                bundle.putBoolean("isShowSettingInShare", false);
                bundle.putBoolean("isFromPersonalHom", true);
                ShareDialog.newInstance(currentActivity, bundle);
                break;
            case R.id.btn_info:
                Navigator.openBookIntroduction(currentActivity, bookDesc);
                break;
            case R.id.btn_purchase:
                // Purchase, download and read return early on a failed login check, and then again
                // while the detail has no catalogue entries.
                if (!Navigator.ensureLoggedIn(currentActivity)) return;
                if (bookDetail == null || bookDetail.getIndexList() == null || bookDetail.getIndexList().size() == 0) return;
                Navigator.openBuyBooks(currentActivity, bookId, 1);
                break;
            case R.id.btn_download:
                if (!Navigator.ensureLoggedIn(currentActivity)) return;
                if (bookDetail == null || bookDetail.getIndexList() == null || bookDetail.getIndexList().size() == 0) return;
                startDownloadAll();
                break;
            case R.id.btn_all_catalogue:
                if (bookDetail == null) return;
                // The full catalogue screen gets the book folder, file type and bought flag so it
                // can open chapters on its own.
                Navigator.openCatalogueList(currentActivity, bookId, bookDir, convertFileType, bookDetail.isBought());

                break;
            case R.id.btn_add:
                if (!Navigator.ensureLoggedIn(currentActivity)) return;
                // A successful add comes back through adddBookSuccess, which greys out this
                // button.
                detailPresenter.addBookShelf(bookId);
                break;
            case R.id.btn_read:
                if (!Navigator.ensureLoggedIn(currentActivity)) return;
                if (bookDetail == null || bookDetail.getIndexList() == null || bookDetail.getIndexList().size() == 0)
                    return;
                // Without the permissions the dialog explains storage first; only result 1
                // continues to openReadPage, and any other result does nothing. The request itself
                // is made later in bookContentSuccess.
                if (!AndPermission.hasPermissions(currentActivity, permissions)) {
                    TipsDialog tipsDialog = new TipsDialog(currentActivity);
                    tipsDialog.setTitleText("系统需要将书籍存储为本地文件后方能阅读，需向您申请存储权限。");
                    tipsDialog.setFalseText(getString(R.string.cancle));
                    tipsDialog.setTrueText(getString(R.string.ok), 0);
                    tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int position) {
                            if (position == 1) {
                                openReadPage();
                            }
                        }
                    });
                    tipsDialog.show();
                } else {
                    openReadPage();
                }
                break;
        }
    }

    private void openReadPage() {
        // The draft is saved before reading so the reader and chapter lookups find the book row.
        saveBookDraft();
        // The read record sets start chapter, record chapter and page; without it only
        // currentIndexId changes, to the first chapter, and recordIndexId and pageNum keep their
        // earlier values.
        if (bookDetail.getReadRecordDto() != null) {
            // 上次读到这里
            currentIndexId = bookDetail.getReadRecordDto().getIndexId();
            recordIndexId = bookDetail.getReadRecordDto().getIndexId();
            pageNum = bookDetail.getReadRecordDto().getPageNum();
        } else {
            currentIndexId = firstIndexId;
        }
        // The fresh catalogue arrives in bookIndexListSuccess, which continues the read flow.
        indexListPresenter.bookIndexList(bookId);
    }

    private void startDownloadAll() {
        // The button stays disabled for the whole download; only onGroupFail enables it again,
        // which blocks a second start while paging runs.
        btn_download.setEnabled(false);
        btn_download.setClickable(false);
        pageIndex = 1;
        // Both lists, the record count and pageIndex restart so paging starts again from page 1
        // with no leftovers from an earlier attempt.
        downloadUrls.clear();
        subFileNames.clear();
        indexedRecordCount = 0;
        // "db" books show the start message now; file books show it from onGroupResume.
        if ("db".equals(convertFileType)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "开始下载");
        }
        // Recreated for the current member so a login made after initData2 is used.
        bookStoreDb = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        draftBook = bookStoreDb.getDraftByKey(bookId);
        // A draft whose chapter count equals the book's index count counts as fully downloaded:
        // with 120 saved chapters and indexCount 120 it only reports success and notifies the
        // server. Otherwise the draft is saved and page 1 of the download index is requested.
        if (draftBook == null || draftBook.getChapterList().size() != bookDetail.getIndexCount()) {
            saveBookDraft();
            detailPresenter.getDownloadIndex(bookId, String.valueOf(pageIndex));
        } else {
            SnackbarUtils.showShortSnackbar(currentActivity, "下载成功");
            btn_download.setVisibility(View.GONE);
            downloadUpdatePresenter.bookDownloadUpdate(bookId);
        }
    }

    @Override
    public void bookDetailSuccess(BookDetailBean bean) {
        // Stored before rendering because the click handlers, saveBookDraft and the chapter
        // callbacks all read this field later.
        bookDetail = bean;
        renderBookDetail(bean);
    }

    private void renderBookDetail(BookDetailBean bean) {
        // Kept for saveBookDraft, file paths and the reader.
        bookName = bean.getBookName();
        convertFileType = bean.getConvertFileType();
        if (bean.isShareAble()) {
            iv_report2.setVisibility(View.VISIBLE);
        } else {
            iv_report2.setVisibility(View.GONE);
        }
        // A bought book marks every catalogue entry as free purchase, so onCatalogueClick opens
        // chapters instead of the purchase page.
        if (bean.isBought()) {
            for (int i = 0; i < bean.getIndexList().size(); i++) {
                bean.getIndexList().get(i).setFreePurchase(true);
            }
        }
        // firstIndexId and the catalogue list change only when the detail has entries, so an empty
        // catalogue leaves the previous ones in place.
        if (bean.getIndexList() != null && bean.getIndexList().size() > 0) {
            firstIndexId = bean.getIndexList().get(0).getIndexId();
            catalogueAdapter.setList(bean.getIndexList());
        }
        tv_title.setText(bean.getBookName());
        tv_author.setText("作者：" + bean.getAuthorName());
        tv_information.setContent(bean.getBookDesc());
        bookDesc = bean.getBookDesc();
        imageLoader.loadWithCacheAll(bean.getCoverUrl(), iv_cover);
        iv_bg.setBlurImageByUrl(bean.getCoverUrl());

        BookTypeAdapter typeAdapter = new BookTypeAdapter();
        typeAdapter.setData(bean.getTypeList());
        typeAdapter.setListener(this);
        flow_list.setAdapter(typeAdapter);

        iv_bg.setBlurFactor(60);

        // Collected books get the same disabled grey state that adddBookSuccess sets; other books
        // get an enabled add button.
        if (bean.isCollected()) {
            btn_add.setEnabled(false);
            btn_add.setClickable(false);
            btn_add.setText(currentActivity.getString(R.string.book_tip6));
            btn_add.setTextColor(currentActivity.getResources().getColor(R.color.text_cccccc));
        } else {
            btn_add.setEnabled(true);
            btn_add.setClickable(true);
            btn_add.setText(currentActivity.getString(R.string.book_tip7));
            btn_add.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
        }

        btn_download.setText("下载书籍");
        // The bar is drawn full at 100 of 100 before any download; onGroupResume later replaces
        // the maximum with the file size.
        btn_download.setMax(100);
        btn_download.setProgress(100);
        // Free and bought books both hide purchase, hide download when the local draft has
        // chapters and the server reports the book downloaded, show it when downloadable and hide
        // it otherwise. Other books show purchase, never download, and show read only when free
        // reading is allowed.
        if (bean.isFreePurchase()) {
            btn_purchase.setVisibility(View.GONE);
            if (draftBook != null && draftBook.getChapterList().size() > 0 && bean.isDownloaded()) {
                btn_download.setVisibility(View.GONE);
            } else if (bean.isDownloadAble()) {
                btn_download.setVisibility(View.VISIBLE);
            } else {
                btn_download.setVisibility(View.GONE);
            }

            btn_read.setVisibility(View.VISIBLE);
            btn_read.setText(currentActivity.getString(R.string.star_trials));

        } else {
            if (bean.isBought()) {
                btn_purchase.setVisibility(View.GONE);
                if (draftBook != null && draftBook.getChapterList().size() > 0 && bean.isDownloaded()) {
                    btn_download.setVisibility(View.GONE);
                } else if (bean.isDownloadAble()) {
                    btn_download.setVisibility(View.VISIBLE);
                } else {
                    btn_download.setVisibility(View.GONE);
                }

                btn_read.setVisibility(View.VISIBLE);
                btn_read.setText(currentActivity.getString(R.string.star_trials));
            } else {
                btn_purchase.setVisibility(View.VISIBLE);
                btn_download.setVisibility(View.GONE);
                if (bean.isFreeRead()) {
                    btn_read.setVisibility(View.VISIBLE);
                    btn_read.setText(currentActivity.getString(R.string.free_trials));
                } else {
                    btn_read.setVisibility(View.GONE);
                }
            }

        }
        // A read record replaces the read button text with a truncated percentage: a ratio of
        // 0.456 becomes 45, giving "继续阅读45%". Only the text changes, so a hidden button stays
        // hidden.
        if (bean.getReadRecordDto() != null) {
            double readRatio = TextHelper.calculateRatio(bean.getReadRecordDto().getIndexCount(), bean.getReadRecordDto().getIndexNum(), bean.getReadRecordDto().getPageCount(), bean.getReadRecordDto().getPageNum());
            int readPercent = (int) (readRatio * 100);
            btn_read.setText("继续阅读" + readPercent + "%");
        }
    }

    @Override
    public void bookRecommendListSuccess(List<RecommendListBean> list) {
        // A null or empty list hides the whole recommendation section.
        if (list == null || list.size() == 0) {
            lay_recommnet.setVisibility(View.GONE);
        } else {
            lay_recommnet.setVisibility(View.VISIBLE);
            recommendAdapter.setList(list);
        }
    }

    @Override
    public void adddBookSuccess(String msg) {
        // Puts the add button in the same disabled state that renderBookDetail uses for collected
        // books.
        btn_add.setEnabled(false);
        btn_add.setClickable(false);
        btn_add.setText(currentActivity.getString(R.string.book_tip6));
        btn_add.setTextColor(currentActivity.getResources().getColor(R.color.text_cccccc));
        SnackbarUtils.showShortSnackbar(currentActivity, currentActivity.getString(R.string.book_tip6));
    }

    @Override
    public void updateSuccess(String msg) {

    }

    @Override
    public void onResultSuccess(int requestCode, List<String> deniedPermissions) {
        // The request code picks the flow to continue: 200 restarts the download, 201 the read
        // flow, and any other code does nothing.
        if (requestCode == 200) {
            startDownloadAll();
        } else if (requestCode == 201) {
            openReadPage();
        }
    }

    @Override
    public void onCatalogueClick(int position, BookDetailBean.IndexListBean indexListBean) {
        if (!Navigator.ensureLoggedIn(currentActivity)) return;
        // Chapters not marked free purchase open the purchase page; marked ones pass the same
        // permission dialog as the read button before readChapter.
        if (!indexListBean.isFreePurchase()) {
            Navigator.openBuyBooks(currentActivity, bookId, 1);
        } else {
            if (!AndPermission.hasPermissions(currentActivity, permissions)) {
                TipsDialog tipsDialog = new TipsDialog(currentActivity);
                tipsDialog.setTitleText("系统需要将书籍存储为本地文件后方能阅读，需向您申请存储权限。");
                tipsDialog.setFalseText(getString(R.string.cancle));
                tipsDialog.setTrueText(getString(R.string.ok), 0);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int position1) {
                        if (position1 == 1) {
                            readChapter(position, indexListBean);
                        }
                    }
                });
                tipsDialog.show();
            } else {
                readChapter(position, indexListBean);
            }

        }
    }

    private void readChapter(int position, BookDetailBean.IndexListBean indexListBean) {
        // The draft is saved first so the chapter lookups in bookContentSuccess run against an
        // existing book row.
        saveBookDraft();
        // A readable value of "0" makes the tap move forward to the next entry whose readable
        // value is "1": at position 2 in a list of 6, i runs from 1 to 3 and checks positions 3, 4
        // and 5. If none match, a message is shown and nothing loads.
        if ("0".equals(indexListBean.getReadable())) {
            boolean hasNext = false;
            //查询下一可阅读章节
            for (int i = 1; i < catalogueAdapter.getList().size() - position; i++) {
                if ("1".equals(catalogueAdapter.getList().get(position + i).getReadable())) {
                    hasNext = true;
                    currentIndexId = catalogueAdapter.getList().get(position + i).getIndexId();
                    break;
                }
            }
            if (!hasNext) {
                SnackbarUtils.showLongSnackbar(currentActivity, "当前章节为空");
                return;
            }
        } else {
            currentIndexId = indexListBean.getIndexId();
        }

        // The record chapter and page go to the reader so it can jump to the last read spot.
        if (bookDetail.getReadRecordDto() != null) {
            recordIndexId = bookDetail.getReadRecordDto().getIndexId();
            pageNum = bookDetail.getReadRecordDto().getPageNum();
        }
        indexListPresenter.bookIndexList(bookId); //获取更新目录
    }

    @Override
    public void bookIndexListSuccess(List<CatalogueRecordsBean> list) {
        catalogueList = list;
        // The flag starts true, so a chapter id missing from the new list is treated as free; when
        // several entries share the id, the last one decides.
        boolean isFreePurchase = true;
        for (CatalogueRecordsBean catalogueRecordsBean : list) {
            if (catalogueRecordsBean.getIndexId() == currentIndexId) {
                isFreePurchase = catalogueRecordsBean.isFreePurchase();
            }
        }
        //是否免费试读章节
        if (isFreePurchase) {
            // Free chapters continue to bookContentSuccess; others show a toast and open the
            // purchase page.
            contentPresenter.bookContent(bookId, String.valueOf(currentIndexId));
        } else {
            Toast.makeText(currentActivity, "购买书本即可继续阅读！", Toast.LENGTH_SHORT).show();
            Navigator.openBuyBooks(currentActivity, bookId, 1);
        }
    }

    @Override
    public void bookContentSuccess(BookContentBean bean) {
        String baseUrl = (bean.getStoreUrl().startsWith("http") ? bean.getStoreUrl() : "https://" + bean.getStoreUrl()).split("\\?")[0];
        // The chapter draft, if any, tells where a copy of this chapter was saved and from which
        // URL.
        currentChapter = bookStoreDb.getIndexDraftByKey(String.valueOf(currentIndexId));
        // Everything below runs only when requestMissingPermissions returns false; otherwise
        // nothing opens on this call.
        if (!PermissionUtils.requestMissingPermissions(BookDetailsActivity.this, permissions, 0)) {
            // The reader opens directly only when the draft has a file that exists and its
            // download URL, without query, equals the new one; a missing file or a changed URL
            // downloads the chapter again.
            if (currentChapter != null && !TextUtils.isEmpty(currentChapter.getIndexAddress()) && new File(currentChapter.getIndexAddress()).exists()) {
                if (baseUrl.equals(currentChapter.getDownload().split("\\?")[0])) {
                    Navigator.openBookReader(currentActivity, bookName, bookId, String.valueOf(currentIndexId), currentChapter.getIndexName(), currentChapter.getIndexAddress(), String.valueOf(recordIndexId), pageNum, bookDir, convertFileType, bookDetail.isBought(), catalogueList);
                } else {
                    //下载不同的章节
                    startChapterDownload(bean);
                }
            } else {
                //下载不存在的章节
                startChapterDownload(bean);
            }
        }
    }

    /**
     * 章节未下载时显示加载框并下载该章节
     */
    private void startChapterDownload(BookContentBean bean) {
        // The dialog stays up until a chapter completion or failure callback dismisses it.
        loadingDialog = FBLoadingDialog.show(currentActivity, null, "", true, false);
        // Setting the flag is what makes onChapterDownloadComplete open the reader for
        // chapterIndexId.
        waitingChapter = true;
        chapterIndexId = bean.getIndexId();
        ChapterBean chapterBean = new ChapterBean();
        chapterBean.setBookId(bookId);
        // "db" books keep the text in the row and set no file address; other books get the path
        // bookDir/indexId.convertFileType, the same path startDownloadAll uses.
        if ("db".equals(convertFileType)) {
            chapterBean.setIndexContent(bean.getContent());
        } else {
            chapterBean.setIndexAddress(bookDir + "/" + bean.getIndexId() + "." + convertFileType);
        }

        chapterBean.setIndexId(String.valueOf(bean.getIndexId()));
        chapterBean.setIndexName(bean.getIndexName());
        if (!bean.getStoreUrl().startsWith("http")) {
            chapterBean.setDownload("https://" + bean.getStoreUrl());
        } else {
            chapterBean.setDownload(bean.getStoreUrl());
        }
        // The draft is saved before the download starts so onChapterDownloadComplete can find it
        // by chapterIndexId.
        bookStoreDb.saveIndexDraft(chapterBean);
        // The book folder is created on first use, before Aria writes into it.
        if (!FileUtils2.fileExists(bookDir)) {
            FileUtils2.createDir(currentActivity, bookDir);
        }
        // Single-file download to the chapter path with Aria's path-in-use and permission checks
        // skipped; its callbacks arrive through the single-download listener proxy.
        Aria.download(this)
                .load(chapterBean.getDownload())
                .setFilePath(chapterBean.getIndexAddress())
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }

    /**
     * 开始下载时回调
     */
    void onGroupStart(DownloadGroupTask task) {
    }

    /**
     * 等待下载回调
     */
    void onGroupWait(DownloadGroupTask task) {
    }

    /**
     * 主动暂停
     */
    void onGroupStop(DownloadGroupTask task) {
    }

    /**
     * 下载任务取消
     */
    void onGroupCancel(DownloadGroupTask task) {
    }

    /**
     * 任务断点开始回调
     */
    void onGroupResume(DownloadGroupTask task) {
        // The start message for file downloads is shown here; the bar's maximum becomes the file
        // size so later progress values fit it.
        SnackbarUtils.showLongSnackbar(currentActivity, "开始下载");
        btn_download.setMax((int) task.getFileSize());
    }

    /**
     * 任务执行中回调
     */
    void onGroupRunning(DownloadGroupTask task) {
        // Only the group whose alias is this bookId, as set in addDownLoadIndexSuccess, updates
        // this screen; groups of other books are ignored.
        if (!task.getEntity().getAlias().equals(bookId)) {
            return;
        }
        // Before any progress is counted the bar shows a third of the size: a size of 900 gives
        // progress 300. The size is cast to int before the division.
        if (task.getCurrentProgress() == 0) {
            btn_download.setProgress((int) task.getFileSize() / 3);
        } else {
            btn_download.setProgress((int) task.getCurrentProgress());
        }

        // The label shows Aria's percent, which can differ from the bar while progress is still 0.
        btn_download.setText("已下载" + task.getPercent() + "%");
    }

    /**
     * 任务失败回调
     */
    void onGroupFail(DownloadGroupTask task) {
        // Enabling the button again lets the user restart the whole download through
        // startDownloadAll.
        SnackbarUtils.showLongSnackbar(currentActivity, "下载失败，请重新下载");
        btn_download.setEnabled(true);
        btn_download.setClickable(true);
    }

    /**
     * 任务完成回调
     */
    void onGroupComplete(DownloadGroupTask task) {
        SnackbarUtils.showShortSnackbar(currentActivity, "下载成功");
        // After the download button is hidden, the stored group is cancelled through Aria by
        // groupTaskId.
        btn_download.setVisibility(View.GONE);
        Aria.download(this).loadGroup(groupTaskId).cancel();
    }

    @Override
    public void addDownLoadIndexSuccess(DownLoadIndexBean bean) {
        // The database is created here if it is still null, so pages can be saved without an
        // earlier startDownloadAll.
        if (bookStoreDb == null) {
            bookStoreDb = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
            draftBook = bookStoreDb.getDraftByKey(bookId);
        }
        // Pages are requested one after another until the number of processed records reaches the
        // reported total. Then "db" books only report completion, while file books start one group
        // download into bookDir with the collected names.
        if (indexedRecordCount >= bean.getTotal()) {
            if ("db".equals(convertFileType)) {
                SnackbarUtils.showShortSnackbar(currentActivity, "下载成功");
                btn_download.setVisibility(View.GONE);
                downloadUpdatePresenter.bookDownloadUpdate(bookId);
            } else {
                downloadUpdatePresenter.bookDownloadUpdate(bookId);
                // The group uses bookId as alias, which onGroupRunning filters on, and unknownSize
                // because the total size is not known before starting.
                groupTaskId = Aria.download(this).loadGroup(downloadUrls)
                        .setSubFileName(subFileNames)
                        .setDirPath(bookDir)
                        .setGroupAlias(bookId)
                        .ignoreFilePathOccupy()
                        .unknownSize()
                        .create();
            }
        } else {
            for (DownLoadIndexBean.RecordsBean recordsBean : bean.getRecords()) {
                // Only records with a non-empty store URL get a URL and a name, but a chapter
                // draft is saved for every record.
                if (!TextUtils.isEmpty(recordsBean.getStoreUrl())) {
                    if (!recordsBean.getStoreUrl().startsWith("http")) {
                        downloadUrls.add("https://" + recordsBean.getStoreUrl());
                    } else {
                        downloadUrls.add(recordsBean.getStoreUrl());
                    }
                    subFileNames.add(recordsBean.getIndexId() + "." + convertFileType);
                }
                indexedRecordCount++;
                ChapterBean chapterBean = new ChapterBean();
                chapterBean.setBookId(bookId);
                if ("db".equals(convertFileType)) {
                    chapterBean.setIndexContent(recordsBean.getContent());
                } else {
                    chapterBean.setIndexAddress(bookDir + "/" + recordsBean.getIndexId() + "." + convertFileType);
                }

                chapterBean.setIndexId(String.valueOf(recordsBean.getIndexId()));
                chapterBean.setIndexName(recordsBean.getIndexName());
                if (recordsBean.getStoreUrl() != null && !recordsBean.getStoreUrl().startsWith("http")) {
                    chapterBean.setDownload("https://" + recordsBean.getStoreUrl());
                } else {
                    chapterBean.setDownload(recordsBean.getStoreUrl());
                }
                bookStoreDb.saveIndexDraft(chapterBean);
            }
            // The page number is raised before the next request, so each reply feeds the following
            // page.
            int i = ++pageIndex;
            detailPresenter.getDownloadIndex(bookId, String.valueOf(i));
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a started activity reloads the detail, so purchase or reading changes
        // appear on return.
        detailPresenter.bookDetail(bookId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookPurchasedEvent event) {
        SnackbarUtils.showShortSnackbar(currentActivity, "购买成功");
        detailPresenter.bookDetail(bookId);
    }

    public void onChapterPre(DownloadTask task) {
    }

    public void onChapterWait(DownloadTask task) {
    }

    public void onChapterStart(DownloadTask task) {
    }

    public void onChapterStop(DownloadTask task) {
    }

    public void onChapterCancel(DownloadTask task) {
    }

    public void onChapterResume(DownloadTask task) {
    }

    public void onChapterRunning(DownloadTask task) {
    }

    /**
     * Acts only for the chapter started by startChapterDownload; the flag is cleared first so one
     * completion opens the reader once.
     */
    public void onChapterDownloadComplete(DownloadTask task) {
        if (waitingChapter) {
            waitingChapter = false;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // The record chapter and page are read again from bookDetail into locals and do not
            // change the fields.
            long recordIndexId = 0;
            int pageNum = 0;
            if (bookDetail.getReadRecordDto() != null) {
                recordIndexId = bookDetail.getReadRecordDto().getIndexId();
                pageNum = bookDetail.getReadRecordDto().getPageNum();
            }
            // The draft saved by startChapterDownload supplies the chapter name and file path for
            // the reader.
            ChapterBean chapterBean = bookStoreDb.getIndexDraftByKey(String.valueOf(chapterIndexId));
            // As in bookContentSuccess, the reader opens only when requestMissingPermissions
            // returns false.
            if (!PermissionUtils.requestMissingPermissions(BookDetailsActivity.this, permissions, 0)) {
                Navigator.openBookReader(currentActivity, bookName, bookId, String.valueOf(chapterIndexId), chapterBean.getIndexName(), chapterBean.getIndexAddress(), String.valueOf(recordIndexId), pageNum, bookDir, convertFileType, bookDetail.isBought(), catalogueList);
            }

        }
    }

    public void onChapterFail(DownloadTask task, Exception e) {
        // Only a failure while waiting for a chapter closes the dialog and shows a message.
        if (waitingChapter) {
            waitingChapter = false;
            loadingDialog.dismiss();
            SnackbarUtils.showLongSnackbar(currentActivity, "下载失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgRefreshEvent event) {
        bookStoreDb = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        draftBook = bookStoreDb.getDraftByKey(bookId);
        detailPresenter.bookDetail(bookId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookDownloadChangedEvent event) {
        bookStoreDb = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        draftBook = bookStoreDb.getDraftByKey(bookId);
        detailPresenter.bookDetail(bookId);
    }

    @Override
    public void onRecommendClick(int position, RecommendListBean recommendListBean) {
        // Opens another detail screen for the recommended book.
        Navigator.openBookDetails(currentActivity, recommendListBean.getBookId());
    }

    @Override
    public void onTypeClick(BookDetailBean.TypeListBean typeBean) {
        Navigator.openCategoryMoreList(currentActivity, typeBean.getTypeId(), typeBean.getTypeName(), 2);
    }

}
