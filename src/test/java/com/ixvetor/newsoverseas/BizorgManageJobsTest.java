/*
 * Robolectric tests that drive the app's organisation screens end to end against a test server
 * restarted before every test, so each one begins from the seeded groups, members and posts. Tests
 * sign in a seeded member by phone number, then open a screen through Navigator from a bare host
 * Activity or by starting it directly. They follow every activity a screen starts with opened(),
 * and read and tap what the screen shows with waitFor() and choose(). Results are checked on the
 * screens and also by asking the server directly, through presenters (book, members) or plain HTTP
 * (page). Every controller started goes into the started list, which the @After method closes
 * newest first before clearing the signed-in member.
 */
package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvetor.libs.httprequest.entities.ApplyBizBean;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IApplyJoinBizorgView;
import com.ixvetor.libs.httprequest.presenters.ApplyJoinBizorgPresenter;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgLinkPresenter;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgAddressActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgManageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.InvitationActivity;
import com.ixvetor.newsoverseas.ui.bizorg.JobManageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgNoticeActivity;
import com.ixvetor.newsoverseas.ui.bizorg.CreateBizcardActivity;
import com.ixvetor.newsoverseas.ui.bizorg.CreateMeetingActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MeetingActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MeetingDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MyBizorgListActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MyBizorgLiveActivity;
import com.ixvetor.newsoverseas.ui.bizorg.ParticipantsListActivity;
import com.ixvetor.newsoverseas.ui.bizorg.PublishBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SelectBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SelectBizorgMemberActivity;
import com.ixvetor.newsoverseas.ui.bizorg.WebTextEditActivity;
import com.ixvetor.newsoverseas.ui.webview.WebActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.ui.bizorg.SetAdministratorActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SetJobActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgMessageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MemberApplyDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.NewMemberActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.bean.QrcodeBaseBean;
import jp.wasabeef.richeditor.RichEditor;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import stubs.server.NewsServer;

/** The organisation management jobs, each from its entry to its result. */
public class BizorgManageJobsTest extends AppTestBase {

    /** Activities opened here, closed at the end as Android closes them (EventBus forgets them). */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Each job starts from the seeded data: a fresh server on the port the app was pointed at. */
    @Before
    public void freshServer() throws Exception {
        // Runs before each test, so a change one test makes on the server never reaches the next.
        restartServer();
    }

