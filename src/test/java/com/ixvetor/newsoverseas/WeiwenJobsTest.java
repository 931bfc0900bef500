/*
 * Robolectric tests that sign in a member with a headline-author record and drive several screens
 * by pressing their views: the article editor, its publish and cover pages, the web article screen
 * and its JavaScript bridge, and the personalised-content setup. Results are checked on screen,
 * and also by reading pages and lists back over HTTP from the server the app talks to. The @Before
 * method logs in and stores the author record that the tests rely on, and `host` is the plain
 * activity the Navigator calls start from. A parent screen sees a child page's choice only after
 * giveBack, so each confirm press is followed by one. The helpers write, coverFromTheArticle and
 * reopenedWithAnEmptySlot build shared states in order: title, text section, pictures, and the
 * awaited uploads before the publish page opens.
 */
package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.TopHrttBean;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.newsoverseas.model.LoginModel;
import com.ixvetor.newsoverseas.ui.base.WebJsBridge;
import com.ixvetor.newsoverseas.ui.mine.WorkManagementActivity;
import com.ixvetor.newsoverseas.ui.webview.WebActivity;
import com.ixvetor.newsoverseas.ui.weiwen.CoverSelectActivity;
import com.ixvetor.newsoverseas.ui.weiwen.EditActivity;
import com.ixvetor.newsoverseas.ui.weiwen.EditCover;
import com.ixvetor.newsoverseas.ui.weiwen.EditWeiActivity;
import com.ixvetor.newsoverseas.ui.weiwen.PublishWeiWenActivity;
import com.ixvetor.newsoverseas.ui.weiwen.WeiTextEditActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Dialog;
import android.widget.GridView;
import androidx.fragment.app.Fragment;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.customization.CustomizationActivity;
import com.ixvetor.newsoverseas.ui.customization.fragment.BirthdayHometownFragment;
import com.ixvetor.newsoverseas.ui.customization.fragment.InterestFragment;
import com.ixvetor.newsoverseas.ui.mine.MineFragment;
import com.ixvetor.newsoverseas.ui.mine.SettingFragment;
import com.ixvetor.newsoverseas.ui.mine.UserInfoSelectCityFrg;
import com.ixvetor.newsoverseas.widgets.ChooseWheelView.WheelView;
import java.util.Calendar;
import me.yokeyword.fragmentation.SupportActivity;
import org.robolectric.shadows.ShadowDialog;
import app.config.AppConfig;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;
import jp.wasabeef.richeditor.RichEditor;
import com.ixvetor.cover.view.GestureCropImageView2;
import com.ixvetor.cover.view.UCropView2;

/**
 * Article publishing and the web pages, from the screens the app opens them
 * from, against the server replacement.
 */
public class WeiwenJobsTest extends AppTestBase {

    /**
     * Blank activity, rebuilt before each test, used as the starting context for Navigator calls;
     * tests then take the screen it started with next(host).
     */
    Activity host;

    /**
     * Before each test, marks the app as on its first run, wipes stored user data and logs in with
     * country code 86 and a phone number, then waits for the call to end. In the shared flag
     * array, done[0] means the call ended and done[1] means it succeeded. A failed login therefore
     * stops the test at assertTrue rather than on a later screen.
     */
    @Before
    public void signedInHeadlineAccount() throws Exception {
        AppPreferences.setRunFirst(true);
        UserPrefs.clear(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] done = new boolean[2];
        new LoginModel(null, null, new OnResultListener<Object>() {
            public void onSuccess(Object u) { done[1] = true; done[0] = true; }
            public void onFailure(Throwable t) { done[0] = true; }
            public void onPostComplete() { }
        }).login("86", "13800000003", "secret123");
        await(() -> done[0]);
        assertTrue(done[1]);
        // the main screen keeps the member's headline-author record after a login: City Desk is one
        TopHrttBean top = new TopHrttBean();
        // The flag value "1" and the name are saved in the same UserPrefs store that was cleared
        // above, so every test starts with exactly this author record.
        top.setIsTopHrtt("1");
        top.setTopName("City Desk");
        UserPrefs.saveTopHrttBean(RuntimeEnvironment.getApplication(), top);
        // Granting the storage permissions up front lets write() reach the picture picker without
        // a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConfig.storagePermissions());
    }

