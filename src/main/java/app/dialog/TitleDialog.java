/*
 * Shows an untitled dialog with a transparent window background and its own layout, exposing the
 * header layout to callers along with a click listener that closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class TitleDialog extends Dialog {
	private Context                 context;
	public LinearLayout 			headerLayout;
	private TextView 				titleText;

	public TitleDialog(Context context) {
		super(context);

        // Window features must be requested before content is set, so this call has to stay above
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default window background so only the layout itself draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        super.setContentView(R.layout.minepoint_dialog_layout);
        this.context = context;

        titleText = findViewById(R.id.confirm_dialog_title_tv);
        headerLayout = findViewById(R.id.ll_header);

	}

	/**
	 * 关闭对话框
	 */
	View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			TitleDialog.this.dismiss();
		}
	};

	@Override
	public void dismiss() {
		super.dismiss();
        // Clears the transparent background that the constructor set, once the dialog has been
        // dismissed.
        getWindow().setBackgroundDrawable(null);
    }
}
