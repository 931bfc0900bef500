/*
 * Shows a bottom sheet that lists report reasons in a grid and returns the chosen one. The
 * constructor keeps the list, initViews builds a ReportGridAdapter over it, and the confirm button
 * is wired last. On confirm, the selection is read back by checking isSelected on each Report the
 * adapter holds.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.image.ImageLoader;
import com.ixvetor.libs.httprequest.entities.Report;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ReportGridAdapter;
import com.ixvetor.newsoverseas.widgets.MyGridView;

import java.util.List;

public class ReportDialog extends Dialog {
    private ReportSelectListener listener;

    private TextView            confirmText;
    private MyGridView          gridView;
    private Context             context;
    private final List<Report>  reports;

    private ImageLoader         imageLoader = new ImageLoader(context);
    private ReportGridAdapter   adapter;

    public ReportDialog(Context context, List<Report> reports) {
        super(context, com.flyco.tablayout.R.style.dialogs);
        this.context    = context;
        this.reports    = reports;

        setContentView(R.layout.dlg_live_report);
        setWindowLayout();
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans every entry and keeps the last one marked selected: with entries 1 and 3
                // selected, entry 3 is sent. With none selected, the listener gets a new empty
                // Report, never null.
                Report select = new Report();
                for (int index = 0; index < adapter.getReports().size(); index ++) {
                    Report rp = adapter.getReports().get(index);
                    if (rp.isSelected()) {
                        select = adapter.getReports().get(index);
                    }
                }
                if (null != listener) {
                    listener.onReportSelected(select);
                }
                // Closes the dialog whether or not a listener is set.
                dismiss();
            }
        });
    }

    private void initViews() {
        confirmText = findViewById(R.id.btn_sure);
        gridView    = findViewById(R.id.gv_job);
        // The adapter is created over the list given to the constructor, and confirm reads the
        // entries back through adapter.getReports().
        adapter     = new ReportGridAdapter(context, reports);
        gridView.setAdapter(adapter);
    }

    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width    = WindowManager.LayoutParams.MATCH_PARENT;
        params.height   = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity  = Gravity.BOTTOM;
    }

    public void setListener(ReportSelectListener listener) {
        this.listener = listener;
    }

    public interface ReportSelectListener {
        void onReportSelected(Report report);
    }
}