    /**
     * Closing in reverse start order destroys a page before the page that opened it. That is the
     * order in which the back stack would close them.
     */
    @After
    public void closeActivities() throws Exception {
        // Each controller goes through pause, stop and destroy, so the activities' own teardown
        // runs, as it would when Android closes them.
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).pause().stop().destroy();
        started.clear();
        // Runs work that the destroy callbacks posted to the main looper, so none of it is left
        // over for the next test.
        ShadowLooper.idleMainLooper();
        // Forgets the signed-in member, so a test that never signs in (such as the failed-upload
        // test) runs with nobody signed in.
        UserPrefs.clear(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The controller is kept
     * so that closeActivities can destroy the activity later.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The activity the given one started (after the server's answer, when it starts on one), opened. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T opened(Activity from) throws Exception {
        // Some screens start their next activity only once the server has answered, so this waits
        // on a peek. Peeking leaves the intent queued.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Taking the intent off the queue means a later opened() on the same activity finds the
        // next one, not this one again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        // The class named in the intent is started with that same intent, so the new page gets its
        // extras exactly as the app set them.
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * The decor view is the top of the window's view tree, so text searches from here also cover
     * the toolbar.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view showing the text, after scrolling the lists on the screen to it as a user does, or null. */
    private static View scrolledTo(View view, String text, android.graphics.Bitmap frame) {
        // A RecyclerView holds views only for the rows near its position. It is walked row by row:
        // scroll, idle the looper so the layout pass runs, draw into the frame, then search. A
        // RecyclerView without an adapter is searched like any other group.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            // The row count is read on every pass, so rows added while scrolling are also visited.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                view.getRootView().draw(new android.graphics.Canvas(frame));
                View found = find(list, text);
                if (found != null) return found;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, so the first match in child order is returned and later lists are
                // not scrolled.
                View found = scrolledTo(((ViewGroup) view).getChildAt(i), text, frame);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row showing the text, scrolling to it first. */
    private static void choose(Activity a, String text) throws Exception {
        // The text usually sits in a TextView that is not clickable. The loop below climbs to the
        // nearest clickable ancestor, which is the row's own click target. If no ancestor is
        // clickable, it stops at the window's top view.
        View view = waitFor(a, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The looper is idled after the press so the click's posted work, such as starting an
        // activity or a request, is queued before the caller goes on.
        press(view);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the screen shows the text, laying it out as each frame would; answers its view. */
    private static View waitFor(Activity a, String text) throws Exception {
        // One 320 by 470 bitmap is drawn into on every pass, so drawing code that sets up or fills
        // views runs as it would on a real frame.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888);
        // A one-element array lets the lambda hand back the view, since a lambda may only capture
        // effectively final locals.
        View[] found = new View[1];
        await(() -> {
            ShadowLooper.idleMainLooper();
            root(a).draw(new android.graphics.Canvas(frame));
            // A direct search comes first. The lists are scrolled only when the text is not among
            // the views already laid out.
            found[0] = find(root(a), text);
            if (found[0] == null) found[0] = scrolledTo(root(a), text, frame);
            return found[0] != null;
        });
        // On failure, the message lists the texts that were on screen.
        assertTrue(text + " not in " + texts(root(a)), found[0] != null);
        return found[0];
    }

    /** The names in the group's address book, as the server answers them. */
    private static List<String> members(String bizorgId) throws Exception {
        List<String> names = new ArrayList<>();
        // Names come back in the server's order, which the tests compare as strings such as "[Ben
        // Carter, City Desk]".
        for (BizorgLinkBean.MemberListBean m : book(bizorgId)) names.add(m.getRealName());
        return names;
    }

    private static BizorgLinkBean.MemberListBean member(String bizorgId, String name) throws Exception {
        // Returns the first member with the exact real name. A name the server does not list fails
        // the test.
        for (BizorgLinkBean.MemberListBean m : book(bizorgId)) if (name.equals(m.getRealName())) return m;
        throw new AssertionError(name + " is not in group " + bizorgId);
    }

    /** The group's address book, as the server answers it. */
    private static List<BizorgLinkBean.MemberListBean> book(String bizorgId) throws Exception {
        // The presenter answers on a callback, so the list is filled there and a flag marks when
        // it is done.
        List<BizorgLinkBean.MemberListBean> names = new ArrayList<>();
        boolean[] done = new boolean[1];
        new GetBizorgLinkPresenter(new IGetBizorgLinkView() {
            public void getBizorgLinkSuccess(BizorgLinkBean bean) {
                names.addAll(bean.getMemberList());
                // Only the success callback sets done, so a failing request leaves the wait below
                // unsatisfied.
                done[0] = true;
            }
            public void saveSuccess(String remark) { }
            public void removeSuccess(String remark) { }
        }).getBizorgLink(bizorgId, "");
        // Waits for the answer before returning the list the callback filled.
        await(() -> done[0]);
        return names;
    }

    // ---- applications reviewed from the organisation messages ----

    /** The member asks to join the group, as the join page sends it. */
    private static void apply(String phone, String bizorgId, String why) throws Exception {
        // Signing in first makes the join request go out as this member. Each later sign-in
        // replaces them.
        NewsJobsTest.signIn(phone);
        boolean[] sent = new boolean[1];
        new ApplyJoinBizorgPresenter(new IApplyJoinBizorgView() {
            public void applyJoinBizorgSuccess(ApplyBizBean bean) { sent[0] = true; }
            public void getApplyFail(String error) { }
        }).applyJoinBizorg(why, "", "", bizorgId);
        // Only the success callback sets sent, so a refused application fails the assertion after
        // the wait.
        await(() -> sent[0]);
        assertTrue(sent[0]);
    }

    @Test
    public void messagesLeadToTheApplicationsWhichAreAgreedAndRefused() throws Exception {
        // Alice (…0001) and Ben (…0002) both apply to group 3. The reviewer signs in afterwards as
        // …0003.
        apply("13800000001", "3", "I am opening my second shop.");
        apply("13800000002", "3", "I founded my studio last year.");
        NewsJobsTest.signIn("13800000003");
        BizorgActivity home = start(BizorgActivity.class, new Intent());
        NewsJobsTest.tap(home.findViewById(R.id.btn_right_notice));
        // The notice button on the organisations page opens the messages list.
        BizorgMessageActivity messages = opened(home);
        waitFor(messages, "Board meeting of Overseas Chamber of Commerce on 2 December.");
        // One message sums up both pending applications. Tapping it opens the applications list.
        tap(root(messages), "Alice Martin and Ben Carter asked to join Young Entrepreneurs Circle.");
        NewMemberActivity applications = opened(messages);
        waitFor(applications, "Ben Carter");
        waitFor(applications, "Alice Martin");

        // Ben's application (newest first) is agreed in the list, Alice's refused on its own page
        View benRow = find(root(applications), "I founded my studio last year.");
        // The search is limited to the parent of Ben's reason text, so the Agree pressed is the
        // one in his row and not in Alice's.
        tap((View) benRow.getParent(), "Agree");
        // The row's button turns to Agreed once the server accepts.
        waitFor(applications, "Agreed");
        tap(root(applications), "I am opening my second shop.");
        MemberApplyDetailActivity detail = opened(applications);
        // Refusing on the detail page must also update the list behind it, which is checked next
        // with the list's own status text.
        tap(root(detail), "Refuse");
        waitFor(detail, "Refused");
        // The refusal state is checked in the list's own wording rather than the detail page's.
        waitFor(applications, "已拒绝");

        // the group now has Ben and not Alice
        assertEquals("[Ben Carter, City Desk]", members("3").toString());
    }

    // ---- administrators and job titles ----

    @Test
    public void administratorsAreSetAndJobsGivenToMembers() throws Exception {
        // Member …0003 is the creator of group 1 in the seeded data.
        NewsJobsTest.signIn("13800000003");
        // A plain Activity is only used as the caller that Navigator starts pages from.
        Activity host = start(Activity.class, new Intent());
        // the detail page's management menu (type 8) of the group's creator
        Navigator.openBizorgManage(host, "1", "9");
        BizorgManageActivity manage = opened(host);
        tap(root(manage), "Set administrators");
        SetAdministratorActivity admins = opened(manage);
        waitFor(admins, "Ben Carter");
        tap(root(admins), "Ben Carter");
        // The toolbar's right text saves the choice, and the page finishes once the server agrees.
        NewsJobsTest.tap(admins.getToolBarHelper().getRightText());
        await(admins::isFinishing);
        // The server now lists Ben with role type "1" in group 1's address book.
        assertEquals("1", member("1", "Ben Carter").getRoleType());

        // the address book's job management: Ben takes the treasurer's job, and a new job is added
        Navigator.openBizorgAddress(host, "1");
        BizorgAddressActivity address = opened(host);
        waitFor(address, "Ben Carter");
        tap(root(address), "Position management");
        JobManageActivity jobs = opened(address);
        waitFor(jobs, "Treasurer");
        screen(jobs, "jobs");
        // Touches the edit control inside the Treasurer row, not the row itself.
        touch(CommunityJobsTest.rowShowing(root(jobs), "Treasurer"), jobs.getString(R.string.edit));
        SetJobActivity treasurer = opened(jobs);
        waitFor(treasurer, "Ben Carter");
        tap(root(treasurer), "Ben Carter");
        NewsJobsTest.tap(treasurer.getToolBarHelper().getRightText());
        await(treasurer::isFinishing);
        // opened() already took the started intent, so the pending for-result request is peeked
        // here and answered with result code 55. The job page then reloads as it does when the
        // set-job page returns.
        shadowOf(jobs).receiveResult(shadowOf(jobs).peekNextStartedActivityForResult().intent, 55, null);
        tap(root(jobs), "Add a job");
        // Add a job opens the same set-job page, this time with no job chosen.
        SetJobActivity secretary = opened(jobs);
        ((EditText) secretary.findViewById(R.id.ed_job_name)).setText("Secretary");
        NewsJobsTest.tap(secretary.getToolBarHelper().getRightText());
        await(secretary::isFinishing);
        // The same code 55 is handed back for the new job. The wait below checks the list now
        // shows it.
        shadowOf(jobs).receiveResult(shadowOf(jobs).peekNextStartedActivityForResult().intent, 55, null);
        waitFor(jobs, "Secretary");
        // The job given in the editor is stored on the server against Ben.
        assertEquals("Treasurer", member("1", "Ben Carter").getJobName());
    }

    // ---- members invited by the group's QR code ----

    @Test
    public void aSavedInvitationCodeScannedFromThePicturesJoinsTheGroup() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity host = start(Activity.class, new Intent());
        Navigator.openBizorgAddress(host, "1");
        BizorgAddressActivity address = opened(host);
        waitFor(address, "Ben Carter");
        tap(root(address), "Invite members");
        InvitationActivity invitation = opened(address);
        waitFor(invitation, "Overseas Chamber of Commerce");
        ImageView code = invitation.findViewById(R.id.iv_code);
        // The invitation code is drawn only after the server answers, so the test waits for a
        // drawable to appear.
        await(() -> code.getDrawable() != null);
        // The first drawable's identity is kept so the reset can be seen as a different object
        // being set.
        Object first = code.getDrawable();
        // a new code replaces the old one
        tap(root(invitation), "Reset the code");
        await(() -> code.getDrawable() != first);
        // Storage permission is granted before Save. Otherwise the save waits on a permission
        // request the test never answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConfig.storagePermissions());
        tap(root(invitation), "Save");
        permissionsChecked();
        // The app saves the code picture under its external files directory, in the BarcodeBitmap
        // folder.
        File folder = new File(invitation.getExternalFilesDir(null), "BarcodeBitmap");
        await(() -> folder.listFiles() != null); // the permission library answers the granted request off the main thread
        File[] saved = folder.listFiles();
        // Only one Save was tapped, so exactly one picture is expected.
        assertEquals(1, saved.length);

        // Alice picks the saved picture in the scanner and joins
        NewsJobsTest.signIn("13800000001");
        ScanQrcodeActivity scan = start(ScanQrcodeActivity.class, new Intent());
        // A LocalMedia holding the saved file's path is what the picture selector returns to the
        // scanner.
        LocalMedia picture = new LocalMedia();
        picture.setPath(saved[0].getPath());
        touch(scan.getWindow().getDecorView(), "Album");
        // The Album touch starts the picture selector. Its intent is taken so that the result can
        // be answered below.
        Intent picker = shadowOf(scan).getNextStartedActivity();
        // putIntentResult packs the list the way the selector library returns it. RESULT_OK makes
        // the scanner decode the chosen picture.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(picture))));
        // Decoding and joining finish before the scanner opens the group's detail page, so the
        // test waits for that start.
        await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent detail = shadowOf(scan).getNextStartedActivity();
        assertEquals(BizorgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("bizorgId"));
        // The join is confirmed on the server, not just by the page that opened.
        assertTrue(members("1").contains("Alice Martin"));
    }

    /** The page at the address, as the WebView would load it. */
    private static String page(String url) throws Exception {
        // Reads the whole response as UTF-8 (readAllBytes needs Java 9 or later), so callers can
        // search the returned text for a phrase.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Closes an activity that has finished, handing its result to the one that started it. */
    private void returnResult(Activity from, Activity to) throws Exception {
        // The result is only final once the page has finished, so this waits first.
        await(from::isFinishing);
        // Takes the oldest pending for-result request of the caller. Calls must follow the order
        // in which the pages were opened.
        Intent request = shadowOf(to).getNextStartedActivityForResult().intent;
        // Passes on the finished page's own result code and intent, so the caller receives exactly
        // what the page set.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Runs whatever onActivityResult posted, such as a reload, before the test reads the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    // ---- notices written and read ----

    @Test
    public void aNoticeWrittenByTheAdministratorIsListedAndOpened() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity host = start(Activity.class, new Intent());
        Navigator.openBizorgManage(host, "1", "9");
        BizorgManageActivity manage = opened(host);
        tap(root(manage), "Add a notice");
        WebTextEditActivity editor = opened(manage);
        ((EditText) editor.findViewById(R.id.sns_title_tv)).setText("Summer picnic");
        // the editor's page reports what was typed, as its script does
        RichEditor body = editor.findViewById(R.id.edit);
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "re-callback://<p>Bring a blanket.</p>");
        // The right toolbar text sends the title and body. The editor finishes once the server
        // accepts them.
        NewsJobsTest.tap(editor.getToolBarHelper().getRightText());
        await(editor::isFinishing);

        Navigator.openBizorgNotice(host, "1");
        BizorgNoticeActivity notices = opened(host);
        // The seeded notice is waited for first, so the list has loaded before the new notice is
        // looked for.
        waitFor(notices, "Annual dinner on 12 December");
        waitFor(notices, "Summer picnic");
        tap(root(notices), "Summer picnic");
        // The intent is only inspected here. The web page is started by hand below.
        Intent notice = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), notice.getComponent().getClassName());
        // The notices list marks the page as editable, which is why it offers a delete button.
        assertTrue(notice.getBooleanExtra("edit", false));
        // The notice's page is fetched over HTTP to show that the body typed in the editor was
        // stored.
        assertTrue(page(notice.getStringExtra("url")).contains("Bring a blanket."));

        // removed on its page, the notice leaves the list
        WebActivity opened = start(WebActivity.class, notice);
        NewsJobsTest.tap(opened.findViewById(R.id.btn_delet));
        // The delete button asks first. Its dialog's delete item confirms.
        NewsJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(com.lib.ixvetor.R.id.tv_delete));
        await(opened::isFinishing);
        waitFor(notices, "Annual dinner on 12 December");
        // Returning from the finished web page reloads the list, so the test waits until the
        // removed notice is gone.
        await(() -> find(root(notices), "Summer picnic") == null);
        assertEquals(null, find(root(notices), "Summer picnic"));
        screen(notices, "notice-removed");
    }

    // ---- meetings created and listed with their participants ----

    @Test
    public void aMeetingCreatedForTheGroupIsListedWithItsParticipants() throws Exception {
        // Ben (…0002) is the organiser here and a member of Alumni Club London.
        NewsJobsTest.signIn("13800000002");
        Activity host = start(Activity.class, new Intent());
        // the organisations tab's "Meetings" menu
        Navigator.openMeeting(host);
        MeetingActivity meetings = opened(host);
        waitFor(meetings, "Board meeting");
        // The right toolbar text opens the create-meeting form.
        NewsJobsTest.tap(meetings.getToolBarHelper().getRightText());
        CreateMeetingActivity form = opened(meetings);
        NewsJobsTest.tap(form.findViewById(R.id.tv_bizorg_name));
        SelectBizorgActivity groups = opened(form);
        choose(groups, "Alumni Club London");
        NewsJobsTest.tap(groups.getToolBarHelper().getRightText());
        // The chosen group reaches the form only through its activity result.
        returnResult(groups, form);
        // the member picker lists the group's members from the server
        NewsJobsTest.tap(form.findViewById(R.id.btn_select_members));
        SelectBizorgMemberActivity picker = opened(form);
        // The picker loads the chosen group's members from the server before Ben's row can be
        // found.
        choose(picker, "Ben Carter");
        screen(picker, "member-picker");
        NewsJobsTest.tap(picker.findViewById(R.id.btn_add));
        // The picked members reach the form through the picker's result.
        returnResult(picker, form);
        ((EditText) form.findViewById(R.id.et_meeting_name)).setText("Spring reunion planning");
        ((EditText) form.findViewById(R.id.et_meeting_address)).setText("2 Market Lane, London");
        ((EditText) form.findViewById(R.id.ed_introduce)).setText("Venue and guest list.");
        // the picker shows over the form once a time is asked for; a day is taken by its number
        assertEquals(null, find(root(form), "15"));
        // Tapping the begin time opens a date picker over the form. Day 15 is then chosen by its
        // number, which was checked absent before so the tap cannot land on other text.
        NewsJobsTest.tap(form.findViewById(R.id.tv_begin_time));
        choose(form, "15");
        screen(form, "date-picker");
        NewsJobsTest.tap(form.findViewById(R.id.btn_confirm));
        // The confirmed begin time now shows day 15 followed by a space before the time, for
        // example "…-15 10:00".
        assertTrue(((android.widget.TextView) form.findViewById(R.id.tv_begin_time)).getText().toString().contains("-15 "));
        NewsJobsTest.tap(form.findViewById(R.id.tv_end_time));
        // The end time is confirmed at the picker's initial value.
        NewsJobsTest.tap(form.findViewById(R.id.btn_confirm));
        NewsJobsTest.tap(form.findViewById(R.id.btn_create));
        // A created meeting closes the form.
        await(form::isFinishing);

        // The list reloads after the form closes. The seeded meeting shows before the new one is
        // searched for.
        waitFor(meetings, "Board meeting");
        choose(meetings, "Spring reunion planning");
        MeetingDetailActivity detail = opened(meetings);
        waitFor(detail, "2 Market Lane, London");
        waitFor(detail, "Alumni Club London");
        // the organiser is its first participant; the whole list is what a larger meeting's "+n" opens
        Navigator.openParticipantsList(detail, detail.getIntent().getStringExtra("bizoryMettingID"));
        ParticipantsListActivity participants = opened(detail);
        waitFor(participants, "Ben Carter");
        // The organiser alone fills the first page, so loading more must end without adding rows.
        pullUp(participants);
    }

    /** A meeting the server refused (the session ended) is sent again by the next tap, once signed in again. */
    @Test
    public void aMeetingRefusedOnceIsSentByTheNextTap() throws Exception {
        NewsJobsTest.signIn("13800000002");
        Activity host = start(Activity.class, new Intent());
        Navigator.openCreateMeeting(host);
        CreateMeetingActivity form = opened(host);
        NewsJobsTest.tap(form.findViewById(R.id.tv_bizorg_name));
        SelectBizorgActivity groups = opened(form);
        choose(groups, "Alumni Club London");
        NewsJobsTest.tap(groups.getToolBarHelper().getRightText());
        returnResult(groups, form);
        // Choosing the group fills in its members. Ben appears once they have loaded.
        waitFor(form, "Ben Carter");
        ((EditText) form.findViewById(R.id.et_meeting_name)).setText("Spring reunion planning");
        ((EditText) form.findViewById(R.id.et_meeting_address)).setText("2 Market Lane, London");
        ((EditText) form.findViewById(R.id.ed_introduce)).setText("Venue and guest list.");
        NewsJobsTest.tap(form.findViewById(R.id.tv_begin_time));
        NewsJobsTest.tap(form.findViewById(R.id.btn_confirm));
        NewsJobsTest.tap(form.findViewById(R.id.tv_end_time));
        NewsJobsTest.tap(form.findViewById(R.id.btn_confirm));
        // A restarted server has forgotten the session, so the next send is refused with a toast
        // starting "401".
        restartServer();
        NewsJobsTest.tap(form.findViewById(R.id.btn_create));
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("401"));
        // Signing in again gives a fresh session. The same form, not a new one, sends the meeting.
        NewsJobsTest.signIn("13800000002");
        NewsJobsTest.tap(form.findViewById(R.id.btn_create));
        await(form::isFinishing);
        assertTrue(form.isFinishing());
    }

