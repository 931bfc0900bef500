package sns;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.plugin.sns.widget.SnsMsgCommentLayout;

import java.util.List;

/**
 * The new comments and replies on the member's dynamics, one "A 回复 B：…" line a row, under an
 * optional line of text.
 */
public class SnsNewMessageAdapter extends BaseRecyclerAdapter<BaseSnsComments> {

    public SnsNewMessageAdapter(Context context, List<BaseSnsComments> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        SnsMsgCommentLayout row = new SnsMsgCommentLayout(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(row);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((SnsMsgCommentLayout) holder.itemView).setComments(mList.get(position));
    }

    /** Shows text above the list; empty text takes the line away. */
    public void updateText(String text) {
        if (TextUtils.isEmpty(text)) {
            setHeadView(null);
            return;
        }
        TextView line = getHeadView() instanceof TextView ? (TextView) getHeadView() : new TextView(mContext);
        line.setText(text);
        setHeadView(line);
    }
}
