/*
 * Executor that posts every runnable to the main looper's queue, so tasks run later on the UI
 * thread; one shared instance is reached through get().
 */
package com.example.miaow.picture.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * 在主线程执行任务
 */
class MainThreadExecutor private constructor(): Executor{
    private val handler = Handler(Looper.getMainLooper())
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }

    companion object {
        private val INSTANCE = MainThreadExecutor()

        fun get(): MainThreadExecutor {
            return INSTANCE
        }
    }
}
