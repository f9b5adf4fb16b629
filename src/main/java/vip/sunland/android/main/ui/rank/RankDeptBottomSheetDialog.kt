/*
 * Lets the user tick departments of their organisation in a bottom sheet and passes the chosen
 * department ids to callback on confirm. loadDept fetches the organisation's departments and keeps
 * the counted ones. It builds a first group holding the user's own organisation, preselected.
 * srcList2SelectableList walks the rest as a tree from the organisation id and tags each
 * department with its depth, and selectableList2GroupList sorts them into one group per depth.
 * GroupAdapter shows each group with a nested DeptAdapter for its members, and both work on the
 * same selectable objects, so the confirm handler reads selections straight from
 * adapter.groupList.
 */
package vip.sunland.android.main.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import edu.ralriria.android.entity.table.Department
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemRankDeptGroupBinding
import vip.sunland.android.main.databinding.ItemRankDeptGroupMemberBinding
import vip.sunland.android.main.databinding.LayoutBottomSheetRankDeptBinding
import vip.sunland.android.main.widget.FlowLayoutManager

/**
 *  Bottom sheet for picking the departments a rank is filtered by
 */

class RankDeptBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Receives the selected department ids only when confirm finds at least one; the sheet
     * dismisses right after.
     */
    var callback: ((List<Long>) -> Unit)? = null

    var personal: Boolean = true

    /**
     * Created in onCreateView before loadDept runs, and read later by the confirm handler and the
     * network callback.
     */
    private lateinit var adapter: GroupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a dialog fragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<LayoutBottomSheetRankDeptBinding>(
            inflater,
            R.layout.layout_bottom_sheet_rank_dept,
            container,
            false
        )
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.confirmTv.setOnClickListener {
            // Ids are gathered across all groups in group-then-member order; selected members
            // without a dept add nothing.
            val deptIndexList = mutableListOf<Long>()
            adapter.groupList?.forEach {
                it.children
                    ?.filter {
                        it.selected.get()
                    }
                    ?.map {
                        it.dept?.let {
                            deptIndexList.add(it.id)
                        }
                    }
            }
            // With nothing ticked, a toast is shown and the sheet stays open without calling
            // callback.
            if (deptIndexList.isEmpty()) {
                ToastUtils.shortToast("请至少选择一项")
                return@setOnClickListener
            }
            callback?.invoke(deptIndexList)
            dismiss()
        }
        // Starts with a null list, so no rows show until loadDept delivers its groups.
        adapter = GroupAdapter(null)
        binding.level1Rv.adapter = adapter
        loadDept()
        return binding.root
    }

    private fun loadDept() {
        val orgId = UserManager.get().user.orgId
        ApiClient.getCommonApi()
            .department(orgId)
            .map { response ->
                val deptSrcList = mutableListOf<Department>()
                // Only departments with isCount survive; the copy is mutable because the tree walk
                // removes each department it places.
                deptSrcList.addAll(response.filter { it.isCount })

                val groupList = mutableListOf<DeptGroupSelectable>()
                // The first group is the user's own organisation as a single member at depth 0,
                // with the group and the member both ticked at the start.
                UserManager.get().user?.apply {
                    val deptSelectableList = mutableListOf<DeptSelectable>()
                    val deptSelectableGroup = DeptGroupSelectable("我的部门", deptSelectableList)
                    deptSelectableGroup.selected.set(true)
                    val department = Department().also {
                        it.id = this.orgId
                        it.name = this.orgName
                    }
                    val deptSelectable = DeptSelectable(orgName, deptSelectableGroup, department, 0)
                        .also { it.selected.set(true) }
                    deptSelectableList.add(deptSelectable)
                    groupList.add(deptSelectableGroup)

                }

                // Example: with A and C under the organisation and B under A, the walk yields C
                // and A at depth 1 and B at depth 2. After the own-organisation group, this gives
                // a level 1 group with A and C and a level 2 group with B.
                val deptSelectableList = mutableListOf<DeptSelectable>()
                srcList2SelectableList(deptSrcList, deptSelectableList, orgId, 1)
                selectableList2GroupList(groupList, deptSelectableList, 1)
                return@map groupList
            }
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<DeptGroupSelectable>>() {
                override fun onSucceed(data: List<DeptGroupSelectable>) {
                    // Replaces all groups at once, so the whole list is redrawn.
                    adapter.groupList = data
                    adapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Moves each department under parentId from the source into deptSelectableList at the given
     * depth, then recurses into each moved one with depth plus one. Departments not reachable from
     * the first parentId stay in the source and are never shown, and members made here get no
     * parent group.
     */
    private fun srcList2SelectableList(
        deptSrcList: MutableList<Department>,
        deptSelectableList: MutableList<DeptSelectable>,
        parentId: Long,
        depth: Int
    ) {
        // Ends the recursion at a leaf or once the source is used up.
        if (deptSrcList.isEmpty() || deptSrcList.none { it.parentId == parentId }) return
        val pickedDeptList = mutableListOf<Department>()
        // Walking backwards keeps removals from shifting entries not yet visited; it also adds
        // siblings in reverse source order.
        for (index in deptSrcList.lastIndex downTo 0) {
            val dept = deptSrcList[index]

            if (dept.parentId == parentId) {
                val deptSelectable = DeptSelectable(dept.name, null, dept, depth)
                deptSelectableList.add(deptSelectable)

                deptSrcList.remove(dept)
                pickedDeptList.add(dept)
            }
        }

        pickedDeptList.forEach {
            srcList2SelectableList(deptSrcList, deptSelectableList, it.id, depth + 1)
        }
    }

    /**
     * Moves every entry at depth into a new group, then repeats for the next depth while entries
     * remain and this depth matched any. Because entries are read backwards, the reversed sibling
     * order from the walk is reversed again.
     */
    private fun selectableList2GroupList(
        groupList: MutableList<DeptGroupSelectable>,
        deptSelectableList: MutableList<DeptSelectable>,
        depth: Int
    ) {
        val children = mutableListOf<DeptSelectable>()
        // The group is added before its members are found, so an organisation with no counted
        // subdepartments still gets one empty level 1 group.
        val group = DeptGroupSelectable(getDeptDesc(depth), children)
        groupList.add(group)
        var added = false
        for (index in deptSelectableList.lastIndex downTo 0) {
            val deptSelectable = deptSelectableList[index]
            if (deptSelectable.depth == depth) {
                children.add(deptSelectable)
                deptSelectableList.remove(deptSelectable)
                if (!added) added = true
            }
        }
        if (deptSelectableList.isNotEmpty() && added) {
            selectableList2GroupList(groupList, deptSelectableList, depth + 1)
        }
    }

    /**
     * Depths above 6 all share the last label.
     */
    private fun getDeptDesc(depth: Int): String {
        return when (depth) {
            1 -> "一级部门"
            2 -> "二级部门"
            3 -> "三级部门"
            4 -> "四级部门"
            5 -> "五级部门"
            6 -> "六级部门"
            else -> "七级部门"
        }
    }

    private class GroupAdapter(var groupList: List<DeptGroupSelectable>?) :
        RecyclerView.Adapter<BaseBindingVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ItemRankDeptGroupBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_rank_dept_group,
                parent,
                false
            )
            return BaseBindingVH(binding)
        }

        override fun onBindViewHolder(holder: BaseBindingVH, position: Int) {
            // position is always within groupList because getItemCount reports its size, which is
            // zero while the list is null.
            val group = groupList!![position]
            (holder.binding as ItemRankDeptGroupBinding).memberRv.layoutManager =
                FlowLayoutManager()
            // A fresh member adapter is made on every bind and given this adapter, so member
            // clicks can reach every group.
            holder.binding.memberRv.adapter =
                DeptAdapter(this,
                    null
                ).also {
                    it.deptList = group.children
                    it.notifyDataSetChanged()
                }
            // Ticking a group ticks all its members and clears every other group and its members;
            // unticking clears only this group.
            holder.binding.groupCb.setOnClickListener {
                val checked = holder.binding.groupCb.isChecked
                group.selected.set(checked)
                group.children?.forEach {
                    it.selected.set(checked)
                }
                if (checked) {
                    groupList!!.forEach {
                        if (it != group) {
                            it.selected.set(false)
                            it.children?.forEach { child ->
                                child.selected.set(false)
                            }
                        }
                    }
                }
            }
            holder.binding.item = group
            // executePendingBindings applies item now rather than on the next frame, so a recycled
            // row does not keep showing its previous group.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return groupList?.size ?: 0
        }
    }

    /**
     * Keeps the parent GroupAdapter only to reach the full group list when a member click must
     * clear other groups.
     */
    private class DeptAdapter(private val adapter: GroupAdapter, var deptList: List<DeptSelectable>?) :
        RecyclerView.Adapter<BaseBindingVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ItemRankDeptGroupMemberBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_rank_dept_group_member,
                parent,
                false
            )
            return BaseBindingVH(binding)
        }

        override fun onBindViewHolder(holder: BaseBindingVH, position: Int) {
            val dept = deptList!![position]
            (holder.binding as ItemRankDeptGroupMemberBinding).groupMemberTv.setOnClickListener {
                // The parent group becomes ticked exactly when any of its members is. Only the
                // own-organisation member has a parent, so members from the tree walk change only
                // their own flag.
                val checked = holder.binding.groupMemberTv.isChecked
                dept.selected.set(checked)
                dept.parent?.let {
                    val g = it.children!!.any { item -> item.selected.get() }
                    it.selected.set(g)
                    if (g) {
                        // While the group has any ticked member, every other group and its members
                        // are cleared.
                        adapter.groupList!!.forEach { item ->
                            if (item != dept.parent) {
                                item.selected.set(false)
                                item.children?.forEach { child ->
                                    child.selected.set(false)
                                }
                            }
                        }
                    }
                }
            }
            holder.binding.item = dept
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return deptList?.size ?: 0
        }
    }

    /**
     * Both adapters share this holder and cast binding to their own generated binding type.
     */
    private class BaseBindingVH(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
