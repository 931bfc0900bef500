/*
 * Forwards each download task callback from the Aria scheduler to the matching
 * CatalogueListActivity method. The scheduler hands the activity in through setListener, which
 * must happen before any callback because every forwarder dereferences obj.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 框架注解生成类，请勿修改或删除
 */
public final class CatalogueListActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private CatalogueListActivity obj;

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException if any other kind of object is passed.
    this.obj = (CatalogueListActivity) obj;
  }

  @Override
  public void onPre(DownloadTask task) {
    this.obj.onDownloadPre(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    this.obj.onDownloadStart(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    this.obj.onDownloadResume(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    this.obj.onDownloadStop(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    this.obj.onDownloadCancel(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    this.obj.onDownloadFail(task, e);
  }

  /**
   * Completion maps to onChapterDownloaded rather than to a method named after the event.
   */
  @Override
  public void onTaskComplete(DownloadTask task) {
    this.obj.onChapterDownloaded(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    this.obj.onDownloadRunning(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    this.obj.onDownloadWait(task);
  }
}
