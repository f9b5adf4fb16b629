/*
 * Activity that passes its launching intent to ChannelPushDispatcher on creation.
 */
package tech.ralvevan.lib.jverification;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class OpenClickActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ChannelPushDispatcher(this).tryHandlePush(getIntent());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing once stopped keeps this activity from staying in the back stack.
        finish();
    }
}
