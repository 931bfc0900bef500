/*
 * Relays each download-task callback to the BookOrderRecordActivity given to setListener, one
 * method to one method, so that the activity can react to its chapter downloads. onTaskComplete is
 * the only callback routed to a differently named method, onDownloadComplete.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class BookOrderRecordActivity$$DownloadListenerProxy extends AptNormalTaskListener<com.arialyy.aria.core.task.DownloadTask> {
  private BookOrderRecordActivity obj;

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException for any other object type. Until this runs, obj is null
    // and every forwarding method below would throw NullPointerException.
    this.obj = (BookOrderRecordActivity) obj;
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.onTaskStart(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onTaskFail(task, e);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.onTaskStop(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.onTaskCancel(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.onTaskResume(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    obj.onWait(task);
  }
}
