// Stand-in for zxing-lite's CaptureActivity (zxing-lite needs CameraX, which is not served): a
// scanning screen. Its layout (getLayoutId(); a built-in one when 0) may hold views with the ids
// previewView (the preview, a placeholder here) and viewfinderView (a ViewfinderView); the ids are
// looked up by name, as this jar has no R. The scan (getCameraScan()) decodes what it is given and
// ends the screen with the code found.
package com.king.zxing;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {

    protected View previewView;
    protected ViewfinderView viewfinderView;
    private CameraScan cameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            FrameLayout root = new FrameLayout(this);
            previewView = new View(this);
            root.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            viewfinderView = new ViewfinderView(this);
            root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(root);
        }
        initUI();
    }

    /** The screen's layout; 0 for the built-in preview and viewfinder. */
    public int getLayoutId() {
        return 0;
    }

    public void initUI() {
        View preview = findByName("previewView");
        if (preview != null) previewView = preview;
        View viewfinder = findByName("viewfinderView");
        if (viewfinder instanceof ViewfinderView) viewfinderView = (ViewfinderView) viewfinder;
        initCameraScan();
        startCamera();
    }

    public void initCameraScan() {
        cameraScan = new DefaultCameraScan(this, previewView);
        cameraScan.setOnScanResultCallback(this);
    }

    public void startCamera() {
        if (cameraScan != null) cameraScan.startCamera();
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    /** False lets the scan return the code to the starting activity and finish. */
    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (cameraScan != null) cameraScan.release();
        super.onDestroy();
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }
}
