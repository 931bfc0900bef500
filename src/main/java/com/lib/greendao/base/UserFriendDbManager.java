/*
 * Manages a separate friends database per user, holding that user's contacts keyed by messaging
 * account. Callers build it with a user id, then read the contacts, test membership, replace the
 * whole list or delete one or all entries through the base class's DAO sessions.
 */
package com.lib.greendao.base;

import android.content.Context;

import com.lib.greendao.dao.UserEntityDao;
import com.lib.greendao.entitys.UserEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 建立以userId为名称的数据库
 */
public class UserFriendDbManager extends BaseDbManager {

    public UserFriendDbManager(String userId,Context context) {
        // dbName must be set before the helper is built; user id 42 opens 42_friends_db.
        dbName=userId+"_friends_db";
        this.context=context;
        openHelper = new CYOpenHelper(this.context, dbName, null);
    }

    /**
     * 删除好友
     * @param easemobAccount  环信账号
     *
     */
    public void deleteFriend(String easemobAccount){
        getReadableDaoSession().getUserEntityDao().deleteByKey(easemobAccount);
    }
    /**
     * 获取联系人列表
     *
     * @return userEntity
     */
    public List<UserEntity> getContact(){
        return getReadableDaoSession().getUserEntityDao().queryBuilder().list();
        }
    /**
     * 判断是否是好友
     *
     * @param easemobAccount 环信账号
     */

    public boolean isFriend(String easemobAccount){
        QueryBuilder<UserEntity> qb=getReadableDaoSession().getUserEntityDao().queryBuilder();
        qb.where(UserEntityDao.Properties.EasemobAccount.eq(easemobAccount));
        long count=qb.count();
        // True when at least one row has this account: a count of 1 returns true, 0 returns false.
        return 0 != count;

    }
    /**
     * 保存联系人列表
     *
     * @param userEntities
     */
    public void saveContact(final List<UserEntity> userEntities){

            AbstractDao userEntityAbstractDao=getWritableDaoSession().getUserEntityDao();
            // Clearing first makes the save a full replacement: contacts absent from the new list
            // are gone, and an empty list leaves the table empty.
            userEntityAbstractDao.deleteAll();
            userEntityAbstractDao.insertOrReplaceInTx(userEntities);
            }

    /**
     * 删除好友表
     */
    public void deleteFriend() {
        getReadableDaoSession().getUserEntityDao().deleteAll();
    }

}
