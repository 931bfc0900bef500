package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixvetor.newsoverseas.ui.HRTTLoginActivity;
import com.ixvetor.newsoverseas.ui.mine.BindPhoneActivity;
import com.ixvetor.newsoverseas.ui.mine.ChangePasswdFragment;
import com.ixvetor.newsoverseas.ui.mine.CountryCodeActivity;
import com.ixvetor.newsoverseas.ui.mine.LoginActivity;
import com.ixvetor.newsoverseas.ui.mine.SettingFragment;
import com.ixvetor.newsoverseas.ui.mine.MineFragment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.dialog.TipsDialog;
import app.prefs.UserPrefs;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** The account jobs (jobs.md section 2), each from the screen the user reaches to its result. */
public class AccountJobsTest extends AppTestBase {

    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream stdout;

    /** The server writes the SMS codes it "sends" to its log: keep a copy to read them back. */
    @Before
    public void readTheServerLog() {
        log.reset();
        stdout = System.out;
        final PrintStream out = stdout;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (log) {
                    log.write(b);
                }
            }
        }, true));
    }

    /** Activities started here, closed at the end as Android closes them (EventBus forgets them). */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeActivities() {
        System.setOut(stdout);
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Closes an activity as Android does once it has finished. */
    static void close(Activity a) {
        started.removeIf(c -> c.get() == a && c.pause().stop().destroy() != null);
    }

    /** The activity that the given one started last, opened. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The last code the server logged for the phone. */
    static String smsCode(String phone) throws Exception {
        Pattern p = Pattern.compile("SMS code for [^\\n]*" + phone + ": (\\d{6})");
        String[] code = new String[1];
        await(() -> {
            Matcher m;
            synchronized (log) {
                m = p.matcher(log.toString());
            }
            while (m.find()) code[0] = m.group(1);
            return code[0] != null;
        });
        return code[0];
    }

    /** A page in a fragment host, as the main screen shows its tabs and starts its pages. */
    static <T extends SupportFragment> T show(T page) throws Exception {
        SupportActivity host = start(SupportActivity.class, null);
        host.loadRootFragment(android.R.id.content, page);
        await(page::isResumed);
        return page;
    }

    /** The mine tab's login: one-tap sign-in can't open here (its stand-in says so), so LoginActivity opens. */
    static LoginActivity loginScreen(MineFragment mine) throws Exception {
        tap(mine, R.id.tv_login);
        return opened(mine.getActivity());
    }

    static Fragment top(SupportActivity host) {
        ShadowLooper.idleMainLooper();
        return host.getTopFragment();
    }

    static void type(Fragment page, int id, String text) {
        ((TextView) page.getView().findViewById(id)).setText(text);
    }

    static void tap(Fragment page, int id) {
        View v = page.getView().findViewById(id);
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The agreement dialog that asks before a login, accepted. */
    static void agree(SupportActivity host) {
        DialogFragment dialog = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        dialog.getDialog().findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A login screen as the app opens it when one-tap sign-in can't open. */
    static LoginActivity loginActivity() {
        return start(LoginActivity.class, null);
    }

    /** Job 13's route: the login page's account icon opens the account and password page. */
    static Fragment passwordPage(LoginActivity login) {
        tap(top(login), R.id.image_huaren);
        return top(login);
    }

    /** Logs in on the account and password page; true when the login screen closes. */
    static boolean logIn(String account, String password) throws Exception {
        ShadowToast.reset();
        LoginActivity login = loginActivity();
        Fragment page = passwordPage(login);
        type(page, R.id.edit_account, account);
        type(page, R.id.edit_passwd, password);
        tap(page, R.id.btn_login);
        await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        close(login);
        return login.isFinishing();
    }

    static String toast() throws Exception {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Jobs 11 and 12: the mine tab's login falls back from one-tap to the SMS code login. */
    @Test
    public void logInWithAnSmsCode() throws Exception {
        MineFragment mine = show(MineFragment.newInstance());
        LoginActivity login = loginScreen(mine);
        Fragment page = top(login);
        tap(page, R.id.ll_country_code_2);
        CountryCodeActivity countries = opened(login);
        ((TextView) countries.findViewById(R.id.citylist_search)).setText("kingdom");
        ListView list = countries.findViewById(R.id.base_list);
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.contactitem_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(countries.isFinishing());
        assertEquals("+44", ((TextView) page.getView().findViewById(R.id.tv_region_code_2)).getText().toString());
        type(page, R.id.edit_account_2, "13800000001");
        tap(page, R.id.tv_get_code);
        assertTrue(smsCode("\\+44 13800000001") != null);
        tap(page, R.id.btn_login);
        agree(login);
        assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.desc_code_nonull)));
        type(page, R.id.edit_regist_code, "000000");
        tap(page, R.id.btn_login);
        assertEquals("400 wrong or expired verification code", toast());
        type(page, R.id.edit_regist_code, smsCode("13800000001"));
        tap(page, R.id.btn_login);
        await(login::isFinishing);
        assertEquals("Alice Martin", UserPrefs.getUser(app()).getMemberPetName());
        await(() -> texts(mine.getView()).contains("Alice Martin"));
        assertTrue(texts(mine.getView()).contains("Alice Martin"));
    }

    /** Job 13: account and password; an empty field is asked for, a wrong password refused. */
    @Test
    public void logInWithAccountAndPassword() throws Exception {
        LoginActivity login = loginActivity();
        tap(passwordPage(login), R.id.btn_login);
        assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.account_not_null)));
        close(login);
        assertFalse(logIn("13800000002", "guess123"));
        assertEquals("400 wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPrefs.hasUser(app()));
        assertTrue(logIn("13800000002", "secret123"));
        assertEquals("Ben Carter", UserPrefs.getUser(app()).getMemberPetName());
    }

    /** Job 14: third-party login goes up to ShareSDK's stand-in, whose refusal is shown. */
    @Test
    public void thirdPartyLoginStopsAtItsStandIn() throws Exception {
        LoginActivity login = loginActivity();
        tap(top(login), R.id.image_wechat);
        agree(login);
        assertEquals("sign-in with Wechat is not available", toast());
        assertFalse(UserPrefs.hasUser(app()));
    }

    /** Job 15: register a new phone with the code sent; a registered phone is refused. */
    @Test
    public void registerByPhone() throws Exception {
        LoginActivity login = loginActivity();
        tap(top(login), R.id.tv_account_login);
        Fragment page = top(login);
        ((CheckBox) page.getView().findViewById(R.id.imgbtn_check)).setChecked(true);
        type(page, R.id.edit_regist_passwd, "mypass12");
        type(page, R.id.edit_regist_account, "13800000001");
        tap(page, R.id.tv_get_code);
        type(page, R.id.edit_regist_code, smsCode("13800000001"));
        tap(page, R.id.btn_regist);
        assertEquals("409 this phone number is already registered", toast());

        type(page, R.id.edit_regist_account, "13900000009");
        tap(page, R.id.tv_get_code);
        type(page, R.id.edit_regist_code, smsCode("13900000009"));
        tap(page, R.id.btn_regist);
        await(login::isFinishing);
        close(login);
        assertEquals("13900000009", UserPrefs.getUser(app()).getMobilePhone());
        assertTrue(logIn("13900000009", "mypass12"));
    }

    /** Job 16: reset a forgotten password with an SMS code, then log in with the new one. */
    @Test
    public void findPasswordWithAnSmsCode() throws Exception {
        LoginActivity login = loginActivity();
        tap(top(login), R.id.tv_login_foget_passwd);
        Fragment page = top(login);
        type(page, R.id.edit_find_account, "13800000001");
        tap(page, R.id.tv_find_get_code);
        type(page, R.id.edit_find_code, smsCode("13800000001"));
        type(page, R.id.edit_find_passwd, "short");
        tap(page, R.id.btn_find);
        assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.input_legal_psd)));
        type(page, R.id.edit_find_passwd, "fresh456");
        tap(page, R.id.btn_find);
        await(() -> !page.isAdded());
        assertFalse(page.isAdded());
        close(login);
        assertFalse(logIn("13800000001", "secret123"));
        assertTrue(logIn("13800000001", "fresh456"));
    }

    /** Jobs 17 and 18: from the settings, change the password with the old one or an SMS code, then bind another phone. */
    @Test
    public void changePasswordAndPhoneFromTheSettings() throws Exception {
        assertTrue(logIn("13800000003", "secret123"));
        SettingFragment settings = show(SettingFragment.newInstance(new Bundle()));
        SupportActivity host = (SupportActivity) settings.getActivity();
        tap(settings, R.id.rl_member_update_passwd);
        Fragment accounts = top(host);
        tap(accounts, R.id.rl_change_passwd);
        Fragment choice = top(host);
        tap(choice, R.id.rl_change_1);
        Fragment page = top(host);
        type(page, R.id.et_old_passwd, "secret123");
        type(page, R.id.et_new_passwd, "newpass9");
        type(page, R.id.et_confirm_passwd, "newpass9");
        tap(page, R.id.btn_submit);
        assertEquals(app().getString(R.string.change_ok), toast());
        assertTrue(logIn("13800000003", "newpass9"));

        tap(choice, R.id.rl_change_2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tips_true).performClick();
        Fragment bySms = top(host);
        type(bySms, R.id.et_input_code, smsCode("13800000003"));
        type(bySms, R.id.et_input_pwd, "fresh123");
        tap(bySms, R.id.tv_corfim);
        await(() -> !bySms.isAdded());
        assertTrue(logIn("13800000003", "fresh123"));

        tap(accounts, R.id.rl_phone_no);
        BindPhoneActivity bind = opened(host);
        Fragment form = top(bind);
        // another account's number: the page offers to log in to that account instead
        bindTo(form, "13800000002");
        await(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(bind.getString(R.string.toast_tip_6)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tips_false).performClick();
        bindTo(form, "13900000077");
        await(bind::isFinishing);
        assertEquals("13900000077", UserPrefs.getUser(app()).getMobilePhone());
    }

    /** The change-password form's own checks, then the server's refusal of a wrong old password. */
    @Test
    public void changePasswordRefusesBadInputAndAWrongOldPassword() throws Exception {
        assertTrue(logIn("13800000002", "secret123"));
        Fragment page = show(ChangePasswdFragment.newInstance());
        tap(page, R.id.btn_submit);
        assertEquals("This cannot be empty", error(page, R.id.et_old_passwd));
        type(page, R.id.et_old_passwd, "guess123");
        type(page, R.id.et_new_passwd, "new");
        tap(page, R.id.btn_submit);
        assertEquals(page.getString(R.string.check_pass_num), error(page, R.id.et_new_passwd));
        type(page, R.id.et_new_passwd, "newpass9");
        type(page, R.id.et_confirm_passwd, "newpass8");
        tap(page, R.id.btn_submit);
        assertEquals("The passwords do not match", error(page, R.id.et_new_passwd));
        type(page, R.id.et_confirm_passwd, "newpass9");
        tap(page, R.id.btn_submit);
        assertEquals("400 the old password is wrong", toast());
        assertTrue(logIn("13800000002", "secret123"));
    }

    static CharSequence error(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getError();
    }

    /** Job 16, the account page's way: a reset mail when account and e-mail match. */
    @Test
    public void findPasswordByMail() throws Exception {
        LoginActivity login = loginActivity();
        tap(passwordPage(login), R.id.tv_login_foget_passwd);
        Fragment page = top(login);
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
        await(() -> !page.isAdded());
        assertTrue(log.toString().contains("password reset mail for 13800000001 to alice@example.org"));
    }

    static void bindTo(Fragment form, String phone) throws Exception {
        type(form, R.id.et_input_number, phone);
        tap(form, R.id.tv_get_verify_code);
        type(form, R.id.et_input_code, smsCode(phone));
        tap(form, R.id.tv_corfim);
    }

    /** Job 19: log out from the settings; the stored member is gone and the server ends the session. */
    @Test
    public void logOut() throws Exception {
        assertTrue(logIn("13800000002", "secret123"));
        String session = UserPrefs.getSessionCode(app());
        SettingFragment settings = show(SettingFragment.newInstance(new Bundle()));
        tap(settings, R.id.btn_quit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tips_true).performClick();
        assertFalse(UserPrefs.hasUser(app()));
        await(() -> member(session).contains("expired"));
        assertTrue(member(session).contains("expired"));
    }

    /** The member the server knows by a session code, as it answers. */
    static String member(String session) throws Exception {
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "mobile/member_getMember.do?sessionCode=" + session).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Job 20: another app asks to sign its user in; the member sees who asks, agrees, and the app gets a code. */
    @Test
    public void authoriseAnotherAppsLogin() throws Exception {
        Intent ask = new Intent(Intent.ACTION_VIEW, Uri.parse("hrtt://auth?client_id=newsreader&scope=userinfo&state=s1"))
                .setClass(app(), HRTTLoginActivity.class);
        HRTTLoginActivity signedOut = start(HRTTLoginActivity.class, ask);
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        assertTrue(logIn("13800000002", "secret123"));
        HRTTLoginActivity auth = start(HRTTLoginActivity.class, ask);
        await(() -> texts(auth.getWindow().getDecorView()).contains("News Reader"));
        assertTrue(texts(auth.getWindow().getDecorView()).contains("Ben Carter"));
        auth.findViewById(R.id.btn_agree).performClick();
        await(auth::isFinishing);
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("1000", answer.getStringExtra("status"));
        assertEquals("s1", answer.getStringExtra("state"));
        assertEquals(32, answer.getStringExtra("code").length());

        ShadowToast.reset();
        start(HRTTLoginActivity.class, new Intent(ask).setData(Uri.parse("hrtt://auth?client_id=nobody&scope=userinfo&state=s2")));
        assertEquals("404 no such app", toast());
    }
}
