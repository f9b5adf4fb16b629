package me.rosuh.easywatermark.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

@SuppressLint("StaticFieldLeak")
private var appContext: Context? = null

/**
 * Gives the module the application's context (the app sets it at login).
 */
fun setApplicationContext(context: Context) {
    appContext = context.applicationContext
}

/** The resources of the application's context, or the system's before it is set. */
internal fun appResources(): Resources = appContext?.resources ?: Resources.getSystem()
