/*
 * Relays Aria download-group task events to the DownloadGroupService given to setListener, one
 * service method per event. setListener must run before any event arrives, or obj is still null.
 */
package com.ixvetor.newsoverseas.ui.bookstore.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class DownloadGroupService$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private DownloadGroupService obj;

  public void setListener(Object obj) {
    // The cast fails if the registered object is not a DownloadGroupService.
    this.obj = (DownloadGroupService) obj;
  }

  public void onTaskCancel(DownloadGroupTask task) {
    this.obj.cancelTask(task);
  }

  public void onTaskComplete(DownloadGroupTask task) {
    this.obj.completeTask(task);
  }

  public void onTaskFail(DownloadGroupTask task, Exception e) {
    // Only the task is passed on; the exception is not forwarded.
    this.obj.failTask(task);
  }

  public void onTaskResume(DownloadGroupTask task) {
    this.obj.resumeTask(task);
  }

  public void onTaskStart(DownloadGroupTask task) {
    this.obj.startTask(task);
  }

  public void onTaskStop(DownloadGroupTask task) {
    this.obj.stopTask(task);
  }

  public void onWait(DownloadGroupTask task) {
    this.obj.waitTask(task);
  }
}
