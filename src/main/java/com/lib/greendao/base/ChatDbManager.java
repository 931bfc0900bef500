/*
 * Stores chat messages (ChatEntity) in a database with a fixed name, not a per-prefix one. Queries
 * can filter by TalkId and return results 20 rows at a time. Filtered results come newest first by
 * Time_stamp. Writes go through the shared session from BaseDbManager.
 */
package com.lib.greendao.base;

import android.content.Context;

import com.lib.greendao.dao.ChatEntityDao;
import com.lib.greendao.entitys.ChatEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class ChatDbManager extends BaseDbManager {

    /**
     * Fixed name with no prefix.
     */
    public ChatDbManager( Context context) {
        dbName = "chat_db";
        this.context = context;
        openHelper = new CYOpenHelper(context, dbName, null);
    }


    public void deleteChatByTalkId(String talkId) {
        // Deletes one row by primary key, so talkId must hold that key value.
        getReadableDaoSession().getChatEntityDao().deleteByKey(talkId);
    }

    public List<ChatEntity> getChat() {
        return getReadableDaoSession().getChatEntityDao().queryBuilder().list();
    }

    public List<ChatEntity> getChat(int pindex) {
        // Pages are 20 rows and zero-based: pindex 2 skips 40 rows and returns rows 41 to 60, in
        // no set order.
        return getReadableDaoSession().getChatEntityDao().queryBuilder().offset(pindex * 20).limit(20).list();
    }

    public List<ChatEntity> getChatByTalkId(String talkId) {
        // Newest messages come first.
        return getReadableDaoSession().getChatEntityDao().queryBuilder().where(ChatEntityDao.Properties.TalkId.eq(talkId)).orderDesc(ChatEntityDao.Properties.Time_stamp).list();
    }

    public List<ChatEntity> getChatByTalkId(String talkId, int pindex) {
        return getReadableDaoSession().getChatEntityDao().queryBuilder().where(ChatEntityDao.Properties.TalkId.eq(talkId))
                .orderDesc(ChatEntityDao.Properties.Time_stamp).offset(pindex * 20).limit(20).list();
    }

    public void saveAllChat(List<ChatEntity> list) {
        AbstractDao abstractDao = getWritableDaoSession().getChatEntityDao();
        abstractDao.insertOrReplaceInTx(list);
        // Detaches the saved entities from the session cache, so later reads load them again from
        // the table.
        abstractDao.detachAll();
    }

    public void saveChat(ChatEntity bean) {
        AbstractDao abstractDao = getWritableDaoSession().getChatEntityDao();
        abstractDao.insertInTx(new ChatEntity[0]);
        // Plain insert, so unlike saveAllChat a row whose key already exists is not replaced.
        abstractDao.insert(bean);
    }

    public void updateChat(ChatEntity bean) {
        getWritableDaoSession().getChatEntityDao().update(bean);
    }
}
