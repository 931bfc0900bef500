/*
 * Stores article drafts (WeiWenDetailBean rows, looked up by TopInfoId) and reads
 * TopInfoItemListBean rows in a per-prefix SQLite database through greenDAO. Each method gets its
 * DAO from the session held in BaseDbManager, so the constructor must run first to set the name,
 * context and helper. Reads clear that session's entity cache before querying, so they load rows
 * as stored rather than cached objects.
 */
package com.lib.greendao.base;

import android.content.Context;

import com.lib.greendao.dao.TopInfoItemListBeanDao;
import com.lib.greendao.dao.WeiWenDetailBeanDao;
import com.lib.greendao.entitys.TopInfoItemListBean;
import com.lib.greendao.entitys.WeiWenDetailBean;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Description:文章数据库管理
 */
public class ArticleDbManager extends BaseDbManager {
    /**
     * Example: prefix "u1" gives "u1_article_db".
     */
    public ArticleDbManager(String dbPreName, Context context) {
        dbName = dbPreName + "_article_db";
        this.context=context;
        // The helper is built here, so BaseDbManager's lazy helper creation is skipped for this
        // manager.
        openHelper = new CYOpenHelper(context, dbName, null);
    }
    /**
     * save draft title
     *
     * @param sectionBean
     */
    public void saveDraft(final WeiWenDetailBean sectionBean) {
        // Inserts a new row or overwrites the one with the same key, inside a transaction.
        getWritableDaoSession().getWeiWenDetailBeanDao().insertOrReplaceInTx(sectionBean);
    }
    /**
     * delete all draft section
     */
    public void clearDraft() {
        getReadableDaoSession().getWeiWenDetailBeanDao().deleteAll();
    }
    /**
     * update draft title
     *
     * @param draft
     */
    public void updateDraft(final WeiWenDetailBean draft) {
        getWritableDaoSession().getWeiWenDetailBeanDao().update(draft);
    }
    /**
     * delete draft title
     *
     * @param topInfoId
     */
    public void deleteDraft(String topInfoId) {
        getReadableDaoSession().getWeiWenDetailBeanDao().deleteByKey(topInfoId);
    }
    /**
     * Returns null rather than an empty list when greenDAO throws a runtime error, so callers must
     * check for null.
     */
    public List<WeiWenDetailBean> getDrafts() {
        try {
            return getReadableDaoSession().getWeiWenDetailBeanDao().queryBuilder()
                    .list();
        }catch (RuntimeException e){
            return null;
        }
    }
    /**
     * unique() gives null when no row matches and throws when more than one does; both cases end
     * as null here.
     */
    public WeiWenDetailBean getDraftByKey(String id) {
        try {
            return getReadableDaoSession().getWeiWenDetailBeanDao()
                    .queryBuilder().where(WeiWenDetailBeanDao.Properties.TopInfoId.eq(id)).unique();
        }catch (RuntimeException e){
            return null;
        }
    }

    /**
     * Unlike getDrafts, query errors reach the caller here.
     */
    public List<TopInfoItemListBean> getSectionList() {
        TopInfoItemListBeanDao sectionDao = getReadableDaoSession().getTopInfoItemListBeanDao();
        QueryBuilder<TopInfoItemListBean> queryBuilder = sectionDao.queryBuilder();
        return queryBuilder.list();
    }
}
