/*
 * Shows one chapter of a book as a horizontally swiped PDF and moves through a chapter catalogue
 * passed in through the Intent. Taps on the outer thirds of the screen and ChapterNavEvent posts
 * turn pages, and at the first or last page they cross into the previous or next chapter; a
 * chapter that is not free opens a buy dialog instead. A chapter change asks BookContentPresenter
 * for the content, and bookContentSuccess either loads a matching local file or downloads it with
 * Aria, after which onDownloadComplete loads it. currentIndexId, currentPage, pageCount and
 * isLoadingChapter are shared by these paths, and onStop saves the reading position.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.iviews.IBookContentView;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.iviews.IPreservationView;
import com.ixvetor.libs.httprequest.presenters.BookContentPresenter;
import com.ixvetor.libs.httprequest.presenters.BookIndexListPresenter;
import com.ixvetor.libs.httprequest.presenters.ReadRecordPresenter;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.ViewSlideUtils;
import com.ixvetor.libs.widgets.fastscroller.RecyclerFastScroller;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.ixleria.android.kooreader.ReadCatalogueAdapter;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;

import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import events.BookDownloadChangedEvent;
import events.BookPurchasedEvent;

import dialog.BuyChapterDialog;

import reader.ChapterNavEvent;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for three presenters and as click listener for the catalogue adapter.
 * Download callbacks reach the public onDownload methods through
 * PdfViewActivity$$DownloadListenerProxy.
 */
public class PdfViewActivity extends ToolBarActivity implements IBookIndexListViw, ReadCatalogueAdapter.OnClickBookListener, IPreservationView, IBookContentView {

	@BindView(R.id.pdfView)    PDFView pdfView;

	@BindView(R.id.iv_catalogue)    ImageView iv_catalogue;
	@BindView(R.id.iv_mode)    ImageView iv_mode;
	@BindView(R.id.tv_name)    TextView tv_name;
	@BindView(R.id.tv_num)    TextView tv_num;
	@BindView(R.id.tv_reverse_order)    TextView tv_reverse_order;
	@BindView(R.id.tv_catalogue)    TextView tv_catalogue;
	@BindView(R.id.tv_mode)    TextView tv_mode;

	@BindView(R.id.lay_background)    LinearLayout lay_background;
	@BindView(R.id.lay_shelf_bg)    LinearLayout lay_shelf_bg;
	@BindView(R.id.lay_book_bottom_menu)    LinearLayout lay_book_bottom_menu;
	@BindView(R.id.ry_shelf)                RecyclerView ry_shelf;

	@BindView(R.id.progressBar)    ProgressBar progressBar;

	@BindView(R.id.btn_left)    View btn_left;
	@BindView(R.id.btn_blank)    View btn_blank;
	@BindView(R.id.btn_right)    View btn_right;
	@BindView(R.id.btn_instructions)    View btn_instructions;
	@BindView(R.id.btn_format)    LinearLayout btn_format;
	@BindView(R.id.btn_mode)    LinearLayout btn_mode;
	@BindView(R.id.btn_catalogue)    LinearLayout btn_catalogue;
	@BindView(R.id.lay_book_shelf)    LinearLayout lay_book_shelf;
	@BindView(R.id.fast_scroller)    RecyclerFastScroller fastScroller;

	@BindView(R.id.btn_font_large)    TextView btn_font_large;
	@BindView(R.id.btn_bg_night)
	FrameLayout btn_bg_night;
	@BindView(R.id.btn_font_small)    TextView btn_font_small;
	@BindView(R.id.lay_font)    LinearLayout lay_font;

	@BindView(R.id.tv_format)    TextView tv_format;
	@BindView(R.id.btn_font_middle)    TextView btn_font_middle;
	@BindView(R.id.btn_white)    TextView btn_white;

	@BindView(R.id.btn_imitate)    TextView btn_imitate;
	/**
	 * Set when moving to the previous chapter so that the first onPageChanged of the new PDF jumps
	 * to its last page; cleared there and in goToNextChapter.
	 */
	private boolean turnToLastPage;

	private ReadRecordPresenter readRecordPresenter;
	private BookContentPresenter bookContentPresenter;

