/*
 * Calls PwdViewModel.modify against a stubbed password endpoint and collects what modifyCallback
 * delivers. The callback is observed by a resumed FragmentActivity, so values reach the results
 * list as await runs the main looper. A null result means success, and a string is the server's
 * refusal message.
 */
package edu.ralriria.android.launch;

import static edu.ralriria.android.launch.LaunchTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import edu.ralriria.android.launch.viewmodel.PwdViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the password: both passwords go out as MD5s, and a refusal comes back as the
 * server's words.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdViewModelTest {

    private final List<String> results = new ArrayList<>();
    private PwdViewModel viewModel;

    @Before
    public void setUp() {
        LaunchTestServer.startClean();
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = new PwdViewModel();
        // Observing needs an active owner; setup() resumes this throwaway activity.
        viewModel.modifyCallback.observe(owner, results::add);
    }

    @Test
    public void aChangeSendsBothPasswordsAsMd5s() {
        LaunchTestServer.ok("PUT /home/user/password", "true");
        viewModel.modify("abc123", "123456");

        await(() -> !results.isEmpty());
        // Success comes back as null, not as a message.
        assertNull(results.get(0));
        String body = LaunchTestServer.requests("/home/user/password").get(0).getBody().readUtf8();
        assertTrue(body, body.contains("\"oldPassword\":\"e9a5b934db6905019371cfe0d9a9ede8\""));
        assertTrue(body, body.contains("\"newPassword\":\"e14fcd72fc01736928c70c08a0328de5\""));
    }

    @Test
    public void aRefusalShowsTheServersWords() {
        LaunchTestServer.fail("PUT /home/user/password", "原密码错误");
        viewModel.modify("wrong1", "123456");

        await(() -> !results.isEmpty());
        assertEquals("原密码错误", results.get(0));
    }
}
