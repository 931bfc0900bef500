/*
 * Serves as the AndPermission rationale: when the library asks for one, it shows a dialog about
 * the refused permission and lets the user either continue or stop the request.
 */
package com.ixvetor.libs.utils;

import android.content.Context;

import com.lib.cooby.R;

import dialogs.AlertDialogBuilder;

import java.util.List;

public final class RefusedPermissionHandler implements com.yanzhenjie.permission.Rationale<List<String>> {
  @Override
  public void showRationale(Context context, List<String> permissions, final com.yanzhenjie.permission.RequestExecutor executor) {
    AlertDialogBuilder builder = new AlertDialogBuilder(context);
    builder.setMessage(context.getString(R.string.refuse_permission));
    builder.showNegativeButton();
    builder.setNegativeButton(context.getString(R.string.dlg_refuse));
    builder.setPositiveButton(context.getString(R.string.dlg_go_on), 0);
    builder.setOnButtonClickListener(new AlertDialogBuilder.DialogButtonListener() {
      @Override
      public void onResult(int which) {
        // 1 表示点击了继续按钮
        if (which == 1) {
          // execute resumes the pending request; any other button cancels it, so the request is
          // never left waiting.
          executor.execute();
        } else {
          executor.cancel();
        }
      }
    });
    builder.show();
  }
}