    @After
    public void flushClicks() {
        // Runs any main-looper work still pending after a test, while that test's screens still
        // exist.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The window's decor view is the top of the activity's view tree, which is what the
     * text-finding helpers search.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Hands the result the child finished with back to the screen that started it. */
    static void giveBack(Activity from, Activity child) {
        // The child's own start intent is passed so Robolectric can match the result to the start
        // that is waiting for it. The looper is then idled because the parent's handling of the
        // result may post further work to the main thread.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads a URL's whole body as UTF-8 text. The \\A delimiter matches only at the start of
     * input, so the Scanner's single token is the entire body. An empty body has no token, so the
     * method returns an empty string.
     */
    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** Whether the editor's list shows all its rows and none still uploading. */
    static boolean uploaded(EditWeiActivity edit) {
        // Measuring and laying out the list at exactly 1000 by 20000 pixels gives it room to
        // create a view for every row; without a layout pass the RecyclerView has no child views
        // to inspect.
        RecyclerView rows = edit.findViewById(R.id.swipe_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 20000);
        int loading = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View spinner = rows.getChildAt(i).findViewById(R.id.lay_loadingIndicator);
            if (spinner != null && spinner.getVisibility() == View.VISIBLE) loading++;
        }
        // write() adds a text section and three pictures, hence at least four rows. Each laid-out
        // row whose loading indicator is visible counts as still uploading, so both conditions
        // must hold before the article counts as ready.
        return rows.getAdapter().getItemCount() >= 4 && loading == 0;
    }

    /** Writes an article in the editor: its title, a text and three pictures, uploaded. */
    /** The editor's sections, as it holds them. */
    @SuppressWarnings("unchecked")
    static List<com.lib.greendao.entitys.TopInfoItemListBean> items(EditWeiActivity edit) throws Exception {
        // Reads the editor's private items field by reflection. The list returned is the field's
        // own object, so later reads see sections the editor adds or changes after this call.
        java.lang.reflect.Field held = EditWeiActivity.class.getDeclaredField("items");
        held.setAccessible(true);
        return (List<com.lib.greendao.entitys.TopInfoItemListBean>) held.get(edit);
    }

    /**
     * Builds an article on the editor in three rounds: title page, a text section, then three
     * pictures. It returns as soon as the picture result is delivered and does not wait for
     * uploads, so callers then await uploaded(edit) or the items themselves.
     */
    static EditWeiActivity write(EditWeiActivity edit, String title, String text) throws Exception {
        // Pressing the editor's title field opens a separate title page. Its toolbar confirm sets
        // that page's result, which giveBack then hands to the editor.
        press(edit.findViewById(R.id.editText));
        EditActivity titlePage = next(edit);
        ((EditText) titlePage.findViewById(R.id.et_sign)).setText(title);
        press(titlePage.getToolBarHelper().getRightText());
        giveBack(edit, titlePage);

        // Touching "Add a section" opens a dialog. The looper is idled so the dialog is showing
        // before its "Add text" option is tapped on the latest dialog's view tree.
        touch(root(edit), "Add a section");
        ShadowLooper.idleMainLooper();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add text");
        // The rich editor's HTML is set directly, wrapped in a single paragraph, and the text
        // page's toolbar confirm returns it to the editor.
        WeiTextEditActivity textPage = next(edit);
        ((RichEditor) textPage.findViewById(R.id.edit)).setHtml("<p>" + text + "</p>");
        press(textPage.getToolBarHelper().getRightText());
        giveBack(edit, textPage);

        touch(root(edit), "Add a section");
        ShadowLooper.idleMainLooper();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add pictures");
        // The picker is started only after the permission check settles, so the next line polls
        // for a started activity instead of reading it at once.
        permissionsChecked();
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent picker = shadowOf(edit).getNextStartedActivity();
        List<LocalMedia> picked = new ArrayList<>();
        // Each of the three pictures is copied from the server's data folder to a new temp file,
        // so the editor gets a separate path for each. The path and the image/png MIME type are
        // the only fields set on each LocalMedia.
        for (String name : new String[] {"cover1.png", "cover2.png", "cover3.png"}) {
            File file = File.createTempFile("pic", ".png");
            Files.copy(new File("stubs/server/data/files/img/" + name).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        // The picker's result is delivered with RESULT_OK and the same intent that started the
        // picker, carrying the three media in PictureSelector's own result format.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        return edit;
    }

    /** The publish page after the editor's "next", with a one-picture cover taken from the article's pictures. */
    static PublishWeiWenActivity coverFromTheArticle(EditWeiActivity edit, boolean publishFirst) throws Exception {
        // The editor's toolbar confirm opens the publish page, and the reward box's label is
        // checked against its string resource.
        press(edit.getToolBarHelper().getRightText());
        PublishWeiWenActivity publish = next(edit);
        // the reward box says what ticking it does, above the reward rules
        android.widget.CheckBox reward = publish.findViewById(R.id.imgbtn_check);
        reach(reward);
        assertEquals(publish.getString(R.string.weiwen_allow_reward), reward.getText().toString());
        screen(publish, "publish");
        // One-picture mode shows a single empty slot. Because neither "Change" nor "Upload again"
        // appears, no cover is set yet.
        tap(root(publish), "One picture");
        // the one picture's slot waits for its picture; the other modes' controls stay hidden
        assertFalse(texts(root(publish)).contains("Change") || texts(root(publish)).contains("Upload again"));
        // When publishFirst is set, publish is pressed while the slot is empty. The page must stay
        // open and show its cover prompt, and this is checked before any cover is added.
        if (publishFirst) {
            // a one-picture cover without its picture: the page's own answer, nothing published
            press(publish.getToolBarHelper().getRightText());
            ShadowLooper.idleMainLooper();
            assertNotNull(find(root(publish), "请选择封面图片"));
            assertFalse(publish.isFinishing());
        }
        // "Add cover" opens the cover picker, which should list the three pictures write() added
        // to the article.
        touch(root(publish), "Add cover");
        CoverSelectActivity covers = next(publish);
        RecyclerView grid = covers.findViewById(R.id.rv_mytag);
        await(() -> grid.getAdapter().getItemCount() == 3);
        // The grid is laid out so it has child views to press. The first picture's check box picks
        // it, and Finish returns the pick to the publish page.
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        press(grid.getChildAt(0).findViewById(R.id.check));
        tap(root(covers), "Finish");
        giveBack(publish, covers);
        // change_0 appears once the chosen cover is in the slot. Exactly one "Change" text then
        // shows that one slot is filled, and "Add cover" must be gone from the screen.
        await(() -> publish.findViewById(R.id.change_0).getVisibility() == View.VISIBLE);
        List<String> shown = texts(root(publish));
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "Change"));
        assertFalse(CommunityJobsTest.onScreen(root(publish), "Add cover"));
        screen(publish, "article-cover");
        return publish;
    }

    /**
     * Full path for a new article: write, upload, decline a delete, caption a picture, preview,
     * refuse to publish without a cover, then publish and open the published page.
     */
    @Test
    public void aHeadlineAccountWritesPreviewsAndPublishesAnArticleWithPicturesAndACover() throws Exception {
        // Tab index 0 of the works screen; its toolbar's right text starts a new article in the
        // editor.
        Navigator.openWorkManagement(host, 0);
        WorkManagementActivity works = next(host);
        press(works.getToolBarHelper().getRightText());
        EditWeiActivity edit = write(next(works), "Ferries are back", "The ferry runs again.");
        // Uploads run in the background, so the test waits until every row has finished before it
        // checks the editor.
        await(() -> uploaded(edit));
        // every section uploaded: none offers to upload again
        assertFalse(texts(root(edit)).contains("Upload again"));
        // the text section's delete reads "Delete", as a picture's does: a touch on it asks first
        edit.findViewById(R.id.swipe_rv).requestLayout(); // at the phone's width again
        ShadowLooper.idleMainLooper();
        // The text row's parent view holds that row's Delete, so the touch hits this section's
        // delete and not a picture's. The confirmation dialog must show the delete prompt.
        touch((View) find(root(edit), "The ferry runs again.").getParent(), "Delete");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(ask, edit.getString(R.string.dialog_tip_9)));
        // Cancelling the confirmation keeps the text section, which the preview below needs.
        tap(ask, edit.getString(R.string.cancel));
        screen(edit, "editor");
        assertTrue(texts(root(edit)).contains("Write a caption"));

        // a picture's caption, typed on the caption page, shows under the picture
        touch(root(edit), "Write a caption");
        // "Write a caption" opens the same EditActivity used for the title, now for the picture's
        // caption.
        EditActivity captionPage = next(edit);
        ((EditText) captionPage.findViewById(R.id.et_sign)).setText("Boats at the pier");
        press(captionPage.getToolBarHelper().getRightText());
        giveBack(edit, captionPage);
        screen(edit, "caption");

        // preview: the server's page of the article shows its text and pictures
        press(edit.getToolBarHelper().getRightText2());
        // The second toolbar text opens the preview. The started intent carries the preview URL
        // inside a bundle named newsDetailsIntent.
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        String previewUrl = shadowOf(edit).getNextStartedActivity().getBundleExtra("newsDetailsIntent").getString("url");
        String page = get(previewUrl);
        // The page must hold the title, the text, and a path under /files/up/ from the uploaded
        // pictures.
        assertTrue(page, page.contains("Ferries are back") && page.contains("The ferry runs again.") && page.contains("/files/up/"));
        // (?s) lets .* cross line breaks, so the match can sit anywhere in the page. The pattern
        // requires an uploaded picture's img tag to close its paragraph directly before a
        // paragraph holding the caption, which ties the caption to that picture.
        String captioned = "(?s).*<img src=\"[^\"]*/files/up/[^\"]*\"></p><p>Boats at the pier</p>.*";
        assertTrue(page, page.matches(captioned));

        // Passing true makes the helper first press publish without a cover and check that it is
        // refused.
        PublishWeiWenActivity publish = coverFromTheArticle(edit, true);
        press(publish.getToolBarHelper().getRightText());
        // Publishing closes the page and opens the works screen, which lists the new article by
        // its title once its list has loaded.
        await(() -> publish.isFinishing());
        WorkManagementActivity after = next(publish);
        await(() -> find(root(after), "Ferries are back") != null);
        screen(after, "weiwen-published");
        assertNotNull(find(root(after), "Ferries are back"));
        tap(root(after), "Ferries are back");
        // The published page is matched with the same caption pattern as the preview, so the
        // caption placement must survive publishing.
        String published = get(((WebActivity) next(after)).getIntent().getStringExtra("url"));
        assertTrue(published, published.matches(captioned));
    }

