/*
 * Keeps conversation records (ConversationEntity) in a database with a fixed name. Records are
 * looked up by MessageId or by the TaklId column and listed newest first by Time_stamp. Saves and
 * updates both insert or replace, so either one creates a missing record. Reads clear the shared
 * session cache first, while writes reuse it as is.
 */
package com.lib.greendao.base;

import android.content.Context;

import com.lib.greendao.dao.ConversationEntityDao;
import com.lib.greendao.entitys.ConversationEntity;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class ConversationDbManager extends BaseDbManager {
    /**
     * Fixed name with no prefix.
     */
    public ConversationDbManager(Context context) {
        dbName = "conversations_db";
        this.context=context;
        openHelper = new CYOpenHelper(context, dbName, null);
    }

    /**
     * query conversation which is exit,by the message id
     *
     * @param messageId
     * @return
     */
    public ConversationEntity queryIsExistByMessageId(String messageId) {
        // Returns null when no conversation has this MessageId; unique() throws when more than one
        // does, and that error is not caught here.
        QueryBuilder<ConversationEntity> queryBuilder = getReadableDaoSession().getConversationEntityDao().queryBuilder();
        return queryBuilder.where(ConversationEntityDao.Properties.MessageId.eq(messageId)).unique();
    }
    /**
     * Same null and error rules as queryIsExistByMessageId, matched on the TaklId column.
     */
    public ConversationEntity queryDataByTalkId(String talkId){
        QueryBuilder<ConversationEntity> queryBuilder = getReadableDaoSession().getConversationEntityDao().queryBuilder();
        return queryBuilder.where(ConversationEntityDao.Properties.TaklId.eq(talkId)).unique();
    }
    /**
     * save conversation entity
     *
     * @param mEntity
     */
    public void saveConversation(ConversationEntity mEntity) {
        ConversationEntityDao mConversationEntityDao = getWritableDaoSession().getConversationEntityDao();
        mConversationEntityDao.insertOrReplaceInTx(mEntity);
    }

    /**
     * update conversation entity
     *
     * @param mEntity
     */
    public void updateConversation(ConversationEntity mEntity) {
        ConversationEntityDao mConversationEntityDao = getWritableDaoSession().getConversationEntityDao();
        // Same call as saveConversation, so an entity whose key is absent is inserted rather than
        // updated.
        mConversationEntityDao.insertOrReplaceInTx(mEntity);
    }

    /**
     * delete conversation
     * @param talkId
     */
    public void deleteConversation(String talkId) {
        ConversationEntityDao mConversationEntityDao = getReadableDaoSession().getConversationEntityDao();
        // Removes by primary key, so talkId must hold that key value.
        mConversationEntityDao.deleteByKey(talkId);
    }


    public List<ConversationEntity> getConversationList() {
        ConversationEntityDao mConversationEntityDao = getReadableDaoSession().getConversationEntityDao();

        QueryBuilder<ConversationEntity> queryBuilder = mConversationEntityDao.queryBuilder();

        // Descending order puts the latest conversation first.
        return queryBuilder.orderDesc(ConversationEntityDao.Properties.Time_stamp).list();
    }

}
