package com.ixvetor.newsoverseas.ui.mine;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixvetor.libs.bean.User;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.model.LoginModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.UrlConfig;
import app.core.AppConfig;
import app.prefs.UserPrefs;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import stubs.server.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The account jobs against the server replacement: each page is shown in a fragment host, as the
 * app starts it, filled in and submitted as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountJobsTest {

    private NewsServer server;
    private PrintStream stdout;
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private SupportActivity host;

    @Before
    public void startServer() throws Exception {
        // The server writes the SMS codes it "sends" to its log: keep a copy to read them back.
        stdout = System.out;
        final PrintStream out = stdout;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (serverLog) {
                    serverLog.write(b);
                }
            }
        }, true));
        server = new NewsServer(new File("stubs/server/data"));
        server.start(0);
        AppConfig.application = RuntimeEnvironment.getApplication();
        UrlConfig.baseUrl = server.baseUrl();
        UserPrefs.clear(AppConfig.application);
    }

    @After
    public void stopServer() {
        server.stop();
        System.setOut(stdout);
    }

    // ---- helpers ----

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The last code the server logged for the phone. */
    private String smsCode(String phone) throws Exception {
        final Pattern p = Pattern.compile("SMS code for [^\\n]*" + phone + ": (\\d{6})");
        final String[] code = new String[1];
        await(() -> {
            Matcher m;
            synchronized (serverLog) {
                m = p.matcher(serverLog.toString());
            }
            while (m.find()) code[0] = m.group(1);
            return code[0] != null;
        });
        return code[0];
    }

    /** Logs in through the login model (stores the member as the login screen does); null when refused. */
    private User signIn(String phone, String password) throws Exception {
        final User[] user = new User[1];
        final boolean[] done = new boolean[1];
        new LoginModel(null, null, new OnResultListener<User>() {
            public void onSuccess(User u) { user[0] = u; done[0] = true; }
            public void onFailure(Throwable t) { }
            public void onPostComplete() { }
        }).login("86", phone, password);
        await(() -> done[0]);
        return user[0];
    }

    private <T extends SupportFragment> T show(T page) throws Exception {
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        host.loadRootFragment(android.R.id.content, page);
        await(() -> page.isResumed());
        return page;
    }

    private static void type(Fragment page, int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per pass of the looper). */
    private static void tap(Fragment page, int id) {
        View v = page.getView().findViewById(id);
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static CharSequence error(Fragment page, int id) {
        return ((EditText) page.getView().findViewById(id)).getError();
    }

    // ---- change password (job 17) ----

    @Test
    public void changePasswordWithTheOldOne() throws Exception {
        assertNotNull(signIn("13800000002", "secret123"));
        ChangePasswdFragment page = show(ChangePasswdFragment.newInstance());
        type(page, R.id.et_old_passwd, "secret123");
        type(page, R.id.et_new_passwd, "newpass9");
        type(page, R.id.et_confirm_passwd, "newpass9");
        tap(page, R.id.btn_submit);
        await(() -> "Changed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Changed", ShadowToast.getTextOfLatestToast());

        assertNull(signIn("13800000002", "secret123"));
        assertNotNull(signIn("13800000002", "newpass9"));
    }

    @Test
    public void changePasswordRefusesBadInputAndAWrongOldPassword() throws Exception {
        assertNotNull(signIn("13800000002", "secret123"));
        ChangePasswdFragment page = show(ChangePasswdFragment.newInstance());
        // checked on the page, nothing sent
        tap(page, R.id.btn_submit);
        assertEquals("This cannot be empty", error(page, R.id.et_old_passwd));
        type(page, R.id.et_old_passwd, "secret123");
        type(page, R.id.et_new_passwd, "new");
        tap(page, R.id.btn_submit);
        assertEquals(page.getString(R.string.check_pass_num), error(page, R.id.et_new_passwd));
        type(page, R.id.et_new_passwd, "newpass9");
        type(page, R.id.et_confirm_passwd, "newpass8");
        tap(page, R.id.btn_submit);
        assertEquals("The passwords do not match", error(page, R.id.et_new_passwd));
        // the server refuses a wrong old password, and the toast says why
        type(page, R.id.et_old_passwd, "guess123");
        type(page, R.id.et_confirm_passwd, "newpass9");
        tap(page, R.id.btn_submit);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("400 the old password is wrong", ShadowToast.getTextOfLatestToast());
        assertNotNull(signIn("13800000002", "secret123"));
    }

    @Test
    public void resetPasswordWithAnSmsCode() throws Exception {
        assertNotNull(signIn("13800000003", "secret123"));
        ChangeByPhoneFragment page = show(ChangeByPhoneFragment.newInstance(true, 0));
        String code = smsCode("13800000003");
        type(page, R.id.et_input_code, code);
        type(page, R.id.et_input_pwd, "fresh123");
        tap(page, R.id.tv_corfim);
        await(() -> !page.isAdded());
        assertFalse(page.isAdded());
        assertNotNull(signIn("13800000003", "fresh123"));
    }

    // ---- find password by account and e-mail (job 16) ----

    @Test
    public void findPasswordByMail() throws Exception {
        OldFindPwdFragment page = show(OldFindPwdFragment.newInstance());
        type(page, R.id.et_account, "13800000001");
        type(page, R.id.et_email, "alice");
        tap(page, R.id.btn_find);
        assertEquals("The e-mail address is not valid", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_email, "ben@example.org");
        tap(page, R.id.btn_find);
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("400"));
        assertEquals("400 account and e-mail do not match", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_email, "alice@example.org");
        tap(page, R.id.btn_find);
        await(() -> serverLog.toString().contains("password reset mail for 13800000001 to alice@example.org"));
        assertTrue(serverLog.toString().contains("password reset mail for 13800000001 to alice@example.org"));
        assertFalse(page.isAdded());
    }
}
