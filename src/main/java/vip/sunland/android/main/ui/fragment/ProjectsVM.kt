/*
 * Holds the filters for new projects and second-hand homes as LiveData, so observers see each
 * change.
 */
package vip.sunland.android.main.ui.fragment

import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.NewProjectReq
import edu.ralriria.android.entity.SecProjectReq
import edu.ralriria.android.mvvm.AbsViewModel

class ProjectsVM: AbsViewModel() {
    // 新项目过滤条件
    val newProjectFilter = MutableLiveData<NewProjectReq>()
    // 二手房过滤条件
    val secProjectFilter = MutableLiveData<SecProjectReq>()
}
