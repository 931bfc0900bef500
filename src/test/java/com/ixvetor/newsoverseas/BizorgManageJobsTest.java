package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgLinkPresenter;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgAddressActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgManageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.InvitationActivity;
import com.ixvetor.newsoverseas.ui.bizorg.JobManageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SetAdministratorActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SetJobActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgMessageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MemberApplyDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.NewMemberActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.nav.Navigator;
import stubs.server.NewsServer;

/** The organisation management jobs (jobs.md section 7, jobs 65 to 73), each from its entry to its result. */
public class BizorgManageJobsTest extends AppTestBase {

    /** Activities opened here, closed at the end as Android closes them (EventBus forgets them). */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Each job starts from the seeded data: a fresh server on the port the app was pointed at. */
    @Before
    public void freshServer() throws Exception {
        int port = server.port();
        server.stop();
        server = new NewsServer(new File("stubs/server/data"));
        server.start(port);
    }

    @After
    public void closeActivities() throws Exception {
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).pause().stop().destroy();
        started.clear();
        ShadowLooper.idleMainLooper();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The activity the given one started (after the server's answer, when it starts on one), opened. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T opened(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void waitFor(Activity a, String text) throws Exception {
        await(() -> find(root(a), text) != null);
        assertTrue(text + " not in " + texts(root(a)), find(root(a), text) != null);
    }

    /** The names in the group's address book, as the server answers them. */
    private static List<String> members(String bizorgId) throws Exception {
        List<String> names = new ArrayList<>();
        for (BizorgLinkBean.MemberListBean m : book(bizorgId)) names.add(m.getRealName());
        return names;
    }

    private static BizorgLinkBean.MemberListBean member(String bizorgId, String name) throws Exception {
        for (BizorgLinkBean.MemberListBean m : book(bizorgId)) if (name.equals(m.getRealName())) return m;
        throw new AssertionError(name + " is not in group " + bizorgId);
    }

    /** The group's address book, as the server answers it. */
    private static List<BizorgLinkBean.MemberListBean> book(String bizorgId) throws Exception {
        List<BizorgLinkBean.MemberListBean> names = new ArrayList<>();
        boolean[] done = new boolean[1];
        new GetBizorgLinkPresenter(new IGetBizorgLinkView() {
            public void getBizorgLinkSuccess(BizorgLinkBean bean) {
                names.addAll(bean.getMemberList());
                done[0] = true;
            }
            public void saveSuccess(String remark) { }
            public void removeSuccess(String remark) { }
        }).getBizorgLink(bizorgId, "");
        await(() -> done[0]);
        return names;
    }

    // ---- job 65: applications reviewed from the organisation messages ----

    @Test
    public void messagesLeadToTheApplicationsWhichAreAgreedAndRefused() throws Exception {
        NewsJobsTest.signIn("13800000003");
        BizorgActivity home = start(BizorgActivity.class, new Intent());
        NewsJobsTest.tap(home.findViewById(R.id.btn_right_notice));
        BizorgMessageActivity messages = opened(home);
        waitFor(messages, "Board meeting of Overseas Chamber of Commerce on 2 December.");
        tap(root(messages), "Alice Martin and Ben Carter asked to join Young Entrepreneurs Circle.");
        NewMemberActivity applications = opened(messages);
        waitFor(applications, "Ben Carter");
        waitFor(applications, "Alice Martin");

        // Ben's application (newest first) is agreed in the list, Alice's refused on its own page
        View benRow = find(root(applications), "I founded my studio last year.");
        tap((View) benRow.getParent(), "Agree");
        waitFor(applications, "Agreed");
        tap(root(applications), "I am opening my second shop.");
        MemberApplyDetailActivity detail = opened(applications);
        tap(root(detail), "Refuse");
        waitFor(detail, "Refused");
        waitFor(applications, "已拒绝");

        // the group now has Ben and not Alice
        assertEquals("[Ben Carter, City Desk]", members("3").toString());
    }

    // ---- job 66: administrators and job titles ----

    @Test
    public void administratorsAreSetAndJobsGivenToMembers() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity host = start(Activity.class, new Intent());
        // the detail page's management menu (type 8) of the group's creator
        Navigator.openBizorgManage(host, "1", "9");
        BizorgManageActivity manage = opened(host);
        tap(root(manage), "Set administrators");
        SetAdministratorActivity admins = opened(manage);
        waitFor(admins, "Ben Carter");
        tap(root(admins), "Ben Carter");
        NewsJobsTest.tap(admins.getToolBarHelper().getRightText());
        await(admins::isFinishing);
        assertEquals("1", member("1", "Ben Carter").getRoleType());

        // the address book's job management: Ben takes the treasurer's job, and a new job is added
        Navigator.openBizorgAddress(host, "1");
        BizorgAddressActivity address = opened(host);
        waitFor(address, "Ben Carter");
        NewsJobsTest.tap(address.findViewById(R.id.btn_position_management));
        JobManageActivity jobs = opened(address);
        waitFor(jobs, "Treasurer");
        tap(root(jobs), "Treasurer");
        SetJobActivity treasurer = opened(jobs);
        waitFor(treasurer, "Ben Carter");
        tap(root(treasurer), "Ben Carter");
        NewsJobsTest.tap(treasurer.getToolBarHelper().getRightText());
        await(treasurer::isFinishing);
        shadowOf(jobs).receiveResult(shadowOf(jobs).peekNextStartedActivityForResult().intent, 55, null);
        tap(root(jobs), "Add a job");
        SetJobActivity secretary = opened(jobs);
        ((EditText) secretary.findViewById(R.id.ed_job_name)).setText("Secretary");
        NewsJobsTest.tap(secretary.getToolBarHelper().getRightText());
        await(secretary::isFinishing);
        shadowOf(jobs).receiveResult(shadowOf(jobs).peekNextStartedActivityForResult().intent, 55, null);
        waitFor(jobs, "Secretary");
        assertEquals("Treasurer", member("1", "Ben Carter").getJobName());
    }

    // ---- job 67: members invited by the group's QR code ----

    @Test
    public void aSavedInvitationCodeScannedFromThePicturesJoinsTheGroup() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity host = start(Activity.class, new Intent());
        Navigator.openBizorgAddress(host, "1");
        BizorgAddressActivity address = opened(host);
        waitFor(address, "Ben Carter");
        NewsJobsTest.tap(address.findViewById(R.id.btn_invitation_new));
        InvitationActivity invitation = opened(address);
        waitFor(invitation, "Overseas Chamber of Commerce");
        ImageView code = invitation.findViewById(R.id.iv_code);
        await(() -> code.getDrawable() != null);
        Object first = code.getDrawable();
        // a new code replaces the old one
        tap(root(invitation), "Reset the code");
        await(() -> code.getDrawable() != first);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConfig.storagePermissions());
        tap(root(invitation), "Save");
        File[] saved = new File(invitation.getExternalFilesDir(null).getPath() + "BarcodeBitmap").listFiles();
        assertEquals(1, saved.length);

        // Alice picks the saved picture in the scanner and joins
        NewsJobsTest.signIn("13800000001");
        ScanQrcodeActivity scan = start(ScanQrcodeActivity.class, new Intent());
        LocalMedia picture = new LocalMedia();
        picture.setPath(saved[0].getPath());
        NewsJobsTest.tap(scan.findViewById(R.id.btn_img));
        Intent picker = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(picture))));
        await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent detail = shadowOf(scan).getNextStartedActivity();
        assertEquals(BizorgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("bizorgId"));
        assertTrue(members("1").contains("Alice Martin"));
    }
}