    /**
     * Checks that the cover saved from the crop page is stored on the server at the one-picture
     * shape.
     */
    @Test
    public void theCoverIsCroppedToTheCoverShapeAndPublished() throws Exception {
        Navigator.openWorkManagement(host, 0);
        WorkManagementActivity works = next(host);
        press(works.getToolBarHelper().getRightText());
        EditWeiActivity edit = write(next(works), "Harbour lights", "The quay at night.");
        await(() -> uploaded(edit));
        PublishWeiWenActivity publish = coverFromTheArticle(edit, false);

        // the cover's "change" downloads it and opens the editor at the server's one-picture rate (1.5)
        press(publish.findViewById(R.id.change_0));
        // Pressing change_0 opens the crop page for the cover in that slot.
        EditCover crop = next(publish);
        GestureCropImageView2 image = ((UCropView2) crop.findViewById(R.id.lay_ucrop)).getCropImageView();
        // The crop view's scale stays at zero until an image is set, so waiting for a positive
        // scale waits for the cover to load.
        await(() -> image.getCurrentScale() > 0);
        // Save finishes the crop page. Its result is handed back, and the slot is checked again
        // before publishing.
        press(crop.findViewById(R.id.tv_save));
        await(crop::isFinishing);
        giveBack(publish, crop);
        await(() -> publish.findViewById(R.id.change_0).getVisibility() == View.VISIBLE);

        press(publish.getToolBarHelper().getRightText());
        await(() -> publish.isFinishing());
        // The server's works list for data type 1 is read back, and the entry with this title
        // gives the stored cover's URL in tiTitleImg1.
        String list = MineJobsTest.post("/mobile/weiweninfo/queryTopinfoList.do", "dataType=1");
        String cover = JSON.parseObject(list).getJSONArray("data").stream().map(o -> (JSONObject) o)
                .filter(o -> "Harbour lights".equals(o.getString("tiTitle"))).findFirst().get().getString("tiTitleImg1");
        Bitmap published = BitmapFactory.decodeStream(new URL(cover).openStream());
        // The downloaded cover's width over height must be 1.5, give or take 0.02. A 600 by 400
        // picture passes at 1.5, and a square one at 1.0 does not.
        assertEquals(1.5, published.getWidth() / (double) published.getHeight(), 0.02);
    }

