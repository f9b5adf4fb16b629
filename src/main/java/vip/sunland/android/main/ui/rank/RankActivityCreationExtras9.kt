package vip.sunland.android.main.ui.rank

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [CreationExtras] for a view model of [RankActivity]: the producer's extras if it
 * returns any, otherwise the activity's default extras.
 */
class `RankActivity$special$$inlined$viewModels$default$9`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    /**
     * A null producer and a producer that returns null both fall back to the activity's default
     * extras, so this never returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