	private String bookId;
	private ReadCatalogueAdapter catalogueAdapter;
	private String storageAddress;
	private BookIndexListPresenter bookIndexListPresenter;
	/**
	 * Zero-based index of the page shown, used as defaultPage on every load, so it must be set
	 * before loading a different chapter.
	 */
	private int currentPage = 0;
	/**
	 * Starts false while initData2 hides the menu views, so the first centre tap runs hideMenu.
	 */
	private boolean isMenuHidden = false;
	/**
	 * Page total of the loaded PDF, written by onPageChanged; it is 0 before the first page
	 * change, so the last-page test pageCount == currentPage + 1 cannot pass until then.
	 */
	private int pageCount;
	private boolean isNavigating = false;
	/**
	 * Passed to the PDF loader as the document password on every load.
	 */
	private String userKey = "PDF_PASSWORD_PLACEHOLDER";
	/**
	 * Chapters in catalogue order, taken from the Intent and replaced by bookIndexListSuccess.
	 * Lookups compare currentIndexId with String.valueOf(getIndexId()).
	 */
	private List<CatalogueRecordsBean> catalogueRecords = new ArrayList<>();
	/**
	 * One-based page from the Intent; initData2 turns it into the zero-based currentPage, so a
	 * value of 5 becomes 4.
	 */
	private int lastReadPage;
	private int pendingEventType = -1; // 初始为无事件 (0:上一章, 1:下一章)
	/**
	 * Blocks a second chapter change while one is in flight. It is set in goToPreviousChapter and
	 * goToNextChapter and cleared by the onLoad callback, onPdfLoadError, onDownloadFail or their
	 * own early returns.
	 */
	private boolean isLoadingChapter; // 加载状态标记
	private String bookName;
	/**
	 * The file that loadPdf reopens on a theme switch or after a download; bookContentSuccess and
	 * downloadChapter point it at the chapter file.
	 */
	private String bookFilePath;
	private String currentIndexId;
	/**
	 * True only while a download started by downloadChapter is pending. onDownloadComplete and
	 * onDownloadFail act only when it is set.
	 */
	private boolean isDownloading;
	/**
	 * When true, every catalogue record is marked free. It comes from the Intent and is set by a
	 * result code of 200.
	 */
	private boolean isBookPurchased;
	private String lastReadIndexId;
	/**
	 * Width in pixels that handlePageTap splits into thirds.
	 */
	private int screenWidth;