    /** A new article with three covers, the first one's "change" tapped, is published as a new article. */
    @Test
    public void aNewArticleWithItsFirstOfThreeCoversChangedIsPublished() throws Exception {
        // Three-pictures mode shows three slots, and add_1 opens the cover picker for them.
        Navigator.openWorkManagement(host, 0);
        WorkManagementActivity works = next(host);
        press(works.getToolBarHelper().getRightText());
        EditWeiActivity edit = write(next(works), "Three quays", "The quays by day.");
        await(() -> uploaded(edit));
        press(edit.getToolBarHelper().getRightText());
        PublishWeiWenActivity publish = next(edit);
        tap(root(publish), "Three pictures");
        press(publish.findViewById(R.id.add_1));
        CoverSelectActivity covers = next(publish);
        RecyclerView grid = covers.findViewById(R.id.rv_mytag);
        await(() -> grid.getAdapter().getItemCount() == 3);
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        // Checking all three grid rows fills the three slots. change_3 appearing shows the last
        // slot is filled.
        for (int i = 0; i < 3; i++) press(grid.getChildAt(i).findViewById(R.id.check));
        tap(root(covers), "Finish");
        giveBack(publish, covers);
        await(() -> publish.findViewById(R.id.change_3).getVisibility() == View.VISIBLE);
        // Publish is pressed right after change_1, with no crop saved, and the page is still
        // expected to finish.
        press(publish.findViewById(R.id.change_1));
        press(publish.getToolBarHelper().getRightText());
        await(publish::isFinishing);
        assertTrue(publish.isFinishing());
        restartServer(); // the other tests' works list holds the seeded articles only
    }

    /** Three pictures kept with only their first cover: two covers picked at once fill the other slots and the article is published. */
    @Test
    public void twoCoversPickedBesideOneKeptCoverArePublished() throws Exception {
        // Slots 2 and 3 come back empty, and only slot 1 keeps its cover.
        PublishWeiWenActivity publish = reopenedWithAnEmptySlot(R.id.change_2, R.id.change_3);
        press(publish.findViewById(R.id.add_2));
        CoverSelectActivity covers = next(publish);
        RecyclerView grid = covers.findViewById(R.id.rv_mytag);
        await(() -> grid.getAdapter().getItemCount() == 3);
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        // Grid rows 1 and 2, the second and third pictures, are picked in one go from slot 2's add
        // button to fill slots 2 and 3.
        for (int i = 1; i < 3; i++) press(grid.getChildAt(i).findViewById(R.id.check));
        tap(root(covers), "Finish");
        giveBack(publish, covers);
        await(() -> publish.findViewById(R.id.change_3).getVisibility() == View.VISIBLE);
        press(publish.getToolBarHelper().getRightText());
        await(publish::isFinishing);
        assertTrue(publish.isFinishing());
        restartServer(); // the other tests' works list holds the seeded articles only
    }

    /** A cover left while it uploads is an empty slot when the page opens again; a cover changed beside it is uploaded. */
    @Test
    public void aCoverChangedBesideAnEmptySlotOfThreeIsUploaded() throws Exception {
        // Slot 2 comes back empty. Slot 1 then gets a fresh crop through the change, save and
        // giveBack steps.
        PublishWeiWenActivity publish = reopenedWithAnEmptySlot(R.id.change_2);
        press(publish.findViewById(R.id.change_1));
        EditCover crop = next(publish);
        GestureCropImageView2 image = ((UCropView2) crop.findViewById(R.id.lay_ucrop)).getCropImageView();
        await(() -> image.getCurrentScale() > 0);
        press(crop.findViewById(R.id.tv_save));
        await(crop::isFinishing);
        giveBack(publish, crop);
        await(() -> publish.findViewById(R.id.change_1).getVisibility() == View.VISIBLE);
        screen(publish, "cover-beside-empty-slot");
        // The changed slot's Change button and the empty slot's add button must both be visible at
        // the same time.
        assertEquals(View.VISIBLE, publish.findViewById(R.id.change_1).getVisibility());
        assertEquals(View.VISIBLE, publish.findViewById(R.id.add_2).getVisibility());
    }

