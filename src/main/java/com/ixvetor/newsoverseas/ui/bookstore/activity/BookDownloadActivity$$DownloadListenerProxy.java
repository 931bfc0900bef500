/*
 * Forwards nine Aria download-task callbacks (pre, wait, start, running, resume, stop, cancel,
 * complete and fail) to the matching onDownload* methods of one BookDownloadActivity. setListener
 * must run before any callback, because every forwarding method dereferences obj and throws
 * NullPointerException while it is still null.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class BookDownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private BookDownloadActivity obj;

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException if anything other than a BookDownloadActivity is passed
    // in.
    this.obj = (BookDownloadActivity) obj;
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onDownloadPre(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.onDownloadCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onDownloadFail(task,e);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.onDownloadResume(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onDownloadRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.onDownloadStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.onDownloadStop(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    obj.onDownloadWait(task);
  }
}
