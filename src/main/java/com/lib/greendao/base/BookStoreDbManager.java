/*
 * Keeps books (BookBean, keyed by BookId) and their chapters (ChapterBean, looked up by IndexId)
 * in a per-prefix greenDAO database. Methods reach their DAO through the session from
 * BaseDbManager. Reads clear that session's cache first, and writes reuse it as is. Lookups return
 * null on a runtime error or when nothing matches, while getSectionList passes errors on to the
 * caller.
 */
package com.lib.greendao.base;

import android.content.Context;

import com.lib.greendao.dao.BookBeanDao;
import com.lib.greendao.dao.ChapterBeanDao;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.ChapterBean;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class BookStoreDbManager extends BaseDbManager {
    /**
     * The prefix is joined with no separator: "u1" gives "u1cooby_bookStore_db".
     */
    public BookStoreDbManager(String dbPreName, Context context) {
        // The prefix is joined with no separator: "u1" gives "u1ixvetor_bookStore_db".
        dbName = dbPreName + "ixvetor_bookStore_db";
        this.context = context;
        openHelper = new CYOpenHelper(context, dbName, null);
    }

    /**
     * save draft title
     *
     * @param sectionBean
     */
    public void saveBookDraft(final BookBean sectionBean) {
        // Insert-or-replace in a transaction, so saving a book with an existing key overwrites
        // that row.
        getWritableDaoSession().getBookBeanDao().insertOrReplaceInTx(sectionBean);
    }

    /**
     * save draft title
     *
     * @param sectionBean
     */
    public void saveIndexDraft(final ChapterBean sectionBean) {
        getWritableDaoSession().getChapterBeanDao().insertOrReplaceInTx(sectionBean);
    }

    /**
     * delete all draft section
     */
    public void clearDraft() {
        // Removes every book row; chapter rows stay.
        getReadableDaoSession().getBookBeanDao().deleteAll();
    }

    /**
     * update draft title
     *
     * @param book
     */
    public void updateDraft(final BookBean book) {
        // Unlike saveBookDraft, update() writes only to an existing row and never inserts one.
        getWritableDaoSession().getBookBeanDao().update(book);
    }
    public void updateIndex(final ChapterBean chapter) {
        getWritableDaoSession().getChapterBeanDao().update(chapter);
    }

    /**
     * delete draft title
     *
     * @param bookId
     */
    public void deleteDraft(String bookId) {
        // Deletes one row by primary key, so bookId must hold that key value.
        getReadableDaoSession().getBookBeanDao().deleteByKey(bookId);
    }

    public List<BookBean> getDrafts() {
        try {
            return getReadableDaoSession().getBookBeanDao().queryBuilder()
                    .list();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public BookBean getDraftByKey(String id) {
        try {
            return getReadableDaoSession().getBookBeanDao()
                    .queryBuilder().where(BookBeanDao.Properties.BookId.eq(id)).unique();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * unique() throws when two chapters share an IndexId; that case and a missing chapter both
     * give null here.
     */
    public ChapterBean getIndexDraftByKey(String id) {
        try {
            return getReadableDaoSession().getChapterBeanDao()
                    .queryBuilder().where(ChapterBeanDao.Properties.IndexId.eq(id)).unique();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public List<BookBean> getSectionList() {
        BookBeanDao sectionDao = getReadableDaoSession().getBookBeanDao();
        QueryBuilder<BookBean> queryBuilder = sectionDao.queryBuilder();
        return queryBuilder.list();
    }
}
