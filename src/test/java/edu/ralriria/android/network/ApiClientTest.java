/*
 * Runs calls from ApiClient's CommonApi against responses queued by TestServer and inspects both
 * the results and the recorded requests. Each test queues its responses with TestServer.serve in
 * the order its calls consume them. TestServer.error unwraps the HttpError that a failed call ends
 * with. tearDown clears the stored token, because one test stores a token that later requests
 * would otherwise carry.
 */
package edu.ralriria.android.network;

import static edu.ralriria.android.network.TestServer.envelope;
import static edu.ralriria.android.network.TestServer.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import edu.ralriria.android.entity.table.UserToken;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.network.api.CommonApi;
import edu.ralriria.android.network.exception.HttpError;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared client as ApiConfig wires it: the response envelope, HTTP errors turned into user
 * messages, and what every request carries.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @After
    public void tearDown() {
        TokenManager.get().clear();
    }

    private static CommonApi api() {
        return ApiClient.getCommonApi();
    }

    @Test
    public void successfulEnvelopeYieldsItsData() throws Exception {
        TestServer.serve(envelope(true, null, "{\"id\":\"u1\",\"name\":\"A\"}"));
        // The envelope's data is unwrapped and deserialized into the user object.
        assertEquals("A", api().userInfo().blockingGet().name);
    }

    @Test
    public void refusedEnvelopeIsALogicErrorWithTheServerMessage() throws Exception {
        // success false makes the call fail with CODE_LOGIC and the error text as its message,
        // even though data is present as null.
        TestServer.serve(envelope(false, "账号不存在", "null"));
        HttpError e = error(api().userInfo());
        assertEquals(HttpError.CODE_LOGIC, e.code);
        assertEquals("账号不存在", e.getMessage());
    }

    @Test
    public void httpErrorStatusesBecomeUserMessages() throws Exception {
        // Three responses for three calls, taken in order: 500, then 403, then 404.
        TestServer.serve(new MockResponse().setResponseCode(500), new MockResponse().setResponseCode(403),
                new MockResponse().setResponseCode(404));
        HttpError e = error(api().userInfo());
        // The 500 message starts with a fixed prefix and carries the network error code.
        assertTrue(e.getMessage(), e.getMessage().startsWith("服务器开小差"));
        assertEquals(HttpError.CODE_NET, e.code);
        // 403 and 404 map to fixed messages of their own.
        assertEquals("账户无权限", error(api().userInfo()).getMessage());
        assertEquals("服务器错误", error(api().userInfo()).getMessage());
    }

    @Test
    public void convertFormCallSendsItsFieldsAsJsonWithoutTheMarker() throws Exception {
        // serve returns the server, so the request can be read back with takeRequest.
        MockWebServer server = TestServer.serve(envelope(true, null, "{}"));
        api().login("a", "p&1").blockingGet();

        RecordedRequest request = server.takeRequest();
        // The convert header marks the call for conversion. It must not reach the server, and the
        // fields must go out as a JSON body.
        assertNull(request.getHeader("convert"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("a", body.get("account").getAsString());
        // The ampersand arrives unchanged, where a form-encoded body would have escaped it.
        assertEquals("p&1", body.get("password").getAsString());
    }

    @Test
    public void everyRequestCarriesTheStoredTokensAndTheDevice() throws Exception {
        MockWebServer server = TestServer.serve(envelope(true, null, "{\"id\":\"u1\"}"));
        UserToken token = new UserToken();
        token.tokenType = "Bearer";
        token.accessToken = "a1";
        token.refreshToken = "r1";
        TokenManager.get().update(token);
        api().userInfo().blockingGet();

        RecordedRequest request = server.takeRequest();
        // Authorization is tokenType and accessToken joined, and the refresh token goes in a
        // header of its own.
        assertEquals("Bearer a1", request.getHeader("Authorization"));
        assertEquals("r1", request.getHeader("refreshToken"));
        // x-device carries JSON, and its AppVersion must be a number, not a string.
        JsonObject device = JsonParser.parseString(request.getHeader("x-device")).getAsJsonObject();
        assertEquals("Android", device.get("Terminal").getAsString());
        assertTrue(device.get("AppVersion").getAsJsonPrimitive().isNumber());
    }

    @Test
    public void uploadSendsEachFileAsAMultipartPart() throws Exception {
        // The response data is a list of two strings, returned in order.
        MockWebServer server = TestServer.serve(envelope(true, null, "[\"u1\",\"u2\"]"));
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File a = write(new File(dir, "a.jpg"), "AAA");
        File b = write(new File(dir, "b.pdf"), "BBB");

        assertEquals(Arrays.asList("u1", "u2"), api().upload("img", a, b).blockingGet());
        RecordedRequest request = server.takeRequest();
        // The upload type goes in the query string, not in the body.
        assertEquals("img", request.getRequestUrl().queryParameter("type"));
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        // Both parts use the field name file with their own filenames, a.jpg before b.pdf, each
        // followed by its content.
        assertTrue(body, body.matches("(?s).*name=\"file\"; filename=\"a.jpg\".*AAA.*"
                + "name=\"file\"; filename=\"b.pdf\".*BBB.*"));
    }

    /**
     * Writes the text with the default charset and returns the same file, so it can be used
     * inline.
     */
    private static File write(File file, String text) throws IOException {
        try (Writer writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }
}
