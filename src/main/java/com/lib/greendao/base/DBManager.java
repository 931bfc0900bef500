/*
 * Keeps one app-wide database manager that reads and writes browsing-history entries and
 * per-method cache entries, and hands out a friends database manager for the signed-in member.
 * History calls run synchronously through the base class's writable or readable DAO session. Cache
 * saves are queued on a lazily created async session and run in a transaction off the caller's
 * thread. The friends manager sits in a static field and is rebuilt whenever the member id from
 * preferences differs from the one it was built for.
 */
package com.lib.greendao.base;

import android.content.Context;

import app.prefs.UserPrefs;

import com.lib.greendao.dao.CacheEntityDao;
import com.lib.greendao.entitys.CacheEntity;
import com.lib.greendao.entitys.InfoListBean;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager extends BaseDbManager {
    private static volatile DBManager mInstance; // 单例
    private static UserFriendDbManager userFriendDbManager;
    private CacheEntityDao mCacheEntityDao;
    private AsyncSession mCacheAsynSession; // 异步会话
    // 用于好友数据库名称的用户标识
    private String id;

    public DBManager(Context context) {
        this.context = context;
        // dbName is not set here, so the name already held by the base class is used, unlike the
        // friends manager, which sets its own before building the helper.
        openHelper = new CYOpenHelper(this.context, dbName, null);
    }

    // 获取实例
    public static DBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    // Only the context passed on the first call is kept; contexts from later
                    // callers are ignored.
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 清除浏览历史数据
     */
    public void clearNewsHistoryData() {
        getWritableDaoSession().getInfoListBeanDao().deleteAll();
    }

    /**
     * 删除单条浏览历史数据
     */
    public void deleteNewsHistory(String id) {
        getWritableDaoSession().getInfoListBeanDao().deleteByKey(id);
    }

    /**
     * 获取好友相关数据库管理
     *
     * @return userFriendDbManager
     */
    public UserFriendDbManager friendsManager() {
        // Built for the signed-in member and built again when another member signs in, so each
        // user keeps a separate friends database.
        String memberId = UserPrefs.getMemberId(context);
        // Example: member 42 gets a manager on 42_friends_db; when member 43 signs in the ids
        // differ, so a new manager on 43_friends_db replaces it.
        if (userFriendDbManager == null || !memberId.equals(id)) {
            id = memberId;
            userFriendDbManager = new UserFriendDbManager(id, context);
        }

        return userFriendDbManager;
    }

    public CacheEntity getCacheData(String methon) {
        QueryBuilder qb = getWritableDaoSession().getCacheEntityDao().queryBuilder();
        if (qb == null) {
            return null;
        }
        qb.where(CacheEntityDao.Properties.Methon.eq(methon));
        Query query = qb.build();
        // unique() gives null when no row has this method name and fails if several rows match.
        return (CacheEntity) query.forCurrentThread().unique();
    }

    /**
     * 获取新闻历史数据
     *
     * @return List<InfoListBean>
     */
    public List<InfoListBean> getNewsHistoryData() {
        return getReadableDaoSession().getInfoListBeanDao().loadAll();
    }

    public void saveCacheData(final CacheEntity cacheEntity) {
        if (mCacheAsynSession == null) {
            mCacheAsynSession = getWritableDaoSession().startAsyncSession();

        }
        if (mCacheEntityDao == null) {
            mCacheEntityDao = getWritableDaoSession().getCacheEntityDao();
        }
        // The caller returns before the write happens; detachAll then drops the DAO's cached
        // entities so later reads load the stored row.
        mCacheAsynSession.runInTx(new Runnable() {

            @Override
            public void run() {

                mCacheEntityDao.insertOrReplaceInTx(cacheEntity);
                mCacheEntityDao.detachAll();
            }
        });

    }

    /**
     * 保存新闻历史数据
     *
     * @param history
     */
    public void saveNewsHistoryData(InfoListBean history) {
        // A row with the same key is overwritten, so revisiting an item keeps one history entry.
        getWritableDaoSession().getInfoListBeanDao().insertOrReplace(history);
    }
}
