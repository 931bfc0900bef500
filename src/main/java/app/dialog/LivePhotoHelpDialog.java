/*
 * A centered help dialog whose text comes from a GetLivePhotoHelpPresenter request started in the
 * constructor. The constructor sets the layout, adjusts the window attributes, looks up views,
 * binds clicks and then starts the request, so the views exist before any callback fills them.
 * When getLivePhotoHelpSuccess runs, the title and content are set and the link is stored. The
 * More button opens that link as a web page through Navigator, and Close dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.GetLivePhotoHelpBean;
import com.ixvetor.libs.httprequest.iviews.IGetLivePhotoHelpView;
import com.ixvetor.libs.httprequest.presenters.GetLivePhotoHelpPresenter;
import com.ixvetor.newsoverseas.R;
import app.nav.Navigator;

public class LivePhotoHelpDialog extends Dialog implements IGetLivePhotoHelpView {

    private View btnMore;
    private View btnClose;
    private TextView titleView;
    private TextView contentView;
    /**
     * Stays null until getLivePhotoHelpSuccess runs, so a More tap before then passes a null url.
     */
    private String url;

    public LivePhotoHelpDialog(Context context) {
        super(context, R.style.dialogs);
        setContentView(com.ixvetor.newsoverseas.R.layout.dlg_usb_lost_tip);
        setupWindow();
        findViews();
        bindClickListeners();
        requestHelp();
    }

    /**
     * Sets wrap-content width and height and center gravity on the window's attribute object.
     */
    private void setupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
    }

    private void findViews() {
        btnMore = findViewById(com.ixvetor.newsoverseas.R.id.btn_more);
        btnClose = findViewById(R.id.btn_close);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(com.ixvetor.plugin.sns.R.id.tv_content);
    }

    private void bindClickListeners() {
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored url and a state of "1" go in the bundle handed to
                // Navigator.openWebPage.
                Bundle bd = new Bundle();
                bd.putString("url", url);
                bd.putString("state", "1");
                Navigator.openWebPage(getContext(), bd);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void requestHelp() {
        // The presenter reports back through this dialog's IGetLivePhotoHelpView callbacks; the
        // presenter itself is not kept in a field.
        GetLivePhotoHelpPresenter presenter = new GetLivePhotoHelpPresenter(this);
        presenter.getLivePhotoHelp();
    }

    @Override
    public void getLivePhotoHelpSuccess(GetLivePhotoHelpBean bean) {
        titleView.setText(bean.getTitle());
        contentView.setText(bean.getContent());
        url = bean.getUrl();
    }
}
