/*
 * Builds interest tiles in code, an image over a name in a vertical LinearLayout, and draws a tile
 * as picked from its item's onclik flag. A tap runs toggle, which flips the flag, keeps
 * selectedCount in step, reports the id and redraws the whole list. selectedCount is kept apart
 * from the flags. It starts from setSelectedCount and changes only on taps, so it must be set
 * before the first tap for the limit to count interests already picked.
 */
package adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvetor.libs.httprequest.entities.CustominterestList;
import com.ixvetor.newsoverseas.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.event.RestrictEvent;
import app.image.ImageLoader;
import app.image2.ShareErrorDispatcher;
import app.image2.ShareResultDispatcher;

/**
 * The interest tiles of the customization pages: picture and name. A tap picks a tile (its id goes
 * to ShareResultDispatcher) or drops it (ShareErrorDispatcher); picking more than MAX_SELECTED posts
 * a RestrictEvent instead.
 */
public class InterestAdapter extends BaseAdapter {

    /** How many interests one member may pick. */
    public static final int MAX_SELECTED = 3;

    private final Context context;
    private final List<CustominterestList> interests;
    private final ImageLoader imageLoader;
    /**
     * Counts picks against MAX_SELECTED, and starts at 0 until setSelectedCount is called.
     */
    private int selectedCount;

    public InterestAdapter(Context context, List<CustominterestList> interests) {
        this.context = context;
        this.interests = interests;
        this.imageLoader = new ImageLoader(context);
    }

    /** The number already picked (the member's stored interests). */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return interests == null ? 0 : interests.size();
    }

    @Override
    public CustominterestList getItem(int position) {
        return interests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any LinearLayout convertView is reused as a tile; the casts below rely on newTile's
        // child order, the image at 0 and the name at 1.
        LinearLayout tile = convertView instanceof LinearLayout ? (LinearLayout) convertView : newTile();
        final CustominterestList interest = getItem(position);
        ImageView image = (ImageView) tile.getChildAt(0);
        TextView name = (TextView) tile.getChildAt(1);
        imageLoader.loadPlaceholder(interest.getCustominterestImgUrl(), image, R.drawable.new_base_list_default_icon);
        name.setText(interest.getCustominterestName());
        // Boolean.TRUE.equals counts a null onclik as not picked, without unboxing it.
        boolean picked = Boolean.TRUE.equals(interest.getOnclik());
        tile.setSelected(picked);
        name.setTextColor(ContextCompat.getColor(context, picked ? R.color.interest_tab_select : R.color.sex_gray));
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(interest);
            }
        });
        return tile;
    }

    private void toggle(CustominterestList interest) {
        // Dropping a pick is always allowed; a new pick is refused only when selectedCount has
        // reached the limit.
        if (Boolean.TRUE.equals(interest.getOnclik())) {
            interest.setOnclik(false);
            selectedCount--;
            ShareErrorDispatcher.notifyShareError(interest.getCustominterestid());
        } else if (selectedCount >= MAX_SELECTED) {
            // With 3 already picked, a fourth tap posts the event and returns before
            // notifyDataSetChanged, leaving the flag and the count unchanged.
            EventBus.getDefault().post(new RestrictEvent());
            return;
        } else {
            interest.setOnclik(true);
            selectedCount++;
            ShareResultDispatcher.notifyShareResult(interest.getCustominterestid());
        }
        notifyDataSetChanged();
    }

    private LinearLayout newTile() {
        // pad is 8dp in pixels; the image below is pad * 8, a 64dp square.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER);
        tile.setPadding(pad, pad, pad, pad);
        tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(image, new LinearLayout.LayoutParams(pad * 8, pad * 8));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        tile.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tile;
    }
}
