package vip.sunland.android.main.ui.rank

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's [ViewModelStore] for a view model of [RankActivity].
 */
class `RankActivity$special$$inlined$viewModels$default$2`(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    /**
     * Nothing is cached here; each call reads the store from the activity again.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
