/*
 * Shows one region's area beans as a RecyclerView grid on top of BaseRecyclerAdapter.
 * getViewHolder builds each cell in code as a centred, single-line TextView. onBindView puts the
 * area's name on the cell and attaches a click handler that passes that bean to the listener set
 * with setOnAreaClickListener. While no listener is set, taps do nothing.
 */
package areas;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.Citys;

import java.util.List;

/**
 * The areas of one region as a grid of names on the area selection page; a tap chooses that
 * area.
 */
public class AreaGridAdapter extends BaseRecyclerAdapter<Citys.AreaListBean.AreasBean> {

    /**
     * Receives the bean of the tapped cell.
     */
    public interface OnAreaClickListener {
        void onAreaClick(Citys.AreaListBean.AreasBean areasBean);
    }

    /**
     * Read when a tap happens, so a listener set after binding still receives later taps.
     */
    private OnAreaClickListener areaClickListener;

    public AreaGridAdapter(Context context, List<Citys.AreaListBean.AreasBean> list) {
        super(context, list);
    }

    public void setOnAreaClickListener(OnAreaClickListener listener) {
        this.areaClickListener = listener;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(mContext);
        // 50 dp converted to pixels with the display density: 100 px at density 2.0, 150 px at
        // density 3.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mContext.getResources().getDisplayMetrics());
        // MATCH_PARENT makes the cell fill its column's width, and the height is fixed.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        name.setGravity(Gravity.CENTER);
        name.setTextColor(Color.parseColor("#333333"));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // One line keeps a long name from growing past the fixed height.
        name.setSingleLine();
        return new BaseViewHolder(name);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // Final so the click handler keeps this bind's bean. A recycled holder gets a new handler
        // when it is bound again.
        final Citys.AreaListBean.AreasBean area = mList.get(position);
        ((TextView) holder.itemView).setText(area.getAreaName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null while no listener has been set, so the tap is dropped.
                if (areaClickListener != null) {
                    areaClickListener.onAreaClick(area);
                }
            }
        });
    }
}