    /** Pulled up, the list asks the page after its last row (here none is left) and its footer ends. */
    private static void pullUp(Activity a) throws Exception {
        // The row count is read before loading more, so it can be compared with the count
        // afterwards.
        RecyclerView list = BizorgJobsTest.list(a);
        int shown = list.getAdapter().getItemCount();
        // The first LoadingView in the tree is taken as the list's footer.
        View footer = BizorgJobsTest.view(root(a), com.lcodecore.tkrefreshlayout.footer.LoadingView.class, v -> true);
        ((com.ixvetor.libs.base.ui.PullView) a.findViewById(R.id.refresh)).startLoadMore();
        // Right after startLoadMore the footer must be showing.
        assertTrue(footer.isShown());
        // The footer hides when the next-page request ends, which here brings no rows.
        await(() -> !footer.isShown());
        assertFalse(footer.isShown());
        // Count unchanged: no page followed the last row.
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    // ---- a business card made for chosen groups ----

    @Test
    public void aBusinessCardShowsTheJobsInTheChosenGroups() throws Exception {
        NewsJobsTest.signIn("13800000002");
        Activity host = start(Activity.class, new Intent());
        // the share menu of one's own member page
        Bundle menu = new Bundle();
        // The bundle is built as one's own member page hands it to the share menu, with the
        // create-card entry enabled.
        menu.putString("url", server.baseUrl() + "page/bizcard/2");
        menu.putString("title", "Ben Carter");
        menu.putBoolean("showCreateCard", true);
        ShareDialog.newInstance(host, menu);
        ShadowLooper.idleMainLooper();
        // The create-card entry opens the group picker.
        NewsJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_craete_card));
        SelectBizorgActivity groups = opened(host);
        waitFor(groups, "Alumni Club London");
        // The order of the taps is the order of the groups on the card: Chamber first, then
        // Alumni.
        choose(groups, "Overseas Chamber of Commerce");
        choose(groups, "Alumni Club London");
        // The second right text on the toolbar goes on to the card page.
        NewsJobsTest.tap(groups.getToolBarHelper().getRightText2());
        CreateBizcardActivity card = opened(groups);
        waitFor(card, "Ben Carter");
        waitFor(card, "13800000002");
        // A job and its group are joined in one line, for example "President, Alumni Club London".
        waitFor(card, "President, Alumni Club London");
        waitFor(card, "Overseas Chamber of Commerce");
        ImageView code = card.findViewById(R.id.iv_qrcode);
        await(() -> code.getDrawable() != null);
        // the card's words are on the first screen
        int[] at = new int[2];
        find(root(card), "13800000002").getLocationInWindow(at);
        // The top of the phone number lies above the bottom of the window, so the card's text
        // needs no scrolling.
        assertTrue(at[1] < root(card).getHeight());
        screen(card, "card");
    }

    /** A card for two groups reads their jobs from the top in the order the groups were chosen. */
    @Test
    public void aBusinessCardListsItsJobsInTheOrderOfItsGroups() throws Exception {
        NewsJobsTest.signIn("13800000002");
        Activity host = start(Activity.class, new Intent());
        // Group ids "1" then "2" give the card lines in that order.
        Navigator.openCreateBizcard(host, new ArrayList<>(java.util.Arrays.asList("1", "2")));
        CreateBizcardActivity card = opened(host);
        waitFor(card, "President, Alumni Club London");
        // The first line is group 1 and the second is group 2, following the order in the list
        // passed above.
        assertEquals("Overseas Chamber of Commerce", ((android.widget.TextView) card.findViewById(R.id.tv_post_1)).getText().toString());
        assertEquals("President, Alumni Club London", ((android.widget.TextView) card.findViewById(R.id.tv_post_2)).getText().toString());
    }

    // ---- a post to a group ----

    @Test
    public void aPostToTheGroupIsListedInItsCircle() throws Exception {
        NewsJobsTest.signIn("13800000002");
        Activity host = start(Activity.class, new Intent());
        Navigator.openPublishBizorg(host, "1");
        PublishBizorgActivity publish = opened(host);
        // the recommended topics are chips whose words read on their ground, chosen or not
        android.view.ViewGroup chips = publish.findViewById(R.id.tagview);
        // The topics come from the server, so the test waits for more than one chip.
        await(() -> chips.getChildCount() > 1);
        screen(publish, "topics");
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Every chip's text must have a contrast of at least 3 against its ground.
            assertTrue(MineJobsTest.contrast((android.widget.TextView) chips.getChildAt(i)) >= 3);
        }
        // the picture grid's add cell says its word
        assertTrue(CommunityJobsTest.onScreen(root(publish), publish.getString(R.string.word_add)));
        ((EditText) publish.findViewById(R.id.sns_desc_tv)).setText("Our stand at the spring fair is ready.");
        // Sending with text only finishes the page once the server accepts.
        NewsJobsTest.tap(publish.getToolBarHelper().getRightText());
        await(publish::isFinishing);
        assertTrue(publish.isFinishing());
        // The post is read back from group 1's posts over HTTP.
        assertTrue(page(server.baseUrl() + "mobile/bizorg_queryBizShare.do?bizorgId=1").contains("Our stand at the spring fair is ready."));

        // a post with the editor's clip (its stand-in makes none), from the group's page: its float shows the upload,
        // and shows it again once the upload list opened from the float is closed
        Navigator.openBizorgDetail(host, "1");
        BizorgDetailActivity detail = opened(host);
        waitFor(detail, "Members");
        // The add control on the group's page opens the post form.
        touch(detail.getWindow().getDecorView(), detail.getString(R.string.word_add));
        PublishBizorgActivity withClip = opened(detail);
        java.io.File fair = VideoLiveJobsTest.clip("fair.mp4");
        // The EventBus event hands the form a clip path and a cover picture, as the video editor
        // does when it returns.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.tencent.liteav.demo.shortvideo.VideoEvent(fair.getPath(), CommunityJobsTest.picture("fair.png").getPath(), 1));
        ((EditText) withClip.findViewById(R.id.sns_desc_tv)).setText("The fair in one minute.");
        // The upload float is not shown before the post is sent.
        assertFalse(VideoLiveJobsTest.uploadShown(detail));
        NewsJobsTest.tap(withClip.getToolBarHelper().getRightText());
        await(withClip::isFinishing);
        // Sending the post with a clip shows the upload float on the group's page.
        assertTrue(VideoLiveJobsTest.uploadShown(detail));
        // the float, once its upload shows, lies whole on the screen
        View bubble = VideoLiveJobsTest.floating(detail);
        // The float is laid out (width above zero) and its right edge, x plus width, is no further
        // right than the display's width in pixels.
        java.util.concurrent.Callable<Boolean> onScreen = () -> bubble.getWidth() > 0
                && ((android.view.WindowManager.LayoutParams) bubble.getLayoutParams()).x + bubble.getWidth() <= detail.getResources().getDisplayMetrics().widthPixels;
        await(onScreen);
        assertTrue(onScreen.call());
        // Tapping the float hides it and opens the uploads dialog, found below by its tag
        // LocalDialog.
        NewsJobsTest.tap(VideoLiveJobsTest.floating(detail));
        assertFalse(VideoLiveJobsTest.uploadShown(detail));
        android.app.DialogFragment uploads = (android.app.DialogFragment) detail.getFragmentManager().findFragmentByTag("LocalDialog");
        // Closing that dialog brings the float back.
        NewsJobsTest.tap(uploads.getDialog().findViewById(R.id.btn_close));
        assertTrue(VideoLiveJobsTest.uploadShown(detail));
        // the clip goes to the video store, and the post is in the group's posts with its video
        VideoLiveJobsTest.uploadRuns();
        // The Dynamics tab lists the group's posts.
        tap(root(detail), "Dynamics");
        View row = waitFor(detail, "The fair in one minute.");
        while (row.findViewById(R.id.fl_video) == null) row = (View) row.getParent();
        // Brings the row into view before it is captured and touched.
        reach(row);
        screen(detail, "group-video-post");
        assertEquals(View.VISIBLE, row.findViewById(R.id.fl_video).getVisibility());
        // its video plays from the player
        touch(row, "Play the video");
        // The player is expected to show the poster's name, given as "@Ben Carter".
        assertTrue(VideoLiveJobsTest.plays(detail, fair, "group-video-playing").contains("@Ben Carter"));
    }

    /** An ordinary post sent after a group's post by the same publisher is not the group's. */
    @Test
    public void anOrdinaryPostAfterAGroupPostIsNotTheGroups() throws Exception {
        NewsJobsTest.signIn("13800000002");
        Activity host = start(Activity.class, new Intent());
        List<String> posted = new ArrayList<>();
        // The Subscriber collects either the new post's id or a failure text, so the waits below
        // count answers of either kind.
        com.ixvetor.libs.httprequest.models.SnsUploadModel publisher = new com.ixvetor.libs.httprequest.models.SnsUploadModel(host, new app.subscriber.Subscriber<String>() {
            @Override public void onError(Throwable e) { posted.add("failed: " + e); }
            @Override public void onNext(String id) { posted.add(id); }
        }, null);
        // The last two arguments send the post to group 1.
        publisher.sendBizorg("Our stand at the spring fair is ready.", null, null, null, null, null, null, "1", "1");
        await(() -> posted.size() == 1);
        // The ordinary post is sent through the same model object right after the group post.
        publisher.sendSns("A quiet walk along the river.", null, null, null, null, null, null, null);
        await(() -> posted.size() == 2);
        String groups = page(server.baseUrl() + "mobile/bizorg_queryBizShare.do?bizorgId=1");
        assertTrue(groups.contains("Our stand at the spring fair is ready."));
        // On failure, the message shows the ids or errors the subscriber collected.
        assertFalse(posted.toString(), groups.contains("A quiet walk along the river."));
    }

    /** A picture upload or an upload signature that fails (here no member is signed in) reaches the publisher's failure, so the post can be sent again. */
    @Test
    public void aFailedUploadIsReportedAsAFailure() throws Exception {
        // Nobody is signed in: closeActivities cleared the previous member, and this test signs in
        // no one.
        Activity host = start(Activity.class, new Intent());
        List<Throwable> failed = new ArrayList<>();
        // Only the result listener is given, so failures arrive at onFailure.
        com.ixvetor.libs.httprequest.models.SnsUploadModel publisher = new com.ixvetor.libs.httprequest.models.SnsUploadModel(host, null, new com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener<Object>() {
            @Override public void onSuccess(Object result) { }
            @Override public void onFailure(Throwable t) { failed.add(t); }
            @Override public void onPostComplete() { }
        });
        publisher.uploadImages(java.util.Arrays.asList(CommunityJobsTest.picture("fair.png").getPath()));
        // The picture upload must fail once before the signature request is tried.
        await(() -> failed.size() == 1);
        publisher.getUploadSign();
        await(() -> failed.size() == 2);
        // Both failures reached the listener, each counted once.
        assertEquals(failed.toString(), 2, failed.size());
    }

    // ---- my groups and the groups' lives ----

    @Test
    public void myGroupsAndTheGroupsLivesAreListed() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity host = start(Activity.class, new Intent());
        Navigator.openMyBizorgList(host);
        MyBizorgListActivity mine = opened(host);
        // Member …0003 belongs to the Chamber and the Young Entrepreneurs but not to Alumni Club
        // London.
        waitFor(mine, "Overseas Chamber of Commerce");
        waitFor(mine, "Young Entrepreneurs Circle");
        assertEquals(null, find(root(mine), "Alumni Club London"));
        pullUp(mine);
        screen(mine, "my-groups-pulled-up");
        // Choosing a group opens its detail page with that group's id, "3" for Young
        // Entrepreneurs.
        choose(mine, "Young Entrepreneurs Circle");
        assertEquals("3", shadowOf(mine).getNextStartedActivity().getStringExtra("bizorgId"));

        // the organisations tab's "more lives"
        Navigator.openMyBizorgLive(host, "", "1");
        MyBizorgLiveActivity lives = opened(host);
        waitFor(lives, "Council meeting, live");
        waitFor(lives, "Alumni pub quiz");
        // A life that belongs to none of this member's groups is left out.
        assertEquals(null, find(root(lives), "Harbour festival stage"));
    }

    // ---- leaving a group ----

    @Test
    public void aMemberLeavesTheGroupFromItsMenu() throws Exception {
        NewsJobsTest.signIn("13800000002");
        Activity host = start(Activity.class, new Intent());
        Navigator.openBizorgDetail(host, "1");
        BizorgDetailActivity detail = opened(host);
        // The report icon shows only after the group has loaded, so it marks the page as ready.
        await(() -> detail.findViewById(R.id.iv_report) != null && detail.findViewById(R.id.iv_report).isShown());
        // Touching Share in the header opens the menu dialog that offers leaving the group.
        touch(detail.findViewById(R.id.rl_head2), "Share");
        NewsJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_bizorg));
        // Leaving asks first. The confirm button in the latest dialog sends the request.
        NewsJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tips_true));
        // The server is asked again until it drops Ben, which leaves City Desk alone.
        await(() -> !members("1").contains("Ben Carter"));
        assertEquals("[City Desk]", members("1").toString());
    }

    // ---- the rules and error paths these jobs rest on ----

    /** Forms sent empty get their screens' own answers. */
    @Test
    public void emptyFormsAreAnsweredByTheirScreens() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity host = start(Activity.class, new Intent());
        // Empty strings leave the job name blank.
        Navigator.openSetJob(host, "1", "", "", "");
        SetJobActivity job = opened(host);
        NewsJobsTest.tap(job.getToolBarHelper().getRightText());
        // The page answers with its own message and stays open.
        waitFor(job, "职位名称不能为空");
        assertFalse(job.isFinishing());

        Bundle notice = new Bundle();
        notice.putString("type", "1");
        notice.putString("bizorgId", "1");
        // An empty html_str with no title typed makes the editor ask for a title.
        notice.putString("html_str", "");
        Navigator.openWebTextEdit(host, notice);
        WebTextEditActivity editor = opened(host);
        NewsJobsTest.tap(editor.getToolBarHelper().getRightText());
        waitFor(editor, "请输入标题");

        Navigator.openCreateMeeting(host);
        CreateMeetingActivity meeting = opened(host);
        NewsJobsTest.tap(meeting.findViewById(R.id.btn_create));
        // With no host group chosen, creating is refused with a message and the form stays open.
        waitFor(meeting, "请选择主办商会");

        Navigator.openPublishBizorg(host, "1");
        PublishBizorgActivity post = opened(host);
        NewsJobsTest.tap(post.getToolBarHelper().getRightText());
        // A post with no text gets the app's own text prompt.
        waitFor(post, post.getString(R.string.sns_upload_talking_sns));
        // None of the empty forms closed their page.
        assertFalse(editor.isFinishing() || meeting.isFinishing() || post.isFinishing());
    }

    /** Only a group's administrators admit members; a replaced invitation admits nobody. */
    @Test
    public void plainMembersAndReplacedCodesAreRefused() throws Exception {
        // Alice applies to group 3. Ben then tries to admit her, though he is not an administrator
        // there.
        apply("13800000001", "3", "I am opening my second shop.");
        NewsJobsTest.signIn("13800000002");
        Activity host = start(Activity.class, new Intent());
        // Ben opens another group's applications: his agreement is refused and the row stays pending
        Navigator.openNewMember(host, "3");
        NewMemberActivity applications = opened(host);
        View alice = waitFor(applications, "I am opening my second shop.");
        // The Agree pressed is the one in Alice's row.
        tap((View) alice.getParent(), "Agree");
        // The server's list of group 3 is unchanged.
        assertEquals("[City Desk]", members("3").toString());
        // The row still offers Agree and never turns to Agreed.
        waitFor(applications, "Agree");
        assertEquals(null, find(root(applications), "Agreed"));

        // the group's first code, replaced by its creator, no longer admits Alice
        NewsJobsTest.signIn("13800000003");
        Navigator.openInvitation(host, "1");
        InvitationActivity invitation = opened(host);
        ImageView code = invitation.findViewById(R.id.iv_code);
        await(() -> code.getDrawable() != null);
        Object first = code.getDrawable();
        tap(root(invitation), "Reset the code");
        await(() -> code.getDrawable() != first);
        // Alice comes back with the code from before the reset.
        NewsJobsTest.signIn("13800000001");
        ScanQrcodeActivity scan = start(ScanQrcodeActivity.class, new Intent());
        // This is the code's payload, built as the scanner reads it from the picture and passed to
        // onScanQRCodeSuccess as JSON.
        QrcodeBaseBean old = new QrcodeBaseBean();
        old.setActionTag(65402);
        old.setBizorgId("1");
        old.setInviteQrCode("JOIN1X");
        scan.onScanQRCodeSuccess(JSON.toJSONString(old));
        // The old code did not add Alice to group 1.
        assertFalse(members("1").contains("Alice Martin"));
        // Lets any page start that the scan queued, so the check below also covers late starts.
        ShadowLooper.idleMainLooper();
        // A refused code opens no page.
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
    }
}
