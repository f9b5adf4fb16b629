/*
 * Holds the state the update dialog binds to. remindMode is loaded from the Remind stored under
 * "key_upgrade_not_remind". downloadState is an integer the activity sets from download events.
 * Toggling the remind mode saves a new Remind with the flag and the version it applies to.
 */
package edu.ralriria.android.launch.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import edu.ralriria.android.manager.ConfigManager;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.pojo.Remind;
import edu.ralriria.android.rx.RxAsyncCreator;
import edu.ralriria.android.rx.SimpleObserver;

public class UpdateViewModel extends AbsViewModel {

    public final ObservableBoolean remindMode;
    public final ObservableInt downloadState;

    public UpdateViewModel() {
        remindMode = new ObservableBoolean();
        // Starts at 0; UpdateActivity sets 1 on start, 2 during progress and 3 on failure.
        downloadState = new ObservableInt() {{
            set(0);
        }};
        // remindMode starts false and keeps false when no Remind is stored.
        RxAsyncCreator.fromBool(() -> {
            Remind remind = ConfigManager.getObject("key_upgrade_not_remind", Remind.class);
            return remind != null && remind.notRemind;
        }).subscribe(new SimpleObserver<Boolean>() {
            @Override
            protected void onSucceed(Boolean aBoolean) {
                remindMode.set(aBoolean);
            }
        });
    }

    public void changeRemindMode(int version) {
        // Flips first, then stores the new value with the version, so the saved flag matches the
        // switch. For example, false becomes true and Remind(true, versionId) is saved.
        remindMode.set(!remindMode.get());
        ConfigManager.setObject("key_upgrade_not_remind", new Remind(remindMode.get(), version));
    }

    public int getDownloadState() {
        return downloadState.get();
    }

    public void setDownloadState(int state) {
        downloadState.set(state);
    }
}
