/*
 * Relays Aria single-download callbacks to BookDetailsActivity's onChapter methods, including
 * onPre, and passes the failure exception through to onChapterFail. setListener must run first,
 * because each callback calls into obj, the activity cast from whatever object was last
 * registered.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class BookDetailsActivity$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {
  private BookDetailsActivity obj;

  @Override public void setListener(Object obj) {
    this.obj = (BookDetailsActivity) obj;
  }

  @Override public void onPre(DownloadTask task) {
    obj.onChapterPre(task);
  }

  @Override public void onTaskCancel(DownloadTask task) {
    obj.onChapterCancel(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    // Completion maps to onChapterDownloadComplete, the only chapter callback there that opens the
    // reader.
    obj.onChapterDownloadComplete(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    obj.onChapterFail(task, e);
  }

  @Override public void onTaskResume(DownloadTask task) {
    obj.onChapterResume(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.onChapterRunning(task);
  }

  @Override public void onTaskStart(DownloadTask task) {
    obj.onChapterStart(task);
  }

  @Override public void onTaskStop(DownloadTask task) {
    obj.onChapterStop(task);
  }

  @Override public void onWait(DownloadTask task) {
    obj.onChapterWait(task);
  }
}
