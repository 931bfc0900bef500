/*
 * Shows a caller-supplied list of BottomListDialogBean rows in a vertical RecyclerView at the
 * bottom of the screen, plus a cancel text that dismisses. Row clicks are handled inside
 * BottomListAdapter, not by this class. setItemListener passes the listener to that adapter, which
 * the constructor has already created by the time it can be called.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.httprequest.entities.BottomListDialogBean;
import com.ixvetor.newsoverseas.ui.adapters.BottomListAdapter;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class BottomListDialog extends Dialog {

	private final Context context;
	private RecyclerView recyclerView;
	private BottomListAdapter adapter;
	/**
	 * Held by reference and given to BottomListAdapter as is.
	 */
	private final List<BottomListDialogBean> items;
	private TextView cancelText;
	private BottomListAdapter.OnBottomItemClickListener itemListener;

	public BottomListDialog(Context context, List<BottomListDialogBean> items) {
		super(context, R.style.dialogs);
		this.context = context;
		this.items = items;
		setContentView(com.ixvetor.newsoverseas.R.layout.dlg_bottom_list);
		setWindowParams();
		initRecycler();
		setClickListeners();
	}

	private void setClickListeners() {
		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}

	private void initRecycler() {
		recyclerView = findViewById(com.ixvetor.newsoverseas.R.id.rcv_centen);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		adapter = new BottomListAdapter(context, items);
		recyclerView.setAdapter(adapter);
		// cancelText is looked up here, inside initRecycler, which must run before
		// setClickListeners attaches the dismiss handler to it.
		cancelText = findViewById(com.ixvetor.newsoverseas.R.id.tv_cancel);
	}

	private void setWindowParams() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
	}


	public void setItemListener(BottomListAdapter.OnBottomItemClickListener listener) {
		// The adapter's copy is the one that receives row clicks. This field only keeps a
		// reference to it.
		this.itemListener = listener;
		adapter.setListener(listener);
	}

}
