/*
 * Callback for a permission request: allow when granted, otherwise deny.
 */
package com.example.miaow.picture.base.utils

/**
 * 类似请求权限的返回
 */
interface PermissionsCallback {
    fun allow()
    fun deny()
}
