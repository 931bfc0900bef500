/*
 * Forwards each Aria download-task event for a BookshelfActivity to the matching handleTask method
 * on that activity, one to one, with onPre going to handleTaskPre and onWait going to
 * handleTaskWait. setListener must be called with the activity before any event arrives, because
 * every callback uses the stored reference.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * DESC: BookshelfActivity 下载事件代理
 */
public final class BookshelfActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private BookshelfActivity activity;
    @Override public void setListener(Object target) {
        // The cast throws ClassCastException for any target that is not a BookshelfActivity.
        this.activity = (BookshelfActivity) target;
    }
    @Override public void onPre(DownloadTask task) {
        activity.handleTaskPre(task);
    }
    @Override public void onTaskCancel(DownloadTask task) {
        activity.handleTaskCancel(task);
    }
    @Override public void onTaskComplete(DownloadTask task) {
        activity.handleTaskComplete(task);
    }
    @Override public void onTaskFail(DownloadTask task, Exception e) {
        activity.handleTaskFail(task, e);
    }
    @Override public void onTaskResume(DownloadTask task) {
        activity.handleTaskResume(task);
    }
    @Override public void onTaskRunning(DownloadTask task) {
        activity.handleTaskRunning(task);
    }
    @Override public void onTaskStart(DownloadTask task) {
        activity.handleTaskStart(task);
    }
    @Override public void onTaskStop(DownloadTask task) {
        activity.handleTaskStop(task);
    }
    @Override public void onWait(DownloadTask task) {
        activity.handleTaskWait(task);
    }
}
