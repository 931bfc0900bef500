/*
 * Forwards Aria upload task events to a TransferListActivity. setListener stores the activity, and
 * each lifecycle callback then calls the matching activity method with the same task. setListener
 * must run before any event arrives, because every callback dereferences the stored activity. On
 * failure, the exception is dropped and only the task is passed on.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.UploadTask;

public final class TransferListActivity$$UploadListenerProxy extends AptNormalTaskListener<UploadTask> {
  private TransferListActivity obj = null;

  @Override
  public void setListener(Object obj) {
    this.obj = (TransferListActivity)obj;
  }

  @Override
  public void onPre(UploadTask task) {
    obj.onTaskPre(task);
  }

  @Override
  public void onTaskCancel(UploadTask task) {
    obj.onTaskCancelled(task);
  }

  @Override
  public void onTaskComplete(UploadTask task) {
    obj.onTaskCompleted(task);
  }

  @Override
  public void onTaskFail(UploadTask task, Exception e) {
    obj.onTaskFailed(task);
  }

  @Override
  public void onTaskRunning(UploadTask task) {
    obj.onTaskRunning(task);
  }

  @Override
  public void onTaskStart(UploadTask task) {
    obj.onTaskStarted(task);
  }

  @Override
  public void onTaskStop(UploadTask task) {
    obj.onTaskStopped(task);
  }
}
