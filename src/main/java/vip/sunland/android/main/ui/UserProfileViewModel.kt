/*
 * Holds the profile being edited, a string snapshot of its last loaded or saved state, and a flag
 * for whether the current edits differ from that snapshot. setupProfile or fetchProfile fill both
 * the profile and the snapshot. onFieldsUpdated changes the held bean in place and recomputes the
 * flag. updateProfile sends the two editable fields and, on a true answer, moves the snapshot to
 * the current state.
 */
package vip.sunland.android.main.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.UserProfileBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class UserProfileViewModel : AbsViewModel() {

    val profileData = SimpleLiveData<UserProfileBean>()
    val updateResult = SimpleLiveData<Boolean>()

    /**
     * Change detection is only as fine as UserProfileBean.toString(), which produces this
     * snapshot.
     */
    private var profileSignature = ""
    private val _btnVisibility = MutableLiveData(false)
    val btnVisibility: LiveData<Boolean> = _btnVisibility

    fun setupProfile(profile: UserProfileBean?) {
        if (profile != null) {
            profileData.data = profile
            // Taking the snapshot at load time makes the first comparison equal, so the button
            // starts hidden.
            profileSignature = profile.toString()
        } else {
            fetchProfile()
        }
    }

    fun fetchProfile() {
        ApiClient.getCommonApi().userProfile()
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<UserProfileBean>() {
                    override fun onSucceed(t: UserProfileBean) {
                        profileData.data = t
                        profileSignature = t.toString()
                    }

                    override fun onFailure(t: Throwable?) {
                        super.onFailure(t)
                        profileData.error = t
                    }

                })
    }

    fun updateProfile() {
        // This reads the held bean directly, so a profile must already be loaded when it runs.
        ApiClient.getCommonApi().updateUserProfile(
                profileData.data.yearOfService,
                profileData.data.remark
        )
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(ab: Boolean) {
                        updateResult.data = ab
                        // A false answer keeps the old snapshot, so the button stays visible for a
                        // retry.
                        if (ab) {
                            profileSignature = profileData.data.toString()
                        }
                    }

                    override fun onFailure(t: Throwable?) {
                        super.onFailure(t)
                        updateResult.error = t
                    }

                })
    }

    fun onFieldsUpdated(careerYear: String? = null, briefIntroduction: String? = null) {
        // Edits that arrive before a profile exists are ignored.
        if (profileData.data == null) return
        if (careerYear != null) {
            profileData.data.yearOfService = careerYear
        }
        if (briefIntroduction != null) {
            profileData.data.remark = briefIntroduction
        }
        // Example: snapshot taken with yearOfService "3". Typing "5" makes the strings differ,
        // giving true. Changing it back to "3" gives false and hides the button again.
        _btnVisibility.value = profileData.data.toString() != profileSignature
    }
}