	@Override
	protected int getLayoutId() { return R.layout.activity_pdf_view; }
	@Override
	protected void initData2() {
		// Registers with Aria so download events reach this activity through the listener proxy.
		Aria.download(this).register();

		// 获取屏幕宽度
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels; // 返回屏幕的宽度

		// 清除系统UI标志
		pdfView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

		bookName = getIntent().getStringExtra("BOOK_NAME");
		bookId = getIntent().getStringExtra("bookId");
		isBookPurchased = getIntent().getBooleanExtra("BOOK_PURCHASE", false);
		bookFilePath = getIntent().getStringExtra("BOOK_PATH");

		currentIndexId = getIntent().getStringExtra("INDEX_ID");

		lastReadIndexId = getIntent().getStringExtra("READ_INDEX_ID");
		lastReadPage = getIntent().getIntExtra("READ_INDEX_PAGR",0);
		storageAddress= getIntent().getStringExtra("STORAGE_ADDRESS");
		// refreshCatalogue below reads this list and currentIndexId, so the BOOK_SHELF and
		// INDEX_ID extras must both be present.
		catalogueRecords = (List<CatalogueRecordsBean>) getIntent().getSerializableExtra("BOOK_SHELF");

		//获取章节目录
		bookIndexListPresenter = new BookIndexListPresenter(this);
		//获取文章数据
		bookContentPresenter = new BookContentPresenter(this);
		//阅读追踪
		readRecordPresenter=new ReadRecordPresenter(this);

		ry_shelf.setLayoutManager(new LinearLayoutManager((currentActivity)));
		catalogueAdapter = new ReadCatalogueAdapter(currentActivity, new ArrayList<>());
		catalogueAdapter.setOnItemClickListener(this);
		ry_shelf.setAdapter(catalogueAdapter);
		// 设置目录数据
		refreshCatalogue();

		// 禁用 RecyclerFastScroller 的自动隐藏功能
		fastScroller.setHidingEnabled(false);

		fastScroller.show(true);// enable scroller show
		fastScroller.setTouchTargetWidth(23);
		fastScroller.setTouchTargetHeight(35);
		fastScroller.setMarginLeft(10);
		fastScroller.setBarColor(currentActivity.getResources().getColor(R.color.transparent));
		fastScroller.attachRecyclerView(ry_shelf);
		fastScroller.setDrawable(getResources().getDrawable(R.drawable.bg_cornered_e1e1e1_12),
				getResources().getDrawable(R.drawable.bg_cornered_e1e1e1_12));
		// 关闭滑动返回功能
		swipeBackLayout.setSwipeBackEnabled(false);

		// 切换章节时，从0开始显示，否则从最后阅读的页码开始
		if (currentIndexId.equals(lastReadIndexId)) {
			// Otherwise currentPage stays 0 and the chapter opens at its first page.
			currentPage = lastReadPage - 1;
		}

		// 加载PDF文件
		if (!AppPreferences.isNightMode()) { applyWhiteTheme(); }
		else { applyBlackTheme(); }
		tv_name.setText(bookName);
		loadPdf(pdfView.fromFile(new File(bookFilePath)));

		// The menu, toolbar, font and background panels and the catalogue drawer all start hidden.
		lay_book_bottom_menu.setVisibility(View.GONE);
		getToolBarHelper().getToolbar().setVisibility(View.GONE);
		lay_font.setVisibility(View.GONE);
		lay_background.setVisibility(View.GONE);
		btn_format.setVisibility(View.GONE);
		lay_book_shelf.setVisibility(View.GONE);

		// 是否显示操作说明
		if (AppPreferences.isBookTrial()) {
			btn_instructions.setVisibility(View.GONE);
		} else {
			btn_instructions.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Marks purchased and current chapters, shows the chapter count and scrolls the drawer to the
	 * reading entry. It only ever sets flags to true, so a record that is already marked as
	 * reading stays marked.
	 */
	private void refreshCatalogue() {
		// 设置免费章节的
		if (isBookPurchased) {for (int i = 0; i < catalogueRecords.size(); i++) { catalogueRecords.get(i).setFreePurchase(true); }}
		// 正在阅读的章节
		for (int i = 0; i < catalogueRecords.size(); i++) { if (currentIndexId.equals(String.valueOf(catalogueRecords.get(i).getIndexId()))) { catalogueRecords.get(i).setReading(true); } }
		tv_num.setText("共" + catalogueRecords.size() + "章");
		catalogueAdapter.setList(catalogueRecords);
		ry_shelf.scrollToPosition(findReadingPosition());
	}

	/**
	 * Views in this list that have no case below, such as iv_catalogue or btn_white, do nothing
	 * here.
	 */
	@OnClick({R.id.btn_mode, R.id.btn_instructions, R.id.iv_catalogue, R.id.btn_bg_night, R.id.btn_white,
			R.id.lay_background, R.id.label_white, R.id.btn_font_middle, R.id.btn_blank,
			R.id.tv_reverse_order, R.id.btn_imitate, R.id.btn_catalogue, R.id.lay_back, R.id.btn_front})
	public void onBindClick(View view) {
		switch (view.getId()) {
			case R.id.btn_catalogue:
				showBookShelf();
				hideMenu();
				// Scrolls after showing so the drawer opens at the chapter being read.
				ry_shelf.scrollToPosition(findReadingPosition());
				break;
			case R.id.btn_blank:
				hideBookShelf();
				break;
			case R.id.btn_instructions:
				btn_instructions.setVisibility(View.GONE);
				AppPreferences.setBookTrial(true);
				break;
			case R.id.tv_reverse_order:
				// Reverses the adapter's list in place, and findReadingPosition reads the reversed
				// order, so the scroll still lands on the reading chapter.
				Collections.reverse(catalogueAdapter.getList());
				ry_shelf.scrollToPosition(findReadingPosition());
				catalogueAdapter.notifyDataSetChanged();
				break;
			case R.id.btn_mode:

				// 立即更新UI状态
				if (AppPreferences.isNightMode()) {
					// The theme is picked from the old preference value, so night mode on switches
					// to white. The preference is flipped afterwards, and the reload then reads
					// the new value for the background colour and for nightMode rendering.
					applyWhiteTheme();
				} else {
					applyBlackTheme();
				}


				// 切换夜间模式状态
				AppPreferences.setNightMode(!AppPreferences.isNightMode());

				loadPdf(pdfView.fromFile(new File(bookFilePath)));
			break;

		}
	}

	/**
	 * A chapter that is not free only opens the buy dialog and leaves the current chapter showing.
	 * Otherwise the tapped record becomes the only one marked as reading, the page resets to 0 and
	 * the content request continues in bookContentSuccess.
	 */
	@Override
	public void onCatalogueClick(int position, CatalogueRecordsBean bean) {
		if (!bean.isFreePurchase()) {
			//弹出是否购买弹框
			BuyChapterDialog dialog = new BuyChapterDialog(currentActivity);
			dialog.setOnBuyListener(new BuyChapterDialog.OnBuyListener() {
				@Override
				public void goToBuy() {
					Navigator.openBuyBooks(currentActivity,bookId, 1);
				}
			});
			dialog.show();
			return;
		}
		currentIndexId = String.valueOf(bean.getIndexId());
		for (CatalogueRecordsBean record : catalogueRecords) { record.setReading(currentIndexId.equals(String.valueOf(record.getIndexId()))); }
		catalogueAdapter.notifyDataSetChanged();
		currentPage = 0;
		bookContentPresenter.bookContent(bookId, String.valueOf(bean.getIndexId()));
		hideBookShelf();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 目录导航（上一章/下一章）
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ChapterNavEvent event) {
		// 更新事件类型
		pendingEventType = event.getType();

		// 处理上一章
		if (pendingEventType == 0 && currentPage == 0) {
			// Type 0 crosses chapters only on the first page; other cases are left to taps and
			// swipes.
			System.out.println("======加载====上一章======");
			goToPreviousChapter();
		}
		// 处理下一章
		else if (pendingEventType == 1 && (pageCount == currentPage + 1)) {
			// Type 1 crosses only on the last page, for example with pageCount 12 and currentPage
			// 11.
			System.out.println("======加载++下一章======");
			goToNextChapter();
		}
	}

	/**
	 * Every stop reports the chapter number, the one-based page and the page total to the server.
	 * It stores the zero-based page locally and posts BookDownloadChangedEvent.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		//阅读记录
		readRecordPresenter.readRecord(bookId,currentIndexId,
				String.valueOf(getCurrentChapterNum()),
				String.valueOf(currentPage+1),
				String.valueOf(pageCount));

		// 记忆上次读到某处
		BookStoreDbManager manager = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
		BookBean bookBean = manager.getDraftByKey(bookId);
		// Progress is saved locally only when a record for bookId exists; the server report above
		// is sent either way.
		if (bookBean != null) {
			//记录看书进度
			bookBean.setPagesRead(currentPage);
			//阅读某一章的id
			bookBean.setReadChapterId(currentIndexId);
			// The name comes from the record whose id matches; if none matches, the stored name
			// stays.
			for (CatalogueRecordsBean catalogueRecordsBean : catalogueRecords) {
				if (currentIndexId.equals(String.valueOf(catalogueRecordsBean.getIndexId()))) {
					bookBean.setReadChapterName(catalogueRecordsBean.getIndexName());
				}
			}
			manager.updateDraft(bookBean);
			AppPreferences.saveLastReadBookId(currentActivity, bookId);
		}

		EventBus.getDefault().post(new BookDownloadChangedEvent());
	}

	//更新数据
	@Override
	public void bookIndexListSuccess(List<CatalogueRecordsBean> list) {
		// Replaces the catalogue with the list fetched after onActivityResult or a
		// BookPurchasedEvent, then marks it the same way refreshCatalogue does.
		catalogueRecords = list;
		// 设置免费章节的
		if (isBookPurchased) {for (int i = 0; i < list.size(); i++) { list.get(i).setFreePurchase(true); }}
		// 正在阅读的章节
		for (int i = 0; i < catalogueRecords.size(); i++) { if (currentIndexId.equals(String.valueOf(catalogueRecords.get(i).getIndexId()))) { catalogueRecords.get(i).setReading(true); } }

		// 设置列表
		tv_num.setText("共" + list.size() + "章");
		catalogueAdapter.setList(list);
		ry_shelf.scrollToPosition(findReadingPosition());
	}

	/**
	 * Returns the indexNum of the matching record, or 1 when no record matches; if ids repeat, the
	 * last match wins.
	 */
	public int getCurrentChapterNum() {
		int currentIndexNum = 1;
		for (int i = 0; i < catalogueRecords.size(); i++) {
			if (currentIndexId.equals(String.valueOf(catalogueRecords.get(i).getIndexId()))) {
				currentIndexNum = catalogueRecords.get(i).getIndexNum();
			}
		}
		return currentIndexNum;
	}

	/**
	 * Returns the position of the current chapter, or 0 when it is not found, which
	 * goToPreviousChapter treats as the first chapter.
	 */
	public int getCurrentChapterIndex() {
		int currentIndex = 0;
		for (int i = 0; i < catalogueRecords.size(); i++) {
			if (currentIndexId.equals(String.valueOf(catalogueRecords.get(i).getIndexId()))) {
				currentIndex = i;
			}
		}
		return currentIndex;
	}

	/**
	 * Clears every reading flag, marks the record after the current one and returns its id.
	 * Callers must make sure a next record exists, as goToNextChapter does. If the current id is
	 * absent, it returns that id with no record marked.
	 */
	public String getNextIndexId() {
		String IndexId = currentIndexId;
		for (int j = 0; j < catalogueRecords.size(); j++) { catalogueRecords.get(j).setReading(false); }
		for (int i = 0; i < catalogueRecords.size(); i++) {
			if (currentIndexId.equals(String.valueOf(catalogueRecords.get(i).getIndexId()))) {
				IndexId = String.valueOf(catalogueRecords.get(i + 1).getIndexId());
				catalogueRecords.get(i + 1).setReading(true);
			}
		}
		catalogueAdapter.notifyDataSetChanged();
		return IndexId;
	}

	/**
	 * Mirror of getNextIndexId for the record before the current one; goToPreviousChapter rules
	 * out index 0 first.
	 */
	public String getPreviousIndexId() {
		String IndexId = currentIndexId;
		for (int j = 0; j < catalogueRecords.size(); j++) { catalogueRecords.get(j).setReading(false); }
		for (int i = 0; i < catalogueRecords.size(); i++) {
			if (currentIndexId.equals(String.valueOf(catalogueRecords.get(i).getIndexId()))) {
				IndexId = String.valueOf(catalogueRecords.get(i - 1).getIndexId());
				catalogueRecords.get(i - 1).setReading(true);
			}
		}
		catalogueAdapter.notifyDataSetChanged();
		return IndexId;
	}

	/**
	 * Scans the adapter's list in its current order and falls back to 0; the last flagged entry
	 * wins.
	 */
	private int findReadingPosition() {
		int readingPosition = 0;
		for (int i = 0; i < catalogueAdapter.getList().size(); i++) {
			if (catalogueAdapter.getList().get(i).isReading()) { readingPosition = i; }
		}
		return readingPosition;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 200 marks the book as bought and refetches the catalogue, which
		// bookIndexListSuccess then marks as wholly free.
		if (resultCode == 200) {
			isBookPurchased = true;
			bookIndexListPresenter.bookIndexList(bookId);
		}
	}

	/**
	 * 判断下一章节是否免费，不免费时调用方弹出确认购买的弹出框。
	 */
	private boolean isNextChapterFree() {
		// Starts true, so a current id missing from the list counts as free. It reads the record
		// after the current one and relies on the last-chapter check in goToNextChapter.
		boolean freePurchase = true;
		for (int i = 0; i < catalogueRecords.size(); i++) {
			if (currentIndexId.equals(String.valueOf(catalogueRecords.get(i).getIndexId()))) {
				freePurchase = catalogueRecords.get(i + 1).isFreePurchase();
			}
		}
		return freePurchase;
	}


	/**
	 * 转到上一章
	 */
	private void goToPreviousChapter() {
		// Ignores repeat requests until the current load clears the flag.
		if (isLoadingChapter) return;

		isLoadingChapter = true;

		// 边界检查
		if (getCurrentChapterIndex() == 0) {
			SnackbarUtils.showLongSnackbar(currentActivity, "已是第一章");
			isLoadingChapter = false;
			return;
		}

		// 更新章节上下文
		currentIndexId = getPreviousIndexId();
		// currentPage is already 0 because this path runs only from the first page; the flag makes
		// onPageChanged jump to the last page once the new PDF reports its page count.
		turnToLastPage = true;
		bookContentPresenter.bookContent(bookId, currentIndexId);
	}

	/**
	 * 下一章
	 */
	private void goToNextChapter() {
		// Same guard as goToPreviousChapter.
		if (isLoadingChapter) return;

		isLoadingChapter = true;

		// 边界检查
		if (getCurrentChapterIndex() + 1 == catalogueRecords.size()) {
			SnackbarUtils.showLongSnackbar(currentActivity, "已是最后一章");
			isLoadingChapter = false;
			return;
		}

		// 检查下一章是否收费
		if (!isNextChapterFree()) {
			// Shows the buy dialog and releases the loading flag, so the move can be retried after
			// buying.
			BuyChapterDialog dialog = new BuyChapterDialog(currentActivity);
			dialog.setOnBuyListener(new BuyChapterDialog.OnBuyListener() {
				@Override
				public void goToBuy() {
					Navigator.openBuyBooks(currentActivity,bookId, 1);
				}
			});
			dialog.show();
			isLoadingChapter = false;
			return;
		}

		// 更新章节上下文
		turnToLastPage = false;
		currentPage = 0;
		currentIndexId = getNextIndexId();
		bookContentPresenter.bookContent(bookId, currentIndexId);
	}

	private void loadPdf(PDFView.Configurator configurator) {
		// 根据当前模式设置PDF内容背景色
		if (!AppPreferences.isNightMode()) { pdfView.setBackgroundColor(0xFFCCCCCC); } // 白天模式：浅灰色
		else { pdfView.setBackgroundColor(0xFF212121); } // 夜晚模式：深色

		// Loading runs asynchronously. onLoad and onError both clear isLoadingChapter, and
		// onPageChange keeps currentPage and pageCount in step.
		configurator.defaultPage(currentPage).swipeHorizontal(true)
				.onPageChange((page, pageCount) -> { onPageChanged(page, pageCount); })
				.enableAnnotationRendering(true)
				.enableAntialiasing(true)
				.enableDoubletap(false)
				.onTap(e -> handlePageTap(e))
				.onPageScroll((page, positionOffset) -> { onPageScrolled(page, positionOffset); })
				.spacing(10).onError(this::onPdfLoadError)
				.onLoad(new OnLoadCompleteListener() {
					@Override
					public void loadComplete(int i) {
						isLoadingChapter = false;
					}
				})
				.onPageError((page, t) -> { logPageLoadError(page, t); })
				.pageFitPolicy(FitPolicy.WIDTH)
				.password(userKey).swipeHorizontal(true)
				.autoSpacing(true)
				.pageSnap(true).pageFling(true)
				.nightMode(AppPreferences.isNightMode()) // 设置夜晚模式
				.load();

		// 确保首次加载时重置状态
		pendingEventType = -1;
	}

	/**
	 * Splits taps by thirds of screenWidth: with a width of 1080, a tap beyond x 720 goes forward,
	 * one below 360 goes back, and any tap between toggles the menu. Returning true consumes the
	 * tap.
	 */
	private boolean handlePageTap(MotionEvent e) {
		if (e.getX() > screenWidth * 2 / 3) {
			// On the last page this crosses to the next chapter; otherwise currentPage is advanced
			// before the animated jump.
			if (pageCount == currentPage + 1) {
				goToNextChapter();
			} else {
				pdfView.jumpTo(++currentPage, true);
			}
		} else if (e.getX() < screenWidth / 3) {
			// On the first page this crosses to the previous chapter.
			if (currentPage == 0) {
				goToPreviousChapter();
			} else {
				pdfView.jumpTo(--currentPage, true);
			}
		} else {
			if (isMenuHidden) { showMenu(); } else { hideMenu(); }
		}
		return true;
	}




	/**
	 * 处理页面滚动，滚动时隐藏菜单
	 */
	private void onPageScrolled(int page, float positionOffset) {
		// Returns early when the menu is already hidden, so the slide-out is not replayed on every
		// scroll.
		if(isMenuHidden) return;
		hideMenu();
	}

	/**
	 * Records the page index and total reported by the viewer.
	 */
	private void onPageChanged(int pageIndex, int pageTotal) {
		// 更新当前页索引和总页数
		currentPage = pageIndex;
		pageCount = pageTotal;

		// 处理从上一章切换时需要定位到末页的情况
		if (turnToLastPage) {
			// The flag is cleared before jumping, so the jump's own page change only records the
			// last index; with pageTotal 8 the reader lands on index 7.
			turnToLastPage = false;
			currentPage = pageTotal - 1;
			pdfView.jumpTo(currentPage); // 强制跳转到最后一页
		}
	}

	/**
	 * PDF 加载失败时清除加载状态并提示
	 */
	private void onPdfLoadError(Throwable t) {
		isLoadingChapter = false;
		SnackbarUtils.showLongSnackbar(currentActivity, "加载失败");
	}

	private static void logPageLoadError(int page, Throwable t) {
		Log.e("PdfViewActivity", new StringBuilder().append("Cannot load page ").append(page).toString(), t);
	}

	/**
	 * Starts both slide-out animations and also sets both views GONE at once.
	 */
	private void hideMenu() {
		isMenuHidden = true;
		ViewSlideUtils.getInstance().slideOutToBottom(lay_book_bottom_menu, 100);
		ViewSlideUtils.getInstance().slideOutToTop(getToolBarHelper().getToolbar(), 100);
		lay_book_bottom_menu.setVisibility(View.GONE);
		getToolBarHelper().getToolbar().setVisibility(View.GONE);
	}

	/**
	 * Unlike hideMenu, this sets no visibility itself; only the slide-in calls act on the views.
	 */
	private void showMenu() {
		isMenuHidden = false;
		ViewSlideUtils.getInstance().slideInFromBottom(lay_book_bottom_menu, 100);
		ViewSlideUtils.getInstance().slideInFromTop(getToolBarHelper().getToolbar(), 100);
	}

	/**
	 * btn_blank is shown with the drawer, so a tap outside the drawer reaches hideBookShelf.
	 */
	private void showBookShelf() {
		lay_book_shelf.setVisibility(View.VISIBLE);
		lay_book_shelf.setAnimation(AnimationUtils.makeInAnimation(this, true));
		btn_blank.setVisibility(View.VISIBLE);
	}

	private void hideBookShelf() {
		lay_book_shelf.setVisibility(View.GONE);
		lay_book_shelf.setAnimation(AnimationUtils.makeOutAnimation(this, false));
		btn_blank.setVisibility(View.GONE);
	}



	/**
	 * Recolours the toolbar, menu and catalogue for day reading and stores the choice in AppPrefs;
	 * the night-mode flag that loadPdf reads is left unchanged.
	 */
	private void applyWhiteTheme() {
		getToolBarHelper().setToolbarBackgroundResource(R.drawable.bg_titlebar_white);
		getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
		lay_shelf_bg.setBackgroundColor(currentActivity.getResources().getColor(R.color.white));
		catalogueAdapter.notifyDataSetChanged();
		tv_name.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
		tv_reverse_order.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
		lay_book_bottom_menu.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_comment_top_round_20));
		iv_catalogue.setBackground(currentActivity.getResources().getDrawable(R.drawable.icon_catalogue_day));
		iv_mode.setBackground(currentActivity.getResources().getDrawable(R.drawable.icon_night_mode));
		tv_catalogue.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
		tv_mode.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
		tv_mode.setText(currentActivity.getString(R.string.mode));
		AppPrefs.setBookBackground(currentActivity, "themeWhite");
	}