    /**
     * The publish page opened again after it was left at once while the covers of three whose
     * "change" buttons are given, changed, were uploading: Android closed the page, and their
     * uploads with it.
     */
    private PublishWeiWenActivity reopenedWithAnEmptySlot(int... changed) throws Exception {
        // Writes an article and opens its publish page through a controller, then fills all three
        // cover slots from the article's pictures.
        Navigator.openWorkManagement(host, 0);
        WorkManagementActivity works = next(host);
        press(works.getToolBarHelper().getRightText());
        EditWeiActivity edit = write(next(works), "Two quays", "The quays at dusk.");
        await(() -> uploaded(edit));
        press(edit.getToolBarHelper().getRightText());
        // startedBy returns an ActivityController for the publish page, so the test can later
        // pause, stop and destroy it as Android would when closing it.
        org.robolectric.android.controller.ActivityController<PublishWeiWenActivity> page = startedBy(edit, PublishWeiWenActivity.class);
        PublishWeiWenActivity first = page.get();
        tap(root(first), "Three pictures");
        press(first.findViewById(R.id.add_1));
        CoverSelectActivity covers = next(first);
        RecyclerView grid = covers.findViewById(R.id.rv_mytag);
        await(() -> grid.getAdapter().getItemCount() == 3);
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        // All three pictures are picked, so every slot starts filled before any is changed.
        for (int i = 0; i < 3; i++) press(grid.getChildAt(i).findViewById(R.id.check));
        tap(root(covers), "Finish");
        giveBack(first, covers);
        await(() -> first.findViewById(R.id.change_3).getVisibility() == View.VISIBLE);
        List<EditCover> crops = new ArrayList<>();
        List<Integer> codes = new ArrayList<>(); // each crop's own request: the crops' intents differ only in extras
        for (int change : changed) {
            press(first.findViewById(change));
            EditCover crop = next(first);
            // The request code is read straight after the press, so it belongs to this change
            // button's crop request.
            codes.add(shadowOf(first).getNextStartedActivityForResult().requestCode);
            GestureCropImageView2 image = ((UCropView2) crop.findViewById(R.id.lay_ucrop)).getCropImageView();
            // Each crop is loaded and saved, and its page finishes, but its result is held back
            // for now.
            await(() -> image.getCurrentScale() > 0);
            press(crop.findViewById(R.id.tv_save));
            await(crop::isFinishing);
            crops.add(crop);
        }
        // The first ImageButton in the toolbar (the predicate accepts any) is taken as the back
        // button. reach makes it ready to be clicked.
        View back = BizorgJobsTest.view(first.getToolBarHelper().getToolbar(), android.widget.ImageButton.class, b -> true);
        reach(back);
        // All crop results reach the page together, each under its own request code, and the back
        // click follows at once. The uploads those results start are therefore still running when
        // the page is paused, stopped and destroyed.
        for (int i = 0; i < crops.size(); i++) shadowOf(first).callOnActivityResult(codes.get(i), shadowOf(crops.get(i)).getResultCode(), shadowOf(crops.get(i)).getResultIntent());
        back.performClick();
        page.pause().stop().destroy();
        // The editor receives the closed page's result, and its confirm then opens a new publish
        // page.
        giveBack(edit, first);
        press(edit.getToolBarHelper().getRightText());
        PublishWeiWenActivity publish = next(edit);
        // add_2 showing on the new page proves the cover that was mid-upload came back as an empty
        // slot.
        assertEquals(View.VISIBLE, publish.findViewById(R.id.add_2).getVisibility());
        return publish;
    }

    /** Three pictures with a slot left empty are not published: the page asks for the cover. */
    @Test
    public void threePicturesWithAnEmptySlotAreNotPublished() throws Exception {
        PublishWeiWenActivity publish = reopenedWithAnEmptySlot(R.id.change_2);
        press(publish.getToolBarHelper().getRightText());
        // Publish with an empty slot must show the cover prompt and leave the page open.
        assertNotNull(find(root(publish), "请选择封面图片"));
        assertFalse(publish.isFinishing());
    }

    /**
     * Opens an existing article from the works list, then calls the page's bridge object directly
     * as the page script would: comment bar, like, video, and opening another page.
     */
    @Test
    public void anArticleOpensInTheWebScreenWhosePageCallsTheAppThroughTheBridge() throws Exception {
        Navigator.openWorkManagement(host, 0);
        WorkManagementActivity works = next(host);
        RecyclerView all = works.findViewById(R.id.recyclerview);
        await(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0);
        // The works list is laid out so its rows exist to be tapped by their title text.
        all.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1000, 20000);
        tap(all, "Why the ferry matters");
        WebActivity article = next(works);
        // The article URL arrives as a string extra, and its body must hold a line of that
        // article's text.
        String url = article.getIntent().getStringExtra("url");
        assertTrue(url, get(url).contains("The new line is more than a timetable."));

