/*
 * Runs BindDeviceViewModel against LaunchTestServer: checking the bind status, and the bind
 * request itself. setUp starts the server with no stubs and gives the device the ANDROID_ID
 * "this-device". Each test stubs one endpoint, triggers the view model, and waits for its LiveData
 * to hold a value before checking it and the recorded request.
 */
package edu.ralriria.android.launch;

import static edu.ralriria.android.launch.LaunchTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import edu.ralriria.android.launch.ui.fragment.BindDeviceViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Binding this phone to the account. The given BuildConfig says DEBUG, and debug builds skip the
 * check, so a device bound elsewhere still lets the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class BindDeviceViewModelTest {

    @Before
    public void setUp() {
        LaunchTestServer.startClean();
        // The bind request body is expected to carry this value as deviceId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-device");
    }

    @Test
    public void aDebugBuildLetsTheUserInWhateverIsBound() {
        // The only binding listed belongs to another device, which would block the user unless the
        // debug skip applies.
        LaunchTestServer.ok("GET /home/binding/list/Binding",
                "[{\"id\":\"b1\",\"deviceId\":\"other-device\"}]");
        BindDeviceViewModel viewModel = new BindDeviceViewModel();
        viewModel.checkBindStatus(RuntimeEnvironment.getApplication());

        await(() -> viewModel.getBindStatus().getValue() != null);
        assertEquals(0, (int) viewModel.getBindStatus().getValue().getFirst());
        // Exactly one call reached the list endpoint.
        assertEquals(1, LaunchTestServer.requests("/home/binding/list/Binding").size());
    }

    @Test
    public void bindingSendsThisDeviceAndReportsTheServersAnswer() {
        LaunchTestServer.ok("POST /home/binding", "true");
        BindDeviceViewModel viewModel = new BindDeviceViewModel();
        viewModel.reqBindDevice(RuntimeEnvironment.getApplication());

        await(() -> viewModel.bindResult().getValue() != null);
        assertTrue(viewModel.bindResult().getValue());
        // The body of the first recorded POST, read as UTF-8 JSON text.
        String body = LaunchTestServer.requests("/home/binding").get(0).getBody().readUtf8();
        assertTrue(body, body.contains("\"deviceId\":\"this-device\""));
        // Only the prefix is checked, because the version number that follows depends on the
        // platform that runs the test.
        assertTrue(body, body.contains("\"osVersion\":\"Android "));
    }
}
