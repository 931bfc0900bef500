/*
 * Switches the status bar to dark icons, or makes it transparent, on several system flavours.
 * setStatusBarDarkMode tries a MIUI call made through reflection, then a Meizu field set through
 * reflection, and then, on Android 6.0 and later, the standard light-status-bar flag. It stops at
 * the first one that works and returns a number for it. Each vendor path catches its own
 * reflection failures and returns false, so on other devices the chain moves on.
 * setTransparentStatusBar lays content under a transparent status bar and into the display cutout.
 */
package com.ixvetor.libs.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
  /**
   * 设置魅族状态栏风格是否为深色
   *
   * @param window 需要改变状态栏风格的窗口所依附的Window对象
   * @param dark   是否为深色状态栏
   * @return 是否设置成功
   */
  private static boolean setMeizuDarkStatusBarIcon(Window window, boolean dark) {
    boolean result = false;
    if (window != null) {
      try {
        WindowManager.LayoutParams lp = window.getAttributes();
        Field darkFlag =
          WindowManager.LayoutParams.class
            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field meizuFlags = WindowManager.LayoutParams.class
          .getDeclaredField("meizuFlags");
        darkFlag.setAccessible(true);
        meizuFlags.setAccessible(true);
        // The flag constant is static, so it is read with a null receiver; the flags field is read
        // from this window's attributes.
        int bit = darkFlag.getInt(null);
        int value = meizuFlags.getInt(lp);
        // Only the dark bit changes and other vendor flags are kept: with bit 4 and flags 6, dark
        // gives 6 and light gives 2.
        if (dark) {
          value |= bit;
        } else {
          value &= ~bit;
        }
        meizuFlags.setInt(lp, value);
        // The edited attributes take effect only once they are handed back to the window.
        window.setAttributes(lp);
        result = true;
      } catch (Exception e) {

      }
    }
    return result;
  }

  /**
   * 设置小米状态栏风格是否为深色
   *
   * @param activity 需要改变状态栏风格的activity对象
   * @param dark     是否为深色状态栏
   * @return 是否设置成功
   */
  private static boolean setMiuiDarkStatusBar(Activity activity, boolean dark) {
    boolean result = false;
    Window window = activity.getWindow();
    if (window != null) {
      Class clazz = window.getClass();
      try {
        int darkModeFlag = 0;
        // On systems without this class, forName throws, and the catch returns false so
        // setStatusBarDarkMode tries the next method.
        Class layoutParams = Class
          .forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams
          .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        darkModeFlag = field.getInt(layoutParams);
        Method extraFlagField = clazz.getMethod("setExtraFlags",
          int.class, int.class);
        // setExtraFlags takes a value and a mask: dark sets the masked bit, and light passes 0 to
        // clear it.
        if (dark) {
          extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
        } else {
          extraFlagField.invoke(window, 0, darkModeFlag);
        }
        result = true;
        // setSystemUiVisibility replaces all system UI flags, so flags set earlier, such as
        // layout-stable from setTransparentStatusBar, are dropped; the light branch clears
        // everything.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (dark) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
          } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  /**
   * 设置状态栏黑色字体图标，
   * 适配4.4以上版本MIUIV、Flyme和6.0以上版本其他Android
   *
   * @return 1:MIUUI 2:Flyme 3:android6.0
   */
  public static int setStatusBarDarkMode(Activity activity) {
    // Stays 0 below KitKat, or below 6.0 when neither vendor call succeeds.
    int level = 0;
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // 依次尝试 MIUI、Flyme、Android 6.0 原生方式
      if (setMiuiDarkStatusBar(activity, true)) {
        level = 1;
      } else if (setMeizuDarkStatusBarIcon(activity.getWindow(), true)) {
        level = 2;
      } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        level = 3;
      }
    }
    return level;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static void setTransparentStatusBar(Activity activity) {
    Window window = activity.getWindow();
    View decorView = window.getDecorView();
    //两个 flag 要结合使用，表示让应用的主体内容占据状态栏的空间
    int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    decorView.setSystemUiVisibility(option);
    // 由窗口自己绘制系统栏背景
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.setStatusBarColor(0);
    }
    //设置刘海区域的显示模式
    WindowManager.LayoutParams attributes = window.getAttributes();
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
    window.setAttributes(attributes);
  }
}