        // the page reaches the app as window.JSIxvetorNewsWebView: its comment bar, then another page
        WebJsBridge page = (WebJsBridge) shadowOf(article.getWebView()).getJavascriptInterface("JSIxvetorNewsWebView");
        // The bridge is fetched by the JavaScript name the screen registered on its WebView.
        // commentCountStr "3" must show in the count view, and the footer bar must become visible.
        page.showCommentBar("{\"infoCentreId\":\"1\",\"commentCountStr\":\"3\",\"cssType\":\"0\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, article.findViewById(R.id.footer_comment_view).getVisibility());
        assertEquals("3", ((TextView) article.findViewById(R.id.tc_comment_num)).getText().toString());
        // a like before the page or the server has said whether the member likes it waits for that
        assertTrue(press(article.findViewById(R.id.img_comment_like)));
        // a video the page starts before it has handed its share data plays in the screen's player
        page.playVideo(server.baseUrl() + "files/ferry.mp4", "16:9");
        // The clip URL is passed with the ratio string 16:9. After the looper is idled, the
        // screen's video view must be visible.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, article.findViewById(R.id.video).getVisibility());
        // open with no url returns an empty string. The later next(article) must therefore see
        // only the Terms page.
        assertEquals("", page.open("{\"title\":\"No address\"}"));
        page.open("{\"url\":\"" + server.baseUrl() + "page/agreement/user\",\"title\":\"Terms\"}");
        ShadowLooper.idleMainLooper();
        WebActivity terms = next(article);
        assertTrue(get(terms.getIntent().getStringExtra("url")).contains("Be kind to other members."));
        // Only one screen was started from the article, so after the Terms page is taken, none
        // remains.
        assertNull(shadowOf(article).getNextStartedActivity());
    }

    /** An article's video section changed for a picture from the picker uploads the picture. */
    @Test
    public void aVideoSectionChangedForAPictureUploadsIt() throws Exception {
        // Writes an article, adds a video section through the editor's event, then replaces that
        // section with a picture from the picker.
        Navigator.openWorkManagement(host, 0);
        WorkManagementActivity works = next(host);
        press(works.getToolBarHelper().getRightText());
        EditWeiActivity edit = write(next(works), "Ferry film", "The ferry on film.");
        await(() -> uploaded(edit));
        // a clip from the video editor (whose stand-in makes none) becomes a section and uploads
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.tencent.liteav.demo.shortvideo.VideoEvent(VideoLiveJobsTest.clip("ferry.mp4").getPath(), CommunityJobsTest.picture("ferry.png").getPath(), 1));
        // The clip event is posted on the default EventBus, and the editor must finish uploading
        // the new section.
        await(() -> uploaded(edit));
        List<?> items = items(edit);
        // Walks the live list to the first section whose type is videoMode, which the event just
        // added.
        int video = 0;
        while (!"videoMode".equals(((com.lib.greendao.entitys.TopInfoItemListBean) items.get(video)).getType())) video++;
        com.yanzhenjie.recyclerview.SwipeRecyclerView rows = edit.findViewById(R.id.swipe_rv);
        // Adapter positions in the swipe list count its header rows, so the header count is added
        // to the section's index to reach its view holder.
        press(rows.findViewHolderForAdapterPosition(video + rows.getHeaderCount()).itemView.findViewById(R.id.image_pic));
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent picker = shadowOf(edit).getNextStartedActivity();
        File file = File.createTempFile("pic", ".png");
        Files.copy(new File("stubs/server/data/files/img/cover1.png").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        // One picture is returned to the same picker intent, with RESULT_OK.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(media))));
        // The section is read again from the same list and index. The test expects it to change in
        // place to imgMode, with an imgUrl on the server once loading ends.
        com.lib.greendao.entitys.TopInfoItemListBean changed = (com.lib.greendao.entitys.TopInfoItemListBean) items.get(video);
        await(() -> !changed.isLoading());
        assertFalse(changed.isLoading());
        assertEquals("imgMode", changed.getType());
        assertTrue(changed.getImgUrl().startsWith(server.baseUrl()));
    }

