/*
 * Drives each database manager against real SQLite in the Robolectric application and reads the
 * rows back. Each test builds its own manager, saves through it, then checks ordering, paging,
 * replacement on a repeated key, separation per member and schema migration. The chat helper fixes
 * every ChatEntity field except message id, talk id, time stamp and images, so those four are all
 * that vary between rows. The cache test polls because its second save is not read back on the
 * first try.
 */
package com.lib.greendao.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lib.greendao.dao.ConversationEntityDao;
import com.lib.greendao.dao.DaoMaster;
import com.lib.greendao.dao.DaoSession;
import com.lib.greendao.entitys.BookBean;
import com.lib.greendao.entitys.CacheEntity;
import com.lib.greendao.entitys.ChapterBean;
import com.lib.greendao.entitys.ChatEntity;
import com.lib.greendao.entitys.ConversationEntity;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.UserEntity;
import com.lib.greendao.entitys.WeiWenDetailBean;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The database managers store rows in a real SQLite database and read them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DbManagersTest {

    /**
     * Robolectric's application is the context, so every manager opens its database under that
     * application's files.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The text is built from the message id, so each row stays distinguishable even though the
     * other fields are identical.
     */
    private static ChatEntity chat(String messageId, String talkId, String timeStamp, List<String> images) {
        return new ChatEntity(messageId, talkId, "title", "text " + messageId, "12", "34", "2024-01-01",
                images, "0", "me", "head.png", timeStamp, "1", "1");
    }

    @Test
    public void chatMessagesAreKeptPerTalkNewestFirstWithTheirImages() {
        ChatDbManager manager = new ChatDbManager(context);
        // Three chats: m1 and m2 in talk 1234 with stamps 100 and 300, and m3 in talk 1299 with
        // stamp 200.
        manager.saveChat(chat("m1", "1234", "100", Arrays.asList("a.png", "b.png")));
        manager.saveChat(chat("m2", "1234", "300", null));
        manager.saveChat(chat("m3", "1299", "200", null));

        // Only the two 1234 rows come back, newest first: m2 (300) ahead of m1 (100).
        List<ChatEntity> talk = manager.getChatByTalkId("1234");
        assertEquals(2, talk.size());
        assertEquals("m2", talk.get(0).getMessageId());
        // The image list survives the round trip in order, and a null list stays null instead of
        // turning into an empty list.
        assertEquals(Arrays.asList("a.png", "b.png"), talk.get(1).getImgUrl());
        assertNull(talk.get(0).getImgUrl());

        // saving a batch again replaces rows by message id instead of adding twins
        talk.get(0).setSenderName("friend");
        // Saving the two rows again leaves three in total, so existing rows are updated by message
        // id.
        manager.saveAllChat(talk);
        assertEquals(3, manager.getChat().size());
        // Page 0 keeps the same newest-first order, so index 0 is the edited m2.
        assertEquals("friend", manager.getChatByTalkId("1234", 0).get(0).getSenderName());
    }

    @Test
    public void chatPagesHoldTwentyRows() {
        ChatDbManager manager = new ChatDbManager(context);
        List<ChatEntity> rows = new ArrayList<>();
        // Stamps are zero-padded ("000" to "024") so that ordering them as text agrees with their
        // numeric order.
        for (int i = 0; i < 25; i++) {
            rows.add(chat("m" + i, "1234", String.format("%03d", i), null));
        }
        manager.saveAllChat(rows);
        // Page 0 holds the 20 newest rows, m24 down to m5.
        assertEquals(20, manager.getChatByTalkId("1234", 0).size());
        List<ChatEntity> second = manager.getChatByTalkId("1234", 1);
        // Page 1 holds the remaining five, m4 down to m0, so m4 leads it.
        assertEquals(5, second.size());
        assertEquals("m4", second.get(0).getMessageId());
    }

    @Test
    public void aConversationIsOneRowPerTalk() {
        ConversationDbManager manager = new ConversationDbManager(context);
        ConversationEntity first = new ConversationEntity();
        first.setTaklId("1234");
        first.setMessageId("m1");
        first.setCount(3);
        first.setTime_stamp("100");
        manager.saveConversation(first);
        ConversationEntity other = new ConversationEntity();
        other.setTaklId("1299");
        other.setMessageId("m9");
        other.setTime_stamp("200");
        manager.saveConversation(other);

        // The count of 3 given at save time is read back.
        ConversationEntity read = manager.queryDataByTalkId("1234");
        assertEquals(3, read.getCount());
        read.setCount(0);
        read.setMessageId("m2");
        // The update rewrites the message id and count under the same talk id.
        manager.updateConversation(read);

        assertEquals(0, manager.queryDataByTalkId("1234").getCount());
        // m2 is found and m1 is gone, so the update overwrote the 1234 row instead of adding a
        // second one.
        assertNotNull(manager.queryIsExistByMessageId("m2"));
        assertNull(manager.queryIsExistByMessageId("m1"));
        // 1299, saved later and carrying the larger stamp, is listed first.
        assertEquals("1299", manager.getConversationList().get(0).getTaklId());
        manager.deleteConversation("1299");
        // Deleting by talk id leaves only the 1234 row.
        assertEquals(1, manager.getConversationList().size());
    }

    @Test
    public void cachedResultIsReadBackByMethod() throws Exception {
        // getInstance returns the shared manager, not a fresh one.
        DBManager manager = DBManager.getInstance(context);
        manager.saveCacheData(new CacheEntity("news/list", "{\"code\":200}", 1L));
        manager.saveCacheData(new CacheEntity("news/list", "{\"code\":201}", 2L));
        CacheEntity entity = null;
        // Polls every 20 ms, up to 100 times (about two seconds), until the row with cache time 2
        // shows up, since a single read right after the save may still see the first one.
        for (int i = 0; i < 100 && (entity == null || entity.getCacheTime() != 2L); i++) {
            Thread.sleep(20);
            entity = manager.getCacheData("news/list");
        }
        // Both saves use the key news/list, so the later result replaced the earlier one.
        assertEquals("{\"code\":201}", entity.getCacheResult());
        // An unknown key gives null, not an empty entity.
        assertNull(manager.getCacheData("other"));
    }

    @Test
    public void chaptersBelongToTheirBook() {
        BookStoreDbManager manager = new BookStoreDbManager("7", context);
        manager.saveBookDraft(new BookBean("b1", "pdf", "/books/b1", "c.png", "d", "Book", "i1", "i1", "One", 0, false, 0, 2));
        manager.saveIndexDraft(new ChapterBean("i1", "One", "b1", "/books/b1/i1.pdf", "1", null));
        manager.saveIndexDraft(new ChapterBean("i2", "Two", "b1", "/books/b1/i2.pdf", "0", null));
        // x1 belongs to book b2, so it must not count among b1's chapters.
        manager.saveIndexDraft(new ChapterBean("x1", "Other", "b2", "/books/b2/x1.pdf", "0", null));

        BookBean book = manager.getDraftByKey("b1");
        // b1 comes back with i1 and i2 attached and x1 left out.
        assertEquals(2, book.getChapterList().size());
        ChapterBean chapter = manager.getIndexDraftByKey("i2");
        chapter.setDownload("1");
        manager.updateIndex(chapter);
        // The changed download flag is persisted, not just kept on the object in memory.
        assertEquals("1", manager.getIndexDraftByKey("i2").getDownload());
        assertNull(manager.getIndexDraftByKey("none"));
    }

    @Test
    public void articleDraftIsKeptUnderItsArticleId() {
        ArticleDbManager manager = new ArticleDbManager("7", context);
        manager.saveDraft(new WeiWenDetailBean("t1", "1", "First", "0", "1", "a.png", null, null, "0", "0", "0", "[]", 1, 0));
        // The same article id t1 is saved twice; the second save replaces the first.
        manager.saveDraft(new WeiWenDetailBean("t1", "1", "Second", "0", "1", "a.png", null, null, "0", "0", "0", "[]", 1, 0));
        assertEquals(1, manager.getDrafts().size());
        assertEquals("Second", manager.getDraftByKey("t1").getTiTitle());
        manager.deleteDraft("t1");
        // After deletion, lookup by the key returns null.
        assertNull(manager.getDraftByKey("t1"));
    }

    @Test
    public void savedContactsReplaceTheFriendList() {
        UserFriendDbManager manager = new UserFriendDbManager("7", context);
        manager.saveContact(Arrays.asList(new UserEntity("e1", null, "1", "Ann", null, null), new UserEntity("e2", null, "2", "Bo", null, null)));
        // The second save carries only e2 and e1 disappears, so each save replaces the whole list
        // rather than merging into it.
        manager.saveContact(Arrays.asList(new UserEntity("e2", null, "2", "Bo", null, null)));
        assertFalse(manager.isFriend("e1"));
        assertTrue(manager.isFriend("e2"));
        manager.deleteFriend("e2");
        // Deleting e2 empties the list.
        assertEquals(0, manager.getContact().size());
    }

    @Test
    public void eachSignedInMemberHasTheirOwnFriends() {
        DBManager manager = DBManager.getInstance(context);
        SharedPreferences user = manager.context.getSharedPreferences("userinfo_sp", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the manager sees member "7" on its next call.
        user.edit().putString("memberId", "7").commit();
        manager.friendsManager().saveContact(Arrays.asList(new UserEntity("e1", null, "1", "Ann", null, null)));
        assertTrue(manager.friendsManager().isFriend("e1"));
        user.edit().putString("memberId", "8").commit();
        // friendsManager() picks up the current member id on each call, so under member "8" the
        // friend saved for "7" is not found.
        assertFalse(manager.friendsManager().isFriend("e1"));
    }

    @Test
    public void newsHistoryStaysInTheNewsDatabaseWhenTheChatManagerCameFirst() {
        // A ChatDbManager is opened first to check that it does not redirect where DBManager
        // writes news history.
        new ChatDbManager(context);
        InfoListBean read = new InfoListBean();
        read.setInfoCentreId("3");
        new DBManager(context).saveNewsHistoryData(read);
        // Opening the news database file by name, bypassing DBManager, confirms the row landed in
        // that file.
        DaoSession news = new DaoMaster(new CYOpenHelper(context, "ixvetor_news_db_1").getReadableDatabase()).newSession();
        assertEquals(1, news.getInfoListBeanDao().loadAll().size());
    }

    @Test
    public void upgradeKeepsRowsWhenTheSchemaAddsANumberColumn() {
        // SQLiteDatabase.create(null) gives an in-memory database, so the old schema exists only
        // for this test.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        // The old table has TAKL_ID and CONTENT but no COUNT column.
        db.execSQL("CREATE TABLE \"CONVERSATION_ENTITY\" (\"TAKL_ID\" TEXT PRIMARY KEY NOT NULL, \"CONTENT\" TEXT)");
        db.execSQL("INSERT INTO \"CONVERSATION_ENTITY\" VALUES ('1234', 'hi')");
        MigrationHelper2.migrate(db, ConversationEntityDao.class);
        Cursor cursor = db.rawQuery("SELECT \"CONTENT\", \"COUNT\" FROM \"CONVERSATION_ENTITY\"", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("hi", cursor.getString(0));
        // The old row keeps its content and reads a COUNT of 0 after migration.
        assertEquals(0, cursor.getInt(1));
        cursor.close();
    }
}
