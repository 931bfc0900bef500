/*
 * Starts from openBookActivity, which packs the book, its chapter, the chapter file's path and the
 * catalogue into intent extras; onCreate reads some of them back to build a vertical screen of
 * title, ReaderPageView and page counter, and fills the page view with the text readBook makes of
 * the file. The page view's listener keeps the counter current as pages are laid out or turned.
 * onStop reads the extras again to send the reading record and update the stored book, and
 * onDestroy closes the ZLApplication that onCreate opened, so the extra keys here must match those
 * openBookActivity writes.
 */
package com.ixleria.android.kooreader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.iviews.IPreservationView;
import com.ixvetor.libs.httprequest.presenters.ReadRecordPresenter;
import com.lib.greendao.base.BookStoreDbManager;
import com.lib.greendao.entitys.BookBean;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import app.prefs.AppPreferences;
import app.prefs.UserPrefs;
import events.BookDownloadChangedEvent;

/**
 * The e-book reader for books that are not PDF: it shows the chapter file at BOOK_PATH (text, or
 * HTML shown as its text) in pages to turn, with the chapter's title above and the page number
 * below.
 */
public class KooReader extends Activity implements IPreservationView {

    private ZLApplication application;
    private ReaderPageView pageView;

    /**
     * Of these extras this class reads INDEX_NAME, BOOK_NAME and BOOK_PATH in onCreate and
     * BOOK_ID, INDEX_ID and BOOK_SHELF in onStop.
     */
    public static void openBookActivity(Context context, String bookName, String bookAuthor, String bookId,
                                        String indexId, String indexName, String bookPath, String readIndexId,
                                        int readIndexProgress, String convertFileUrl, String convertFileType,
                                        boolean isBuy, List<CatalogueRecordsBean> catalogueRecords) {
        Intent intent = new Intent(context, KooReader.class);
        intent.putExtra("BOOK_NAME", bookName);
        intent.putExtra("BOOK_AUTHOR", bookAuthor);
        intent.putExtra("BOOK_ID", bookId);
        intent.putExtra("INDEX_ID", indexId);
        intent.putExtra("INDEX_NAME", indexName);
        intent.putExtra("BOOK_PATH", bookPath);
        intent.putExtra("READ_INDEX_ID", readIndexId);
        intent.putExtra("READ_INDEX_PROGRESS", readIndexProgress);
        intent.putExtra("STORAGE_ADDRESS", convertFileUrl);
        intent.putExtra("CONVERT_FILE_TYPE", convertFileType);
        intent.putExtra("BOOK_PURCHASE", isBuy);
        // The cast succeeds only when the list's runtime class implements Serializable, as
        // ArrayList does; null passes and leaves onStop with no catalogue.
        intent.putExtra("BOOK_SHELF", (Serializable) catalogueRecords);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Same colour as the page view's background and its drawn pages, so title, pages and
        // counter read as one sheet.
        root.setBackgroundColor(Color.rgb(0xF5, 0xF0, 0xE1));
        TextView title = new TextView(this);
        title.setPadding(32, 24, 32, 8);
        String indexName = intent.getStringExtra("INDEX_NAME");
        // With no chapter name the book's name is shown.
        title.setText(indexName != null ? indexName : intent.getStringExtra("BOOK_NAME"));
        root.addView(title);
        pageView = new ReaderPageView(this);
        // Height 0 with weight 1 gives the page view all the height the title and counter leave.
        root.addView(pageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        final TextView pageNumber = new TextView(this);
        pageNumber.setGravity(Gravity.CENTER);
        pageNumber.setPadding(0, 8, 0, 16);
        root.addView(pageNumber);
        // Set before setText; the view has no size yet, so paginate stops early there and the
        // first count comes from onSizeChanged once laid out.
        pageView.setOnPageChangeListener(new ReaderPageView.OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int count) {
                // Pages count from 0, so page 0 of 5 shows as "1/5".
                pageNumber.setText(String.format(Locale.getDefault(), "%d/%d", page + 1, count));
            }
        });
        pageView.setText(readBook(intent.getStringExtra("BOOK_PATH")));
        setContentView(root);
        // Opened last, after the content view is set; onDestroy closes it only if this assignment
        // was reached.
        application = ZLApplication.open(pageView.bookView);
    }

    /** The chapter's text; HTML is shown as its text. Empty when there is no such file. */
    static CharSequence readBook(String path) {
        // A null path, a missing file or a directory gives empty text, which shows as a blank
        // page.
        if (path == null || !new File(path).isFile()) {
            return "";
        }
        try {
            // The whole file is read into memory and decoded as UTF-8.
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            String start = text.trim().toLowerCase(Locale.ROOT);
            // The check runs on trimmed, lower-cased text: "<HTML><BODY>..." is taken as HTML,
            // "<note>" or "Chapter <p>" stays plain text.
            if (start.startsWith("<") && (start.contains("<html") || start.contains("<p") || start.contains("<body"))) {
                return Html.fromHtml(text);
            }
            return text;
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Records the reading as the PDF reader does: the book and chapter opened, the page reached;
     * and keeps them on the phone as the book last read.
     */
    @Override
    protected void onStop() {
        super.onStop();
        String bookId = getIntent().getStringExtra("BOOK_ID");
        String indexId = getIntent().getStringExtra("INDEX_ID");
        BookStoreDbManager manager = new BookStoreDbManager(UserPrefs.getMemberId(this), this);
        BookBean book = manager.getDraftByKey(bookId);
        // Chapter number 1 is sent when the catalogue is absent or has no row with this chapter's
        // id.
        int indexNum = 1;
        List<CatalogueRecordsBean> chapters = (List<CatalogueRecordsBean>) getIntent().getSerializableExtra("BOOK_SHELF");
        for (int i = 0; chapters != null && i < chapters.size(); i++) {
            // The id is turned into text to compare with the INDEX_ID extra; the loop does not
            // stop, so a later matching row wins.
            if (String.valueOf(chapters.get(i).getIndexId()).equals(indexId)) {
                indexNum = chapters.get(i).getIndexNum();
                if (book != null) book.setReadChapterName(chapters.get(i).getIndexName());
            }
        }
        // The page is sent counted from 1 and the page count as it is, while the stored book keeps
        // the page counted from 0.
        new ReadRecordPresenter(this).readRecord(bookId, indexId, String.valueOf(indexNum),
                String.valueOf(pageView.getPage() + 1), String.valueOf(pageView.getPageCount()));
        // Without a stored book only the reading record is sent; no chapter, page or last-read id
        // is kept.
        if (book != null) {
            book.setPagesRead(pageView.getPage());
            book.setReadChapterId(indexId);
            manager.updateDraft(book);
            AppPreferences.saveLastReadBookId(this, bookId);
        }
        // Posted on every stop, whether or not the book was found.
        EventBus.getDefault().post(new BookDownloadChangedEvent());
    }

    @Override
    public void preservationSuccess(String res) {
    }

    @Override
    protected void onDestroy() {
        if (application != null) {
            application.close();
        }
        super.onDestroy();
    }
}
