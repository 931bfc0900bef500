/*
 * Forwards each download-task callback from the Aria scheduler to the method of the same event on
 * a ReadingHistoryActivity. setListener must run before any callback, because every callback calls
 * the stored activity.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ReadingHistoryActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>{

    private ReadingHistoryActivity activity;

    @Override
    public void setListener(Object obj) {
        // The cast throws ClassCastException if the registered object is not a
        // ReadingHistoryActivity.
        this.activity = (ReadingHistoryActivity) obj;
    }

    @Override
    public void onPre(DownloadTask task) {
        activity.onTaskPre(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        activity.onTaskStart(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        activity.onTaskStop(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        activity.onTaskCancel(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        activity.onTaskFail(task, e);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        activity.onTaskComplete(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        activity.onTaskResume(task);
    }

    @Override
    public void onWait(DownloadTask task) {
        // The scheduler's onWait is routed to onTaskWait, the one callback whose activity method
        // has a different name.
        activity.onTaskWait(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        activity.onTaskRunning(task);
    }
}
