/*
 * Shows an update prompt for the ReleaseVersion passed in the intent, slides its panel in from
 * above and out below, and starts or stops an APK download through DownloadApkService. Download
 * events arrive on the main thread and move UpdateViewModel's downloadState through 0 (initial), 1
 * (started), 2 (in progress) and 3 (failed). The layout binds to that state, to the remind switch
 * and to the version. The close button always returns RESULT_CANCELED. The other exits return
 * RESULT_OK when the version is required or a running download is stopped, and RESULT_CANCELED
 * otherwise.
 */
package edu.ralriria.android.launch.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import edu.ralriria.android.base.BaseActivity;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.entity.table.ReleaseVersion;
import edu.ralriria.android.launch.R;
import edu.ralriria.android.launch.databinding.ActivityUpdateBinding;
import edu.ralriria.android.launch.download.DownloadApkService;
import edu.ralriria.android.launch.viewmodel.UpdateViewModel;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.utils.Tools;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateActivity extends BaseActivity {

    private ActivityUpdateBinding binding;
    private UpdateViewModel viewModel;
    private ReleaseVersion version;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers on the event bus before any download can be started from this screen, so no
        // DOWNLOAD_* event is missed; onDestroy unregisters.
        Event.register(this);
        viewModel = bindViewModel(UpdateViewModel.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_update, null, false);
        setContentView(binding.getRoot());
        binding.setRemindMode(viewModel.remindMode);
        binding.setState(viewModel.downloadState);
        // The version must arrive as a serializable extra under "version"; later clicks and events
        // read its versionId and required fields.
        version = (ReleaseVersion) getIntent().getSerializableExtra("version");
        binding.setVersion(version);
        binding.close.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            animOut();
        });
        // Toggles the "don't remind" flag for this versionId; the view model stores the new value.
        binding.mainSwitch.setOnClickListener(v -> viewModel.changeRemindMode(version.versionId));
        binding.rightNow.setOnClickListener(v -> DownloadApkService.start());
        // This button depends on download state. State 3 (failed) retries the download. State 1 or
        // 2 stops the download and exits with RESULT_OK. Any other state exits with RESULT_OK only
        // when the version is required.
        binding.notNow.setOnClickListener(v -> {
            if (viewModel.getDownloadState() == 3) {
                DownloadApkService.start();
            } else if (viewModel.getDownloadState() == 1 || viewModel.getDownloadState() == 2) {
                DownloadApkService.stop();
                setResult(RESULT_OK);
                animOut();
            } else {
                if (version.required) {
                    setResult(RESULT_OK);
                } else {
                    setResult(RESULT_CANCELED);
                }
                animOut();
            }
        });
        // Runs the slide-in only on a fresh start, so a recreated activity is not animated again.
        if (savedInstanceState == null) {
            anim();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero transitions suppress the window animation, since animOut has already moved the
        // panel off screen.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Event.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // back is ignored; the dialog is left only through its buttons
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.getCode()) {
            case EventConst.DOWNLOAD_START: {
                viewModel.setDownloadState(1);
                // Placeholder text until the first progress event arrives.
                binding.progressValue.setText("...");
                break;
            }
            case EventConst.DOWNLOAD_ING: {
                // arg1 carries progress and arg2 the maximum; the label formats progress directly,
                // so progress 42 shows "42%".
                int progress = (int) event.getArg1();
                int max = (int) event.getArg2();
                viewModel.setDownloadState(2);
                binding.progress.setMax(max);
                binding.progress.setProgress(progress);
                binding.progressValue.setText(String.format("%s%%", progress));
                break;
            }
            case EventConst.DOWNLOAD_END: {
                // obj carries a Boolean success flag. Failure sets state 3 and keeps the dialog
                // open for a retry; success exits with the same required-dependent result as the
                // not-now button.
                boolean success = (boolean) event.getObj();
                if (!success) {
                    viewModel.setDownloadState(3);
                } else {
                    if (version.required) {
                        setResult(RESULT_OK);
                    } else {
                        setResult(RESULT_CANCELED);
                    }
                    animOut();
                }
                break;
            }
        }
    }

    private void anim() {
        // Places the panel one screen height above its position, then springs it down to 0 over
        // 500 ms with overshoot.
        binding.wrapper.setTranslationY(-Tools.getScreenHeight());
        binding.wrapper.animate()
                .translationY(0)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(500)
                .start();
    }

    private void animOut() {
        // Resets to 0, then drops the panel one screen height down over 300 ms; the activity
        // finishes only when the animation ends.
        binding.wrapper.setTranslationY(0);
        binding.wrapper.animate()
                .translationY(Tools.getScreenHeight())
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finish();
                    }
                })
                .start();
    }
}
