/*
 * Shows a menu dialog anchored to the bottom of the screen with a top group and a bottom group of
 * text rows, built from two string arrays kept in the fragment's arguments. newInstance stores the
 * arrays; onCreateView strips the title and background, builds one row per string, and then sets
 * the window gravity and width. A tap reports the row's index and group to the listener and closes
 * the dialog. showDialog guards against adding the same instance twice.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.prefs.AppPrefs;

import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.lib.cooby.R;

public class MenuDialogFragment extends DialogFragment {
    /**
     * Group markers passed to setupItem and captured by each click handler; the two values only
     * need to differ.
     */
    private final int topType = 17;
    private final int bottomType = 18;
    private OnMenuItemClickListener listener;

    /**
     * Either array may be null or empty, and that group is then hidden.
     */
    public static MenuDialogFragment newInstance(String[] topList, String[] bottomList) {
        MenuDialogFragment fragment = new MenuDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("toplist", topList);
        bundle.putStringArray("bottomlist", bottomList);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void configureWindow() {
        // Sets bottom gravity and full screen width on the attribute object returned by the
        // window.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        DisplayMetrics outMetrics = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        Rect rect = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        params.gravity = Gravity.BOTTOM;
        params.width = DensityUtils.getScreenWidth(getActivity());
    }

    /**
     * position is the index within the row's own group, so both groups start at 0. Top rows are
     * 48dp tall and bottom rows 44dp, with 15sp text in both.
     */
    private void setupItem(TextView itemView, String txt, final int position, final int type) {
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        if (type == topType) {
            itemView.setTextColor(AppUtils.getColorCompat(getActivity(), R.color.item_text));
            itemView.setHeight(DensityUtils.dpToPx(getActivity(), 48.0F));
        } else {
            itemView.setTextColor(AppUtils.getColorCompat(getActivity(), R.color.item_text));
            itemView.setHeight(DensityUtils.dpToPx(getActivity(), 44.0F));
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null. dismiss() still runs on every click.
                if (listener != null)
                    if (type == topType) {
                        listener.onTopItemClick(position);
                    } else {
                        listener.onBottomItemClick(position);
                    }
                dismiss();
            }
        });

        // Rows whose text equals AppPrefs.getAppHost() or the del_pic string get base_color2; this
        // has to come after the group color above or that color would overwrite it.
        if ((TextUtils.equals(txt, AppPrefs.getAppHost())) || (TextUtils.equals(txt, getActivity().getString(R.string.del_pic)))) {
            itemView.setTextColor(getResources().getColor(R.color.base_color2));
        }
        itemView.setText(txt);
        itemView.setGravity(Gravity.CENTER);
        itemView.setPadding(0, DensityUtils.dpToPx(getActivity(), 10.0F), 0, DensityUtils.dpToPx(getActivity(), 10.0F));
    }

    private void initView(View contentView) {
        // Both keys are set by newInstance; a fragment built any other way has no arguments and
        // fails here.
        String[] toplist = getArguments().getStringArray("toplist");
        String[] bottomlist = getArguments().getStringArray("bottomlist");

        LinearLayout toplinear = contentView.findViewById(R.id.lin_top);
        LinearLayout bottomlinear = contentView.findViewById(R.id.lin_bottom);
        String country;
        TextView itemView;
        if ((toplist != null) && (toplist.length > 0)) {
            for (int i = 0; i < toplist.length; i++) {
                itemView = new TextView(getActivity());
                country = toplist[i];
                // Each row is tagged with its own text.
                itemView.setTag(country);
                setupItem(itemView, country, i, topType);
                toplinear.addView(itemView);
                // Separators go only between items, not after the last one. The height is 1 px.
                if (i != toplist.length - 1) {
                    View lineView = new View(getActivity());
                    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    lineView.setLayoutParams(layout);
                    lineView.setBackgroundColor(AppUtils.getColorCompat(getActivity(), R.color.easeconversationList_bg));
                    toplinear.addView(lineView);
                }
            }
        } else {
            // An empty group is taken out of the layout with GONE.
            toplinear.setVisibility(View.GONE);
        }
        if ((bottomlist != null) && (bottomlist.length > 0)) {
            // Bottom rows get no separators.
            for (int j = 0; j < bottomlist.length; j++) {
                itemView = new TextView(getActivity());
                itemView.setTag(bottomlist[j]);
                setupItem(itemView, bottomlist[j], j, bottomType);
                bottomlinear.addView(itemView);
            }
        } else {
            bottomlinear.setVisibility(View.GONE);
        }
    }

    public void setListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentActivity context) {
        // Flushing pending transactions first lets isAdded see a show that was committed but not
        // yet run, so two quick calls add the fragment only once.
        context.getSupportFragmentManager().executePendingTransactions();
        if (!isAdded())
            show(context.getSupportFragmentManager(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is removed and the window background made transparent so only the layout's own
        // drawing shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = inflater.inflate(R.layout.dlg_menu, null);
        getDialog().setCanceledOnTouchOutside(true);
        initView(contentView);
        // Runs after the rows are built and only touches window attributes.
        configureWindow();
        return contentView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Enter and exit animations come from the dialogAnim style, set on the dialog that super
        // created.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
    }

    public interface OnMenuItemClickListener {
        /**
         * Positions are zero-based within each group.
         */
        void onTopItemClick(int position);

        void onBottomItemClick(int position);
    }
}
