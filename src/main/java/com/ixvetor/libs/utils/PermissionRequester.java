/*
 * Runs Android runtime permission requests through AndPermission and reports grants to the
 * listener set with setResultListener. While any requested permission is missing, a loading dialog
 * showing the title and message stays up until the grant or denial callback closes it. Denials
 * never reach the listener; a permanent denial opens a dialog that leads to the system settings
 * page instead. Where no runtime check is needed, success is reported at once with a null list.
 */
package com.ixvetor.libs.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lib.cooby.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import dialogs.AlertDialogBuilder;
import com.ixvetor.newsoverseas.widgets.LoadingDialog2;

import java.util.List;

public class PermissionRequester {
  private LoadingDialog2 dialog;
  private Context context;
  /**
   * Read when a result arrives, not when the request starts, so it may be set just after
   * requestPermissions; with none set, a grant is not reported.
   */
  private PermissionResultListener listener;

  public PermissionRequester(Context context) {
    this.context = context;
  }

  private void showPermanentDeniedDialog(List<String> permissions) {
    // transformText turns the permission names into readable labels, which are listed one per line
    // in the message.
    List<String> deniedPermissions = com.yanzhenjie.permission.runtime.Permission.transformText(context, permissions);
    String tip = context.getString(R.string.message_permission_always_failed,
      TextUtils.join("\n", deniedPermissions));
    AlertDialogBuilder builder = new AlertDialogBuilder(context);
    builder.setMessage(tip);
    builder.showNegativeButton();
    builder.setNegativeButton(context.getString(R.string.no));
    builder.setPositiveButton(context.getString(R.string.setting), 0);
    builder.setOnButtonClickListener(new AlertDialogBuilder.DialogButtonListener() {
      @Override
      public void onResult(int which) {
        // 1 表示点击了确认按钮，跳转到权限设置页
        if (which == 1) {
          // Opens the app's permission settings page with request code 1.
          AndPermission.with(context).runtime().setting().start(1);
        }
      }
    });
    builder.show();
  }

  public void requestPermissions(final int requestCode, String title, String message, String... permissions) {
    if (PermissionUtils.needsRuntimePermission()) {
      if (!AndPermission.hasPermissions(context, permissions)) {
        dialog = new LoadingDialog2(context);
        dialog.setMessage(title + "\n" + message);
        dialog.show();
      }
      AndPermission.with(context)
        .runtime()
        .permission(permissions)
        .rationale(new RefusedPermissionHandler())
        .onGranted(new Action<List<String>>() {
          @Override
          public void onAction(List<String> data) {
            if (listener != null) {
              if (dialog != null) {
                dialog.dismiss();
              }
              listener.onResultSuccess(requestCode, data);
            }
          }
        })
        .onDenied(new Action<List<String>>() {
          @Override
          public void onAction(List<String> data) {
            if (dialog != null) {
              dialog.dismiss();
            }
            // Only permissions the user has blocked from being asked again lead to the settings
            // dialog; an ordinary denial just closes the loading dialog.
            if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
              showPermanentDeniedDialog(data);
            }
          }
        })
        .start();
    } else {
      if (listener != null) {
        listener.onResultSuccess(requestCode, null);
      }
    }
  }

  public void setResultListener(PermissionResultListener listener) {
    this.listener = listener;
  }

  public interface PermissionResultListener {

    void onResultSuccess(int requestCode, List<String> permissions);
  }
}
