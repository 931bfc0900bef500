package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules of the server replacement that the jobs rest on. */
public class NewsServerTest {

    private static NewsServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new NewsServer(new File("stubs/server/data"));
        server.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static JSONObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        out.close();
        return JSON.parseObject(new String(NewsServer.readAll(c.getInputStream()), StandardCharsets.UTF_8));
    }

    @Test
    public void loginChecksThePasswordAndRegistrationTheSmsCode() throws Exception {
        assertEquals(400, post("mobile/member_loginPhone.do", "mobilePhone", "13800000001", "memberPassword", "wrong").getIntValue("code"));
        JSONObject ok = post("mobile/member_loginPhone.do", "mobilePhone", "13800000001", "memberPassword", "secret123");
        assertEquals(200, ok.getIntValue("code"));
        assertNotNull(ok.getJSONObject("data").getString("sessionCode"));

        post("api-user/hrttcode/sendSmsCode", "mobilePhone", "13911112222", "zone", "44");
        assertEquals(400, post("mobile/member_regPhone.do", "mobilePhone", "13911112222", "code", "000000x", "memberPassword", "pw").getIntValue("code"));
        String code = server.store().find("smscode", "mobilePhone", "13911112222").getString("code");
        assertEquals(200, post("mobile/member_regPhone.do", "mobilePhone", "13911112222", "code", code, "memberPassword", "pw").getIntValue("code"));
        assertEquals(200, post("mobile/member_loginPhone.do", "mobilePhone", "13911112222", "memberPassword", "pw").getIntValue("code"));
    }

    @Test
    public void aCommentAddedIsListedNextAndNeedsALogin() throws Exception {
        assertEquals(401, post("api-information/mobile/comment/add", "infoCentreId", "5", "commentContent", "anon").getIntValue("code"));
        String token = post("mobile/member_loginPhone.do", "mobilePhone", "13800000002", "memberPassword", "secret123")
                .getJSONObject("data").getString("sessionCode");
        post("api-information/mobile/comment/add", "sessionCode", token, "infoCentreId", "5", "commentContent", "What a final!");
        JSONArray list = post("api-information/mobile/comment/list", "infoCentreId", "5").getJSONArray("data");
        assertEquals("What a final!", list.getJSONObject(0).getString("commentContent"));
        assertEquals("Ben Carter", list.getJSONObject(0).getString("memberPetName"));
        assertEquals(1, post("mobile/information_getInformation.do", "infoCentreId", "5").getJSONObject("data").getIntValue("commentCount"));
    }

    @Test
    public void newsPagesFollowTheCursorWithoutRepeating() throws Exception {
        JSONObject first = post("mobile/information_queryInfoPage.do", "infoTypeId", "1").getJSONObject("data");
        JSONObject next = post("mobile/information_queryInfoPage.do", "infoTypeId", "1", "parameterJson", first.getString("parameterJson")).getJSONObject("data");
        JSONArray a = first.getJSONArray("infoList");
        JSONArray b = next.getJSONArray("infoList");
        assertEquals(10, a.size());
        assertTrue(b.size() > 0);
        for (Object o : b) assertTrue(!a.contains(o));
        JSONObject channel = post("mobile/information_queryInfoPage.do", "infoTypeId", "5").getJSONObject("data");
        for (Object o : channel.getJSONArray("infoList")) assertTrue(((JSONObject) o).getJSONArray("infoTypeIds").contains("5"));
    }
}
