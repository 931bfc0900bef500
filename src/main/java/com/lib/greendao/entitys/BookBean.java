/*
 * Holds one book's descriptive text and reading position, and can act on the database itself once
 * __setDaoSession has attached it. getChapterList loads the book's ChapterBean list lazily through
 * ChapterBeanDao, using bookId, and caches it. delete, update and refresh forward to BookBeanDao.
 * On an entity built with new and never attached, each of these calls throws DaoException.
 */
package com.lib.greendao.entitys;

import com.lib.greendao.dao.BookBeanDao;
import com.lib.greendao.dao.ChapterBeanDao;
import com.lib.greendao.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/** 
 * Entity mapped to table "BOOK_BEAN".
 */
public class BookBean {

    private String bookId;
    private String convertFileType;
    private String bookAddress;
    private String bookCover;
    private String bookDes;
    private String bookName;
    private String firstChapterId;
    private String readChapterId;
    private String readChapterName;
    private int pagesRead;
    private boolean freePurchase;
    private int indexNum;
    private int indexCont;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient BookBeanDao myDao;

    /**
     * Cached chapters. Null means not loaded yet or reset, and the next getChapterList call then
     * queries again.
     */
    private List<ChapterBean> chapterList;

    /**
     * Leaves daoSession and myDao null, so the relation and active-entity methods throw until
     * __setDaoSession is called.
     */
    public BookBean() {
    }

    /**
     * Arguments follow field order. This constructor does not set daoSession, myDao or
     * chapterList, so the entity starts detached.
     */
    public BookBean(String bookId, String convertFileType, String bookAddress, String bookCover, String bookDes, String bookName, String firstChapterId, String readChapterId, String readChapterName, int pagesRead, boolean freePurchase, int indexNum, int indexCont) {
        this.bookId = bookId;
        this.convertFileType = convertFileType;
        this.bookAddress = bookAddress;
        this.bookCover = bookCover;
        this.bookDes = bookDes;
        this.bookName = bookName;
        this.firstChapterId = firstChapterId;
        this.readChapterId = readChapterId;
        this.readChapterName = readChapterName;
        this.pagesRead = pagesRead;
        this.freePurchase = freePurchase;
        this.indexNum = indexNum;
        this.indexCont = indexCont;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao is derived from the session, so passing null clears both and detaches the entity.
        // A chapterList that was already loaded stays cached.
        myDao = daoSession != null ? daoSession.getBookBeanDao() : null;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getConvertFileType() {
        return convertFileType;
    }

    public void setConvertFileType(String convertFileType) {
        this.convertFileType = convertFileType;
    }

    public String getBookAddress() {
        return bookAddress;
    }

    public void setBookAddress(String bookAddress) {
        this.bookAddress = bookAddress;
    }

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public String getBookDes() {
        return bookDes;
    }

    public void setBookDes(String bookDes) {
        this.bookDes = bookDes;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getFirstChapterId() {
        return firstChapterId;
    }

    public void setFirstChapterId(String firstChapterId) {
        this.firstChapterId = firstChapterId;
    }

    public String getReadChapterId() {
        return readChapterId;
    }

    public void setReadChapterId(String readChapterId) {
        this.readChapterId = readChapterId;
    }

    public String getReadChapterName() {
        return readChapterName;
    }

    public void setReadChapterName(String readChapterName) {
        this.readChapterName = readChapterName;
    }

    public int getPagesRead() {
        return pagesRead;
    }

    public void setPagesRead(int pagesRead) {
        this.pagesRead = pagesRead;
    }

    public boolean getFreePurchase() {
        return freePurchase;
    }

    public void setFreePurchase(boolean freePurchase) {
        this.freePurchase = freePurchase;
    }

    public int getIndexNum() {
        return indexNum;
    }

    public void setIndexNum(int indexNum) {
        this.indexNum = indexNum;
    }

    public int getIndexCont() {
        return indexCont;
    }

    public void setIndexCont(int indexCont) {
        this.indexCont = indexCont;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ChapterBean> getChapterList() {
        if (chapterList == null) {
            // The field is copied into a local so that the null check and the DAO lookup below use
            // the same session reference.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ChapterBeanDao targetDao = daoSession.getChapterBeanDao();
            // The relation query runs outside the lock using the current bookId. Changing bookId
            // later does not refresh an already cached list until resetChapterList is called.
            List<ChapterBean> chapterListNew = targetDao._queryBookBean_ChapterList(bookId);
            // Checked again under the lock: if another thread stored a list first, that list is
            // kept and this result is discarded, so callers share one list instance.
            synchronized (this) {
                if(chapterList == null) {
                    chapterList = chapterListNew;
                }
            }
        }
        return chapterList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetChapterList() {
        // Synchronized on the same monitor that getChapterList takes when it stores the list.
        chapterList = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // A detached entity gets a DaoException with a clear message instead of a
        // NullPointerException from myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
