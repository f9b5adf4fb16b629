/*
 * Carries a folder's fields and a nullable list of T; every field is nullable, and only
 * messageType can be reassigned.
 */
package edu.ralriria.android.entity

data class CollectionFolderBean<T>(
        val id: String?,
        val name: String?,
        val isDefault: Boolean?,
        val createTime: String?,
        val projectType: String?,
        var messageType: Int?,
        val projectList: List<T>?)
