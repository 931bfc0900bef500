/*
 * Relays Aria download-group callbacks to the matching onGroup methods of BookDetailsActivity, one
 * method per event. setListener must run before any callback, because each forwarding call
 * dereferences obj, which holds only the instance last passed in.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class BookDetailsActivity$$DownloadGroupListenerProxy
    extends AptNormalTaskListener<DownloadGroupTask> {
  /**
   * Receives every forwarded call; it is null until setListener is called.
   */
  private BookDetailsActivity obj;

  @Override public void setListener(Object obj) {
    this.obj = (BookDetailsActivity) obj;
  }

  @Override public void onTaskCancel(DownloadGroupTask task) {
    obj.onGroupCancel(task);
  }

  @Override public void onTaskComplete(DownloadGroupTask task) {
    obj.onGroupComplete(task);
  }

  /**
   * The exception is not passed on; onGroupFail receives only the task.
   */
  @Override public void onTaskFail(DownloadGroupTask task, Exception e) {
    obj.onGroupFail(task);
  }

  @Override public void onTaskResume(DownloadGroupTask task) {
    obj.onGroupResume(task);
  }

  @Override public void onTaskRunning(DownloadGroupTask task) {
    obj.onGroupRunning(task);
  }

  @Override public void onTaskStart(DownloadGroupTask task) {
    obj.onGroupStart(task);
  }

  @Override public void onTaskStop(DownloadGroupTask task) {
    obj.onGroupStop(task);
  }

  @Override public void onWait(DownloadGroupTask task) {
    obj.onGroupWait(task);
  }
}
