/*
 * Checks permission ids against a user's ability tree, which is flattened depth-first so nested
 * children count the same as top-level entries.
 */
package vip.sunland.android.main.constant

import edu.ralriria.android.entity.Ability
import edu.ralriria.android.entity.table.User
import edu.ralriria.android.manager.UserManager

private fun flatten(list: List<Ability>?): List<Ability> {
    val result = mutableListOf<Ability>()
    list?.forEach {
        result.add(it)
        if (!it.children.isNullOrEmpty()) {
            result.addAll(flatten(it.children))
        }
    }
    return result
}

/**
 * True if any given id matches; a null user or a null permission list yields false.
 */
fun User?.own(vararg ability: String): Boolean {
    return flatten(this?.permission).find {
        ability.contains(it.id)
    } != null
}

/**
 * Requires every id to be owned; called with no ids it returns true.
 */
fun ownAbility(vararg param: String): Boolean {
    return arrayListOf<String>().also { list ->
        param.forEach {
            if (!UserManager.get().user.own(it)) {
                list.add(it)
            }
        }
    }.isEmpty()
}