	/**
	 * Night counterpart of applyWhiteTheme with the same scope.
	 */
	private void applyBlackTheme() {
		getToolBarHelper().setToolbarBackgroundResource(R.drawable.bg_black);
		getToolBarHelper().setNavigationIcon(R.drawable.icon_back_white, null);
		lay_book_bottom_menu.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_night_comment_top_round_20));
		lay_shelf_bg.setBackgroundColor(currentActivity.getResources().getColor(R.color.white_night));
		catalogueAdapter.notifyDataSetChanged();
		tv_name.setTextColor(currentActivity.getResources().getColor(R.color.white1));
		tv_reverse_order.setTextColor(currentActivity.getResources().getColor(R.color.white1));
		iv_catalogue.setBackground(currentActivity.getResources().getDrawable(R.drawable.icon_catalogue_night));
		iv_mode.setBackground(currentActivity.getResources().getDrawable(R.drawable.icon_day_mode));
		tv_catalogue.setTextColor(currentActivity.getResources().getColor(R.color.color_707070));
		tv_mode.setTextColor(currentActivity.getResources().getColor(R.color.color_707070));
		tv_mode.setText(currentActivity.getString(R.string.mode_day));

		AppPrefs.setBookBackground(currentActivity, "theme_black");
	}

	/**
	 * Opens bookFilePath, which downloadChapter pointed at the new file; the onLoad callback of
	 * that load then clears isLoadingChapter.
	 */
	public void onDownloadComplete(DownloadTask task) {
		if (isDownloading) {
			isDownloading = false;
			System.out.println("=====下载成功=======");
			loadPdf(pdfView.fromFile(new File(bookFilePath)));
		}
	}

	//显示pdf章节内容，
	@Override
	public void bookContentSuccess(BookContentBean bookContentBean) {
		// 去掉问号后的字符
		String localUrl = (bookContentBean.getStoreUrl().startsWith("http") ? bookContentBean.getStoreUrl() : "https://" + bookContentBean.getStoreUrl()).split("\\?")[0];

		// The local file is reused only if it exists and its stored download address matches this
		// one, ignoring everything after the question mark: x.pdf?t=1 matches x.pdf?t=2. Any other
		// case downloads the chapter again.
		ChapterBean draftByKey = new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity).getIndexDraftByKey(currentIndexId);

		if (draftByKey == null || TextUtils.isEmpty(draftByKey.getIndexAddress()) || !(new File(draftByKey.getIndexAddress())).exists()) {
			downloadChapter(bookContentBean);
		} else {
			bookFilePath = draftByKey.getIndexAddress();
			if (localUrl.equals(draftByKey.getDownload().split("\\?")[0])) {
				loadPdf(pdfView.fromFile(new File(draftByKey.getIndexAddress())));
			} else {
				downloadChapter(bookContentBean);
			}
		}
	}

	@Override
	public void preservationSuccess(String s) {}

	private void downloadChapter(BookContentBean bookContentBean) {
		isDownloading = true;
		ChapterBean draftBean = new ChapterBean();
		draftBean.setBookId(bookId);
		draftBean.setIndexAddress(storageAddress + "/" + bookContentBean.getIndexId() + ".pdf");
		draftBean.setIndexId(String.valueOf(bookContentBean.getIndexId()));
		draftBean.setIndexName(bookContentBean.getIndexName());
		// 地址缺少协议时补上 https://
		if (bookContentBean.getStoreUrl().startsWith("http")) {
			draftBean.setDownload(bookContentBean.getStoreUrl());
		} else {
			draftBean.setDownload("https://" + bookContentBean.getStoreUrl());
		}

		new BookStoreDbManager(UserPrefs.getMemberId(currentActivity), currentActivity).saveIndexDraft(draftBean);

		// Creates the storage folder first when it is missing.
		if (!FileUtils2.fileExists(storageAddress)) { FileUtils2.createDir(currentActivity, storageAddress); }

		bookFilePath = draftBean.getIndexAddress();

		Aria.download(this).load(draftBean.getDownload()).setFilePath(draftBean.getIndexAddress(), true).ignoreFilePathOccupy().ignoreCheckPermissions().create();
	}

	/**
	 * Refetches the catalogue after a purchase; isBookPurchased is not changed here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BookPurchasedEvent event) {
		bookIndexListPresenter.bookIndexList(bookId);
	}

	/**
	 * These lifecycle hooks need no handling in this activity.
	 */
	public void onDownloadPre(DownloadTask task) {

	}

	public void onDownloadStart(DownloadTask task) {

	}

	public void onDownloadRunning(DownloadTask task) {

	}

	public void onDownloadResume(DownloadTask task) {

	}

	public void onDownloadStop(DownloadTask task) {

	}

	public void onDownloadFail(DownloadTask task, Exception e) {
		// Acts only for the download this activity started, and it clears the loading flag so that
		// navigation works again.
		if (isDownloading) {
			isDownloading = false;
			isLoadingChapter = false;
			SnackbarUtils.showLongSnackbar(currentActivity, "下载失败");
		}
	}

	public void onDownloadCancel(DownloadTask task) {

	}

	public void onDownloadWait(DownloadTask task) {

	}

}
