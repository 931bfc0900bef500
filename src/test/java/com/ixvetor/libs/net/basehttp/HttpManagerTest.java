/*
 * Runs request models end to end through HttpManager against a NewsServer that is started once for
 * the class. Before each test, AppConfig and UrlConfig are pointed at that server. Answers arrive
 * on the main looper, so await keeps pumping it while it polls a condition. Recorder and
 * LoginResult capture what the subscriber and the listener receive. The tests cover a login whose
 * session carries into a profile request, a single onComplete per request, a failure envelope
 * turned into an onError message, and a caching api's body stored in DBManager and handed to the
 * next request through onNextCache.
 */
package com.ixvetor.libs.net.basehttp;

import android.app.Application;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.actionapi.BannerListApi;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.models.GetBannerListModel;
import com.ixvetor.libs.httprequest.models.GetMemberInfoModel;
import com.ixvetor.libs.httprequest.models.OldLoginModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.lib.greendao.base.DBManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;

import app.config.UrlConfig;
import app.core.AppConfig;
import app.subscriber.Subscriber;
import stubs.server.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A model's request, run by HttpManager against the server replacement, reaches its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpManagerTest {

    /**
     * Static so the one server serves every test of the class; the class hooks start and stop it.
     */
    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The path is resolved against the working directory the tests run in.
        server = new NewsServer(new File("stubs/server/data"));
        server.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // Set before each test because Robolectric gives every test a new application.
        AppConfig.application = RuntimeEnvironment.getApplication();
        UrlConfig.baseUrl = server.baseUrl();
    }

    /** Records what HttpSubscriber hands on; it ends every request with onComplete. */
    private static class Recorder<T> extends Subscriber<T> {
        T value;
        String cached;
        Throwable error;
        /**
         * Set only by onComplete; the tests wait on it to know a request has ended.
         */
        boolean done;

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onNextCache(String next) {
            cached = next;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        @Override
        public void onComplete() {
            done = true;
        }
    }

    private static class LoginResult implements OnResultListener<User> {
        User user;

        @Override
        public void onSuccess(User result) {
            user = result;
        }

        @Override
        public void onFailure(Throwable t) {
        }

        @Override
        public void onPostComplete() {
        }
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(Callable<Boolean> arrived) throws Exception {
        // The deadline is 10 000 ms; when it passes, the loop just ends and the assertion after
        // await reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while (!arrived.call() && System.currentTimeMillis() < end) {
            // idleMainLooper runs the tasks posted to the main thread, and the short sleep leaves
            // time for the network thread to post more.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void aSignedInMembersProfileReachesItsListener() throws Exception {
        final LoginResult login = new LoginResult();
        new OldLoginModel(null, null, login).login("13800000001", "secret123");
        await(() -> login.user != null);
        assertEquals("Alice Martin", login.user.getMemberPetName());

        // The session code of the login goes with the next request, which asks for no one else.
        Recorder<PersonalInfo> profile = new Recorder<>();
        // This succeeds only because of the login above; the failure test below shows the same
        // request without one getting a 401.
        new GetMemberInfoModel(null, profile, null).getMemberInfo(null);
        await(() -> profile.done);
        assertNull(profile.error);
        assertEquals("1", profile.value.getMemberId());
    }

    @Test
    public void aRequestThatAnswersOneItemCompletesOnce() throws Exception {
        final LoginResult login = new LoginResult();
        new OldLoginModel(null, null, login).login("13800000001", "secret123");
        await(() -> login.user != null);

        // A one-element array, so the anonymous subclass can count into it.
        final int[] completes = new int[1];
        Recorder<PersonalInfo> profile = new Recorder<PersonalInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
                completes[0]++;
            }
        };
        new GetMemberInfoModel(null, profile, null).getMemberInfo(null);
        // The condition holds only on a second onComplete, so a passing run waits out the full 10
        // s, which gives any extra call time to arrive.
        await(() -> completes[0] > 1);
        assertEquals("1", profile.value.getMemberId());
        assertEquals(1, completes[0]);
    }

    @Test
    public void anEnvelopeThatReportsFailureReachesOnErrorWithItsCodeAndMessage() throws Exception {
        // No login comes first here, so the server answers with a failure envelope instead of a
        // profile.
        Recorder<PersonalInfo> profile = new Recorder<>();
        new GetMemberInfoModel(null, profile, null).getMemberInfo(null);
        await(() -> profile.done);
        assertNull(profile.value);
        // The envelope's code and message are joined into the exception message, here code 401
        // with its text.
        assertEquals("code=401 please log in first", profile.error.getMessage());
    }

    @Test
    public void aCachingApisAnswerIsStoredAndHandedToTheNextRequestFirst() throws Exception {
        Recorder<Object> first = new Recorder<>();
        new GetBannerListModel(null, first, null).getBannerList("1", null);
        await(() -> first.done);
        // The first request finds nothing stored, so onNextCache leaves cached null.
        assertNull(first.cached);

        // CacheInterceptor stores the body under the api's class name, in the background.
        DBManager db = DBManager.getInstance(AppConfig.application);
        // Waiting here keeps the second request from starting before the background write has
        // stored the body.
        await(() -> db.getCacheData(BannerListApi.class.getName()) != null);

        Recorder<Object> second = new Recorder<>();
        new GetBannerListModel(null, second, null).getBannerList("1", null);
        await(() -> second.done);
        // The message argument prints the cached text if the check fails; it must start with the
        // stored envelope's code 200.
        assertTrue(second.cached, second.cached.startsWith("{\"code\":200"));
    }
}