    /** A video whose upload sign is refused (the session has ended) is marked failed, to upload again, instead of uploading for ever. */
    @Test
    public void aVideoWhoseUploadSignFailsIsMarkedFailed() throws Exception {
        Navigator.openWorkManagement(host, 0);
        WorkManagementActivity works = next(host);
        press(works.getToolBarHelper().getRightText());
        EditWeiActivity edit = write(next(works), "Ferry film", "The ferry on film.");
        List<com.lib.greendao.entitys.TopInfoItemListBean> items = items(edit);
        // Waits on the editor's own list: four sections, the text and three pictures, none still
        // loading.
        await(() -> items.size() == 4 && items.stream().noneMatch(i -> i.isLoading()));
        // Clearing the stored user data here ends the session before the clip is posted.
        UserPrefs.clear(RuntimeEnvironment.getApplication());
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.tencent.liteav.demo.shortvideo.VideoEvent(VideoLiveJobsTest.clip("ferry.mp4").getPath(), CommunityJobsTest.picture("ferry.png").getPath(), 1));
        com.lib.greendao.entitys.TopInfoItemListBean video = items.stream().filter(i -> "videoMode".equals(i.getType())).findFirst().get();
        // Once loading stops, the video section must carry the failed flag, and the header tip
        // must show the upload-failure text.
        await(() -> !video.isLoading());
        assertTrue(video.isUploadFail());
        assertEquals("视频上传失败", ((TextView) edit.findViewById(R.id.tex_head_tips)).getText().toString());
    }

    /** The article's text page: a coloured word keeps its colour as a six-digit code, after any ");" in the text. */
    @Test
    public void aColouredWordKeepsItsColour() throws Exception {
        // The text page is built on its own, with an empty original text and formatting enabled,
        // rather than opened through the editor.
        Intent start = new Intent(host, WeiTextEditActivity.class).putExtra("orig", "").putExtra("enableformat", true);
        WeiTextEditActivity text = Robolectric.buildActivity(WeiTextEditActivity.class, start).setup().get();
        ((RichEditor) text.findViewById(R.id.edit)).setHtml("<p>Ferries (new); <span style=\"color: rgb(10, 128, 255);\">sea</span></p>");
        press(text.getToolBarHelper().getRightText());
        // rgb(10, 128, 255) becomes #0a80ff because 10, 128 and 255 are 0a, 80 and ff in two-digit
        // lowercase hex. The style loses its space and trailing semicolon, while the ");" in the
        // plain text before the span is left as it is.
        assertEquals("<p>Ferries (new); <span style=\"color:#0a80ff\">sea</span></p>", shadowOf(text).getResultIntent().getStringExtra("text"));
    }

    /** The fragment a page host shows on top, once its view is made. */
    static Fragment top(SupportActivity host, Class<? extends Fragment> type) throws Exception {
        // Polls until the top fragment is of the requested type and has a view, then returns it.
        // Callers use it both to fetch a page and to wait for one to return to the top.
        await(() -> type.isInstance(host.getTopFragment()) && ((Fragment) host.getTopFragment()).getView() != null);
        return (Fragment) host.getTopFragment();
    }

    /** The settings' personalised content: sex, birthday and hometown, interests, kept for the member. */
    @Test
    public void personalisedContentIsSetUpFromTheSettingsAndKept() throws Exception {
        // Starts on the main screen's Me tab and goes through settings to the customization
        // screen, then through sex, birthday, hometown and interests, and finally reads the saved
        // record from the server.
        MainActivity main = AccountJobsTest.mainOnTheMineTab();
        // the pager slides to the Me page as the screen's frames are drawn: a second passes, and a frame is drawn
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        screen(main, "me");
        // The setting button on the Me page opens the settings fragment, and its customization row
        // starts CustomizationActivity.
        MineJobsTest.tap(MineJobsTest.find(main, MineFragment.class).getView(), R.id.setting);
        MineJobsTest.tap(top(main, SettingFragment.class).getView(), R.id.rl_customization);
        CustomizationActivity custom = next(main);
        View sex = custom.findViewById(R.id.iv_sex_man);
        // The male icon must be showing before any choice is checked, and both choices must show
        // their labels.
        await(sex::isShown);
        // each choice says what it is
        assertTrue(texts(root(custom)).containsAll(java.util.Arrays.asList(custom.getString(R.string.mine_male), custom.getString(R.string.mine_female))));
        // touching a word picks its square
        touch(root(custom), "Female");
        // Touching "Female" selects its square. Touching "Male" afterwards selects the man's
        // square and clears the woman's.
        assertTrue(custom.findViewById(R.id.iv_sex_woman).isSelected());
        touch(root(custom), "Male");
        assertTrue(sex.isSelected() && !custom.findViewById(R.id.iv_sex_woman).isSelected());
        screen(custom, "sex");
        MineJobsTest.tap(root(custom), R.id.bt_next);

        // birthday: the date wheels at 1990-05-01
        View step = top(custom, BirthdayHometownFragment.class).getView();
        // The birthday row opens a dialog with year, month and day wheels.
        MineJobsTest.tap(step, R.id.rl_edit_born);
        // The year wheel's index counts from 120 years before the current year, so 1990 sits at
        // 1990 minus that first year. Month index 4 and day index 0 count from zero, giving May
        // and the 1st, which the assertion reads back as 1990-05-01.
        Dialog date = ShadowDialog.getLatestDialog();
        ((WheelView) date.findViewById(R.id.year_wv)).setCurrentItem(1990 - (Calendar.getInstance().get(Calendar.YEAR) - 120));
        ((WheelView) date.findViewById(R.id.month_wv)).setCurrentItem(4);
        ((WheelView) date.findViewById(R.id.day_wv)).setCurrentItem(0);
        MineJobsTest.tap(date.getWindow().getDecorView(), R.id.tv_sure);
        assertEquals("1990-05-01", ((TextView) step.findViewById(R.id.tv_edit_born)).getText().toString());

        // hometown: the country from the list of the app's places, then its state and city
        chooseCountry(custom, step, "United Kingdom");
        // The country comes from the country list; the city row then opens a place wheel.
        assertEquals("United Kingdom", ((TextView) step.findViewById(R.id.tv_edit_country)).getText().toString());
        MineJobsTest.tap(step, R.id.rl_edit_city);
        Dialog place = ShadowDialog.getLatestDialog();
        ((WheelView) place.findViewById(R.id.occu_wv)).setCurrentItem(1);
        // Index 1 of the place wheel is the entry shown as "Scotland-Edinburgh", state and city
        // joined by a hyphen.
        MineJobsTest.tap(place.getWindow().getDecorView(), R.id.tv_sure);
        assertEquals("Scotland-Edinburgh", ((TextView) step.findViewById(R.id.tv_edit_city)).getText().toString());
        MineJobsTest.tap(step, R.id.bt_next);

        // interests: two picked, then kept with the rest
        View interests = top(custom, InterestFragment.class).getView();
        // The interest grid must hold its four interests as laid-out child views before any of
        // them can be pressed.
        GridView grid = interests.findViewById(R.id.gv_interest);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4 && grid.getChildCount() == 4);
        screen(custom, "interests");
        // Interests 0 and 2 are picked, so two interests are expected in the saved list.
        press(grid.getChildAt(0));
        press(grid.getChildAt(2));
        MineJobsTest.tap(interests, R.id.bt_next);
        await(custom::isFinishing);
        // The saved record is polled until it holds the city, because the screen may close before
        // the server has it. The record is then read in full.
        await(() -> MineJobsTest.post("/mobile/member_getUserCustom.do", "").contains("Edinburgh"));
        JSONObject saved = JSON.parseObject(MineJobsTest.post("/mobile/member_getUserCustom.do", "")).getJSONObject("data");
        // memberSex "1" is what is stored after Male replaced the earlier Female pick.
        assertEquals("1", saved.getString("memberSex"));
        assertEquals("1990-05-01", saved.getString("birthday"));
        assertEquals("United Kingdom", saved.getString("hometown"));
        assertEquals("Scotland", saved.getString("hometown_province"));
        assertEquals("Edinburgh", saved.getString("hometown_city"));
        assertEquals(2, saved.getJSONArray("userCustomInterestList").size());
    }

    /** Picks the country on the birthday step from the list of the app's places. */
    static void chooseCountry(CustomizationActivity custom, View step, String name) throws Exception {
        // the row opens the countries read so far: wait till the step has read all three off the main thread
        java.lang.reflect.Field read = BirthdayHometownFragment.class.getDeclaredField("countries");
        // countries is the step's private list, read by reflection on the birthday fragment found
        // on top.
        read.setAccessible(true);
        Fragment hometown = top(custom, BirthdayHometownFragment.class);
        await(() -> read.get(hometown) != null && ((List<?>) read.get(hometown)).size() == 3);
        // The row is pressed again, with the looper idled each time, until the country list is on
        // top, rather than pressed only once.
        await(() -> {
            press(step.findViewById(R.id.rl_edit_country));
            ShadowLooper.idleMainLooper();
            return custom.getTopFragment() instanceof UserInfoSelectCityFrg;
        });
        RecyclerView countries = top(custom, UserInfoSelectCityFrg.class).getView().findViewById(R.id.rv_city);
        await(() -> countries.getAdapter().getItemCount() == 3);
        // The country list is laid out so its three rows exist to be tapped by name.
        countries.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        countries.layout(0, 0, 1000, 2000);
        tap(countries, name);
        // Returns only once the birthday step is back on top, so callers can read the step's
        // fields straight away.
        top(custom, BirthdayHometownFragment.class);
    }

    /** The personalised content's birthday step: Next waits for a birthday and a country, and a country with no states listed offers no city. */
    @Test
    public void theBirthdayStepWaitsForABirthdayAndACountryAndOffersOnlyListedCities() throws Exception {
        // Signs in a second account and opens customization straight from the host.
        assertTrue(MineJobsTest.signIn("13800000002"));
        Navigator.openCustomization(host, false);
        CustomizationActivity custom = next(host);
        // the member's stored sex is enough to go on
        await(() -> custom.findViewById(R.id.bt_next).isSelected());
        // Moves to the birthday step, where Next is pressed before any birthday or country is set.
        MineJobsTest.tap(root(custom), R.id.bt_next);
        View step = top(custom, BirthdayHometownFragment.class).getView();
        MineJobsTest.tap(step, R.id.bt_next);
        // With no birthday and no country, Next leaves the birthday step on top.
        assertTrue(custom.getTopFragment() instanceof BirthdayHometownFragment);
        chooseCountry(custom, step, "Singapore");
        // Singapore has no states listed, so the city row shows the no-provinces message and the
        // city field stays empty.
        MineJobsTest.tap(step, R.id.rl_edit_city);
        await(() -> texts(root(custom)).contains(custom.getString(R.string.no_provinces_cities_in_country)));
        assertEquals("", ((TextView) step.findViewById(R.id.tv_edit_city)).getText().toString());
        // The birthday is still unset, so Next again leaves the step in place.
        MineJobsTest.tap(step, R.id.bt_next);
        ShadowLooper.idleMainLooper();
        assertTrue(custom.getTopFragment() instanceof BirthdayHometownFragment);
    }
    /** The personalised content's birthday step: a city picked in one country is not kept when the country is changed. */
    @Test
    public void aNewCountryDropsTheCityPickedInTheOldOne() throws Exception {
        // Signs in the second account, sets a UK city on the birthday step, and then switches the
        // country to Singapore.
        assertTrue(MineJobsTest.signIn("13800000002"));
        Navigator.openCustomization(host, false);
        CustomizationActivity custom = next(host);
        await(() -> custom.findViewById(R.id.bt_next).isSelected());
        MineJobsTest.tap(root(custom), R.id.bt_next);
        View step = top(custom, BirthdayHometownFragment.class).getView();
        chooseCountry(custom, step, "United Kingdom");
        MineJobsTest.tap(step, R.id.rl_edit_city);
        Dialog place = ShadowDialog.getLatestDialog();
        ((WheelView) place.findViewById(R.id.occu_wv)).setCurrentItem(1);
        MineJobsTest.tap(place.getWindow().getDecorView(), R.id.tv_sure);
        assertEquals("Scotland-Edinburgh", ((TextView) step.findViewById(R.id.tv_edit_city)).getText().toString());
        // Picking a second country after a city was set in the first.
        chooseCountry(custom, step, "Singapore");
        // skip goes on to the interests with what the step holds
        press(((app.toolbar.ActionBarFragment) top(custom, BirthdayHometownFragment.class)).getTitleBar().getRightText());
        // The toolbar's skip moves on to the interests page. That page's arguments must hold the
        // new country and an empty city, not Edinburgh.
        Fragment interests = top(custom, InterestFragment.class);
        assertEquals("Singapore", interests.getArguments().getString("mCountry"));
        assertEquals("", interests.getArguments().getString("mCity"));
    }
}
