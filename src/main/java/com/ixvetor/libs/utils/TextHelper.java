/*
 * Static text and number helpers built on Android resources and spans; the codec calls return
 * their input unchanged when the codec throws IOException.
 */
package com.ixvetor.libs.utils;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import codec.StringCodec;

import java.io.IOException;
import java.math.BigDecimal;

public class TextHelper extends BaseUtils {
  public static String encode(String data) {
    try {
      data = StringCodec.getInstance().encode(data);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return data;
  }

  public static String decode(String data) {
    try {
      data = StringCodec.getInstance().decode(data);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return data;
  }

  /**
   * Outside the two early cases, the result is (wholeItemCount - 1) / index + (rightCount /
   * leftCount) / index. A zero index or leftCount counts as 1, and each reciprocal is rounded to 7
   * places. Example: index 4, whole 3, left 2, right 1 gives 0.5 + 0.125 = 0.625.
   */
  public static double calculateRatio(int index, int wholeItemCount, int leftCount, int rightCount) {
    if (index == wholeItemCount && leftCount == 0 && rightCount == 0) {
      // A float literal widened to double, so the value is close to, but not exactly, 0.99.
      return 0.99f;
    } else if (wholeItemCount == index && rightCount == leftCount) {
      return 1.00;
    }

    int _leftCount = leftCount == 0 ? 1 : leftCount;
    int _index = index == 0 ? 1 : index;
    BigDecimal val1 = new BigDecimal(1).divide(new BigDecimal(_index), 7, BigDecimal.ROUND_HALF_UP);
    BigDecimal bgLeftCount = new BigDecimal(1).divide(new BigDecimal(_leftCount), 7, BigDecimal.ROUND_HALF_UP);
    BigDecimal val2 = val1.multiply(bgLeftCount.multiply(new BigDecimal(rightCount)));
    val1 = val1.multiply(new BigDecimal(wholeItemCount - 1));
    BigDecimal last = val1.add(val2);
    return last.doubleValue();
  }

  public static final int getColorCompat(Context context, int id) {
    // Returns 0 for a null context instead of throwing.
    if (context == null) return 0;
    int color;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      color = ContextCompat.getColor(context.getApplicationContext(), id);
    } else {
      color = context.getResources().getColor(id);
    }
    return color;
  }

  public static SpannableStringBuilder highlightText(Context context, String content, int idOfForegroundColor, String... words) {
    // A null content gives an empty builder; with no words, the text comes back with no spans.
    SpannableStringBuilder style = new SpannableStringBuilder(content == null ? "" : content);
    int wordCount = words.length;
    for (int i = 0; i < wordCount; i++) {
      if (TextUtils.isEmpty(content)) {
        content = "";
      }
      // 空关键字会一直匹配在同一位置，直接跳过
      if (TextUtils.isEmpty(words[i])) {
        continue;
      }
      int start = 0;
      while (true) {
        // Searching again from end keeps matches from overlapping: in "aaa", the word "aa" is
        // coloured once, from 0 to 2.
        start = content.indexOf(words[i], start);
        int end = start + words[i].length();
        if (start == -1) {
          break;
        } else {
          // EXCLUSIVE_INCLUSIVE means text inserted later at a span's end also takes the highlight
          // colour.
          style.setSpan(new ForegroundColorSpan(getColorCompat(context, idOfForegroundColor)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
          start = end;
        }
      }
    }
    return style;
  }
}
