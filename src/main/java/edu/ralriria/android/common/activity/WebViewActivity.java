package edu.ralriria.android.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.didi.drouter.annotation.Router;

import edu.ralriria.android.base.BaseActivity;

/**
 * Shows a web page full screen: extras "url", and "title" for the bar (the page's own title
 * when absent).
 */
@Router(path = "/common/web_view")
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
