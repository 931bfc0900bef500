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
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvetor.newsoverseas.ui.HRTTLoginActivity;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.mine.BindPhoneActivity;
import com.ixvetor.newsoverseas.ui.mine.ChangePasswdFragment;
import com.ixvetor.newsoverseas.ui.mine.CountryCodeActivity;
import com.ixvetor.newsoverseas.ui.mine.FastLoginActivity;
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
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** The account jobs, each from the screen the user reaches to its result. */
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
        tap(mine, "Login");
        return opened(mine.getActivity());
    }

    /** The main screen as the app starts it (not the first run), on its mine tab. */
    static MainActivity mainOnTheMineTab() throws Exception {
        AppPreferences.setRunFirst(true);
        app().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").commit();
        MainActivity main = start(MainActivity.class, null);
        CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        await(() -> tabs.getTabCount() > 1);
        tap(main.getWindow().getDecorView(), "Me");
        await(() -> mine(main) != null && mine(main).getView() != null);
        NewsJobsTest.slide(main, "mine-tab");
        return main;
    }

    /** The mine tab the main screen holds now (the tabs are built anew after a login or logout). */
    static MineFragment mine(MainActivity main) {
        return MineJobsTest.find(main, MineFragment.class);
    }

    static Fragment top(SupportActivity host) {
        ShadowLooper.idleMainLooper();
        return host.getTopFragment();
    }

    static void type(Fragment page, int id, String text) {
        ((TextView) page.getView().findViewById(id)).setText(text);
    }

    /** Password fields show their letters as dots. */
    static void assertMasked(Fragment page, int... ids) {
        for (int id : ids) {
            assertTrue(((TextView) page.getView().findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    /** Taps the entry of the page that shows the word. */
    static void tap(Fragment page, String word) {
        tap(page.getView(), word);
    }

    static void tap(Fragment page, int id) {
        assertTrue(press(page.getView().findViewById(id)));
    }

    /** The agreement dialog that asks before a login, accepted. */
    static void agree(SupportActivity host) {
        DialogFragment dialog = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        tap(dialog.getDialog().getWindow().getDecorView(), "Agree and log in");
    }

    /** A login screen as the app opens it when one-tap sign-in can't open. */
    static LoginActivity loginActivity() {
        return start(LoginActivity.class, null);
    }

    /** The account and password login's route: the login page's password entry, touched on its word, opens the account and password page. */
    static Fragment passwordPage(LoginActivity login) {
        touch(top(login).getView(), login.getString(R.string.account_login));
        return top(login);
    }

    /** Logs in on the account and password page; true when the login screen closes. */
    static boolean logIn(String account, String password) throws Exception {
        ShadowToast.reset();
        LoginActivity login = loginActivity();
        Fragment page = passwordPage(login);
        type(page, R.id.edit_account, account);
        type(page, R.id.edit_passwd, password);
        assertMasked(page, R.id.edit_passwd);
        screen(login, "password");
        tap(page, "Login");
        await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        close(login);
        return login.isFinishing();
    }

    static String toast() throws Exception {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The mine tab's login falls back from one-tap to the SMS code login. */
    @Test
    public void logInWithAnSmsCode() throws Exception {
        MainActivity main = mainOnTheMineTab();
        LoginActivity login = loginScreen(mine(main));
        Fragment page = top(login);
        assertMasked(page, R.id.edit_passwd);
        tap(page, "Country");
        CountryCodeActivity countries = opened(login);
        ((TextView) countries.findViewById(R.id.citylist_search)).setText("kingdom");
        ListView list = countries.findViewById(R.id.base_list);
        await(() -> find(list, "United Kingdom") != null);
        screen(countries, "countries");
        tap(list, "United Kingdom");
        assertTrue(countries.isFinishing());
        assertEquals("+44", ((TextView) page.getView().findViewById(R.id.tv_region_code_2)).getText().toString());
        type(page, R.id.edit_account_2, "13800000001");
        tap(page, "Get code");
        assertTrue(smsCode("\\+44 13800000001") != null);
        tap(page, "Login");
        agree(login);
        // a snackbar of an earlier page may still be up: this one shows after it
        await(() -> texts(login.getWindow().getDecorView()).contains(login.getString(R.string.desc_code_nonull)));
        assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.desc_code_nonull)));
        type(page, R.id.edit_regist_code, "000000");
        tap(page, "Login");
        // the main screen behind it may toast its own answers: look for this one among them
        await(() -> ShadowToast.showedToast("400 wrong or expired verification code"));
        assertTrue(ShadowToast.showedToast("400 wrong or expired verification code"));
        type(page, R.id.edit_regist_code, smsCode("13800000001"));
        tap(page, "Login");
        await(login::isFinishing);
        close(login);
        assertEquals("Alice Martin", UserPrefs.getUser(app()).getMemberPetName());
        // the main screen builds its tabs anew for the member: they are there, and the mine tab shows the member
        await(() -> mine(main) != null && mine(main).getView() != null && texts(mine(main).getView()).contains("Alice Martin"));
        assertTrue(((CommonTabLayout) main.findViewById(R.id.tl_main)).getTabCount() > 1);
        assertTrue(texts(mine(main).getView()).contains("Alice Martin"));
        tap(main.getWindow().getDecorView(), "Me");
        screen(main, "mine-signed-in");
    }

    /** The server's refusal of a login (a wrong password) reaches the login's listener as a failure. */
    @Test
    public void aRefusedLoginIsReportedAsAFailure() throws Exception {
        LoginActivity login = loginActivity();
        Fragment page = top(login);
        Throwable[] failed = new Throwable[1];
        new com.ixvetor.newsoverseas.model.LoginModel(page, null, new com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener<Object>() {
            @Override public void onSuccess(Object result) { }
            @Override public void onFailure(Throwable t) { failed[0] = t; }
            @Override public void onPostComplete() { }
        }).login("44", "13800000002", "guess123");
        await(() -> failed[0] != null);
        assertTrue(String.valueOf(failed[0]), failed[0] != null && failed[0].getMessage().contains("wrong account or password"));
    }

    /** The quick login screen's Login button starts the one-tap sign-in, which can't open here, so LoginActivity opens. */
    @Test
    public void quickLoginsButtonStartsTheLogin() throws Exception {
        FastLoginActivity quick = start(FastLoginActivity.class, null);
        assertTrue(press(quick.findViewById(R.id.btn_login)));
        assertTrue(opened(quick) instanceof LoginActivity);
    }

    /** Account and password: an empty field is asked for, a wrong password refused. */
    @Test
    public void logInWithAccountAndPassword() throws Exception {
        LoginActivity login = loginActivity();
        screen(login, "login");
        tap(passwordPage(login), "Login");
        assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.account_not_null)));
        close(login);
        assertFalse(logIn("13800000002", "guess123"));
        assertEquals("400 wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPrefs.hasUser(app()));
        assertTrue(logIn("13800000002", "secret123"));
        assertEquals("Ben Carter", UserPrefs.getUser(app()).getMemberPetName());
    }

    /** The server's refusal of an account and password login reaches the login's listener as a failure. */
    @Test
    public void aRefusedPasswordLoginIsReportedAsAFailure() throws Exception {
        Fragment page = passwordPage(loginActivity());
        Throwable[] failed = new Throwable[1];
        new com.ixvetor.libs.httprequest.models.OldLoginModel(page, null, new com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener<Object>() {
            @Override public void onSuccess(Object result) { }
            @Override public void onFailure(Throwable t) { failed[0] = t; }
            @Override public void onPostComplete() { }
        }).login("13800000002", "guess123");
        await(() -> failed[0] != null);
        assertTrue(String.valueOf(failed[0]), failed[0] != null && failed[0].getMessage().contains("wrong account or password"));
    }

    /** Third-party login goes up to ShareSDK's stand-in, whose refusal is shown. */
    @Test
    public void thirdPartyLoginStopsAtItsStandIn() throws Exception {
        LoginActivity login = loginActivity();
        touch(top(login).getView(), "WeChat");
        agree(login);
        assertEquals("sign-in with Wechat is not available", toast());
        assertFalse(UserPrefs.hasUser(app()));
    }

    /** A chat asked for outside a screen (the application's context) while logged out opens the login screen. */
    @Test
    public void aChatAskedForWhileLoggedOutOpensTheLogin() {
        Navigator.openChat(app(), "Alice Martin", "1");
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Register a new phone with the code sent; a registered phone is refused. */
    @Test
    public void registerByPhone() throws Exception {
        LoginActivity login = loginActivity();
        tap(top(login), "Register");
        Fragment page = top(login);
        ((CheckBox) page.getView().findViewById(R.id.imgbtn_check)).setChecked(true);
        type(page, R.id.edit_regist_passwd, "mypass12");
        assertMasked(page, R.id.edit_regist_passwd);
        type(page, R.id.edit_regist_account, "13800000001");
        tap(page, "Get code");
        type(page, R.id.edit_regist_code, smsCode("13800000001"));
        tap(page, "Register now");
        assertEquals("409 this phone number is already registered", toast());

        type(page, R.id.edit_regist_account, "13900000009");
        tap(page, shown(page, R.id.tv_get_code));
        type(page, R.id.edit_regist_code, smsCode("13900000009"));
        tap(page, "Register now");
        await(login::isFinishing);
        close(login);
        assertEquals("13900000009", UserPrefs.getUser(app()).getMobilePhone());
        assertTrue(logIn("13900000009", "mypass12"));
    }

    /** With the password left empty the register button stays off, whatever is filled after it. */
    @Test
    public void registerWantsAPassword() throws Exception {
        LoginActivity login = loginActivity();
        tap(top(login), "Register");
        Fragment page = top(login);
        type(page, R.id.edit_regist_account, "13900000008");
        ((CheckBox) page.getView().findViewById(R.id.imgbtn_check)).setChecked(true);
        type(page, R.id.edit_regist_code, "123456");
        assertFalse(page.getView().findViewById(R.id.btn_regist).isEnabled());
    }

    /** The server's refusal of a registration (a wrong code) reaches the registration's listener as a failure. */
    @Test
    public void aRefusedRegistrationIsReportedAsAFailure() throws Exception {
        LoginActivity login = loginActivity();
        tap(top(login), "Register");
        Fragment page = top(login);
        Throwable[] failed = new Throwable[1];
        new com.ixvetor.libs.httprequest.models.RegisterModel(page, null, new com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener<Object>() {
            @Override public void onSuccess(Object result) { }
            @Override public void onFailure(Throwable t) { failed[0] = t; }
            @Override public void onPostComplete() { }
        }).register("000000", "13900000008", "mypass12", "44");
        await(() -> failed[0] != null);
        assertTrue(String.valueOf(failed[0]), failed[0] != null && failed[0].getMessage().contains("wrong or expired verification code"));
    }

    /** Reset a forgotten password with an SMS code, then log in with the new one. */
    @Test
    public void findPasswordWithAnSmsCode() throws Exception {
        LoginActivity login = loginActivity();
        tap(top(login), "Forgot password");
        Fragment page = top(login);
        type(page, R.id.edit_find_account, "13800000001");
        tap(page, "Get code");
        type(page, R.id.edit_find_code, smsCode("13800000001"));
        type(page, R.id.edit_find_passwd, "short");
        assertMasked(page, R.id.edit_find_passwd);
        tap(page, "Reset password");
        assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.input_legal_psd)));
        type(page, R.id.edit_find_passwd, "fresh456");
        tap(page, "Reset password");
        await(() -> !page.isAdded());
        assertFalse(page.isAdded());
        close(login);
        assertFalse(logIn("13800000001", "secret123"));
        assertTrue(logIn("13800000001", "fresh456"));
    }

    /** The server's refusal of a password reset (a wrong code) reaches the reset's listener as a failure. */
    @Test
    public void aRefusedPasswordResetIsReportedAsAFailure() throws Exception {
        LoginActivity login = loginActivity();
        tap(top(login), "Forgot password");
        Fragment page = top(login);
        Throwable[] failed = new Throwable[1];
        new com.ixvetor.libs.httprequest.models.FindPwdModel(page, null, new com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener<Object>() {
            @Override public void onSuccess(Object result) { }
            @Override public void onFailure(Throwable t) { failed[0] = t; }
            @Override public void onPostComplete() { }
        }).findPwdPhone("44", "13800000001", "000000", "fresh456");
        await(() -> failed[0] != null);
        assertTrue(String.valueOf(failed[0]), failed[0] != null && failed[0].getMessage().contains("wrong or expired verification code"));
    }

    /** From the settings, change the password with the old one or an SMS code, then bind another phone. */
    @Test
    public void changePasswordAndPhoneFromTheSettings() throws Exception {
        assertTrue(logIn("13800000003", "secret123"));
        SettingFragment settings = show(SettingFragment.newInstance(new Bundle()));
        SupportActivity host = (SupportActivity) settings.getActivity();
        tap(settings, "Accounts and privacy");
        Fragment accounts = top(host);
        tap(accounts, "Change password");
        Fragment choice = top(host);
        tap(choice, "With the old password");
        Fragment page = top(host);
        type(page, R.id.et_old_passwd, "secret123");
        type(page, R.id.et_new_passwd, "newpass9");
        type(page, R.id.et_confirm_passwd, "newpass9");
        assertMasked(page, R.id.et_old_passwd, R.id.et_new_passwd, R.id.et_confirm_passwd);
        tap(page, "Submit");
        assertEquals(app().getString(R.string.change_ok), toast());
        assertTrue(logIn("13800000003", "newpass9"));

        tap(choice, "With an SMS code");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        Fragment bySms = top(host);
        type(bySms, R.id.et_input_code, smsCode("13800000003"));
        type(bySms, R.id.et_input_pwd, "fresh123");
        assertMasked(bySms, R.id.et_input_pwd);
        tap(bySms, "Submit");
        await(() -> !bySms.isAdded());
        assertTrue(logIn("13800000003", "fresh123"));

        // back from the choice of validation to the accounts page
        host.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(top(host) == accounts);
        tap(accounts, "Phone number");
        BindPhoneActivity bind = opened(host);
        Fragment form = top(bind);
        assertTrue(screen(bind, "change-phone").contains(bind.getString(R.string.grp51_new_phone)));
        // the code and its Get code come before Submit
        above(form.getView(), "Get code", "Submit");
        // another account's number: the page offers to log in to that account instead
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        bindTo(form, "13800000002");
        await(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog() != before); // the server's answer's, not the earlier one
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(bind.getString(R.string.toast_tip_6)));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tips_false));
        bindTo(form, "13900000077");
        await(bind::isFinishing);
        assertEquals("13900000077", UserPrefs.getUser(app()).getMobilePhone());
    }

    /** The change-password form's own checks, then the server's refusal of a wrong old password. */
    @Test
    public void changePasswordRefusesBadInputAndAWrongOldPassword() throws Exception {
        assertTrue(logIn("13800000002", "secret123"));
        Fragment page = show(ChangePasswdFragment.newInstance());
        tap(page, "Submit");
        assertEquals("This cannot be empty", error(page, R.id.et_old_passwd));
        type(page, R.id.et_old_passwd, "guess123");
        type(page, R.id.et_new_passwd, "new");
        tap(page, "Submit");
        assertEquals(page.getString(R.string.check_pass_num), error(page, R.id.et_new_passwd));
        type(page, R.id.et_new_passwd, "newpass9");
        type(page, R.id.et_confirm_passwd, "newpass8");
        tap(page, "Submit");
        assertEquals("The passwords do not match", error(page, R.id.et_new_passwd));
        type(page, R.id.et_confirm_passwd, "newpass9");
        tap(page, "Submit");
        assertEquals("400 the old password is wrong", toast());
        assertTrue(logIn("13800000002", "secret123"));
    }

    /** The server's refusal of a password change reaches the change's listener as a failure. */
    @Test
    public void aRefusedPasswordChangeIsReportedAsAFailure() throws Exception {
        assertTrue(logIn("13800000002", "secret123"));
        Fragment page = show(ChangePasswdFragment.newInstance());
        Throwable[] failed = new Throwable[1];
        new com.ixvetor.libs.httprequest.models.ChangePwdModel(page, null, new com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener<Object>() {
            @Override public void onSuccess(Object result) { }
            @Override public void onFailure(Throwable t) { failed[0] = t; }
            @Override public void onPostComplete() { }
        }).changePwd(UserPrefs.getUser(app()).getMemberAccountNum(), "guess123", "newpass9");
        await(() -> failed[0] != null);
        assertTrue(String.valueOf(failed[0]), failed[0] != null && failed[0].getMessage().contains("the old password is wrong"));
    }

    /** The word a view shows now (the code buttons count down after a code is sent). */
    static String shown(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    static CharSequence error(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getError();
    }

    /** A forgotten password, the account page's way: a reset mail when account and e-mail match. */
    @Test
    public void findPasswordByMail() throws Exception {
        LoginActivity login = loginActivity();
        tap(passwordPage(login), "Forgot password");
        Fragment page = top(login);
        type(page, R.id.et_account, "13800000001");
        type(page, R.id.et_email, "alice");
        tap(page, "Reset password");
        assertEquals("The e-mail address is not valid", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_email, "ben@example.org");
        tap(page, "Reset password");
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("400"));
        assertEquals("400 account and e-mail do not match", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_email, "alice@example.org");
        tap(page, "Reset password");
        await(() -> !page.isAdded());
        assertTrue(log.toString().contains("password reset mail for 13800000001 to alice@example.org"));
    }

    static void bindTo(Fragment form, String phone) throws Exception {
        type(form, R.id.et_input_number, phone);
        tap(form, shown(form, R.id.tv_get_verify_code));
        type(form, R.id.et_input_code, smsCode(phone));
        tap(form, "Submit");
    }

    /** Log out from the settings; the stored member is gone, the server ends the session and the main screen shows the signed-out mine tab. */
    @Test
    public void logOut() throws Exception {
        assertTrue(logIn("13800000002", "secret123"));
        String session = UserPrefs.getSessionCode(app());
        MainActivity main = mainOnTheMineTab();
        await(() -> texts(mine(main).getView()).contains("Ben Carter"));
        touch(mine(main).getView(), "Setting");
        SettingFragment settings = (SettingFragment) top(main);
        tap(settings, "Quit");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertFalse(UserPrefs.hasUser(app()));
        await(() -> mine(main) != null && mine(main).getView() != null && texts(mine(main).getView()).contains("Login"));
        assertTrue(((CommonTabLayout) main.findViewById(R.id.tl_main)).getTabCount() > 1);
        assertFalse(texts(mine(main).getView()).contains("Ben Carter"));
        screen(main, "mine-signed-out");
        await(() -> member(session).contains("expired"));
        assertTrue(member(session).contains("expired"));
    }

    /** The member the server knows by a session code, as it answers. */
    static String member(String session) throws Exception {
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "mobile/member_getMember.do?sessionCode=" + session).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Another app asks to sign its user in; the member sees who asks, agrees, and the app gets a code. */
    @Test
    public void authoriseAnotherAppsLogin() throws Exception {
        Intent ask = new Intent(Intent.ACTION_VIEW, Uri.parse("hrtt://auth?client_id=newsreader&scope=userinfo&state=s1"))
                .setClass(app(), HRTTLoginActivity.class);
        HRTTLoginActivity signedOut = start(HRTTLoginActivity.class, ask);
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        assertTrue(logIn("13800000002", "secret123"));
        HRTTLoginActivity auth = start(HRTTLoginActivity.class, ask);
        await(() -> texts(auth.getWindow().getDecorView()).contains("News Reader"));
        await(() -> ((android.widget.ImageView) auth.findViewById(R.id.iv_logo)).getDrawable() != null);
        assertTrue(screen(auth, "authorise").contains("Ben Carter"));
        reach(auth.findViewById(R.id.btn_refuse));
        tap(auth.getWindow().getDecorView(), "Agree");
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
