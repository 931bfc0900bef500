/*
 * Binds collected service entries. Each row shows a title, an optional thumbnail, a subtitle whose
 * line count depends on that thumbnail, a marker for paid entries, and up to two tags built from
 * the service type and the first sub-type. Tag backgrounds follow the day or night theme, read
 * from AppPrefs on every bind. Tag taps pass the tag's stored ids to Navigator.openCustomLife. Row
 * taps and long presses go to listeners the caller registers.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ServiceCollectionBean;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.nav.Navigator;
import app.prefs.AppPrefs;
import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

public class ServiceCollectionAdapter extends BaseRecyclerAdapter<ServiceCollectionBean> {


    private List<String> tagNames;

    public ServiceCollectionAdapter(Context context, List<ServiceCollectionBean> list) {
        super(context, list);
        tagNames=new ArrayList<>();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_info_sevice, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // getViewHolder always creates a ServiceViewHolder, which is why this cast holds.
        ServiceViewHolder newsHolder = (ServiceViewHolder) holder;
        newsHolder.bindViewHolder(position);
    }

    class ServiceViewHolder extends BaseViewHolder {

        private TextView titleView, tagView, contentView;
        private RoundedImageView imageView;
        private TagView tagLayout;
        private ImageView iconView;

        public ServiceViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            imageView = itemView.findViewById(R.id.item_image);
            tagView = itemView.findViewById(R.id.tv_tag);
            contentView = itemView.findViewById(R.id.tv_content);
            tagLayout =  itemView.findViewById(R.id.tagview);
            iconView = itemView.findViewById(R.id.iv_recomment);
        }

        public void bindViewHolder(final int position) {
            final ServiceCollectionBean bean = mList.get(position);

            titleView.setText(bean.getTitle());
            // Without a thumbnail the subtitle is cut to one ellipsized line. With a thumbnail it
            // gets two.
            if (TextUtils.isEmpty(bean.getTitleImgUrl())) {
                imageView.setVisibility(View.GONE);
                this.contentView.setLines(1);
                this.contentView.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                /**
                 * 加载小图
                 *
                 */
                mImageManager.loadImage(bean.getTitleImgUrl(), imageView);
                imageView.setVisibility(View.VISIBLE);
                this.contentView.setLines(2);
                this.contentView.setEllipsize(TextUtils.TruncateAt.END);
            }
            contentView.setText(bean.getSubContent());
            // Only the exact string "1" shows the marker. Null or any other value hides it.
            if ("1".equals(bean.getIsPay())) {
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
            // Holders are recycled, so the previous row's tags are cleared before new ones are
            // added. Otherwise tags would pile up across binds.
            tagLayout.removeAllTags();
            boolean isNight = AppPrefs.isThemeNight(mContext);
            // The service-type tag carries only serviceTypeId. Its type and typeKey keep the Tag
            // defaults, so a tap on it passes those defaults to Navigator.
            if (!TextUtils.isEmpty(bean.getServiceTypeName())) {
                Tag tag = new Tag(bean.getServiceTypeName());
                tag.serviceTypeId = bean.getServiceTypeId();
                tag.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
                if (isNight) {
                    tag.background=AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
                } else {
                    tag.background=AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
                }
                tag.tagTextSize = 11;
                tagLayout.addTag(tag);
            }
            // The sub-type tag also records type1 and its key, so a tap on it passes all three
            // values to Navigator.
            if (!TextUtils.isEmpty(bean.getType1Name())) {
                Tag tag = new Tag(bean.getType1Name());
                tag.serviceTypeId = bean.getServiceTypeId();
                tag.type = bean.getType1();
                tag.typeKey = bean.getType1Key();
                tag.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
                if (isNight) {
                    tag.background=AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
                } else {
                    tag.background=AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
                }
                tag.tagTextSize = 11;
                tagLayout.addTag(tag);
            }
            // Both tags send the bean's service type name as the last argument, whichever tag was
            // tapped.
            tagLayout.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    Navigator.openCustomLife(
                            mContext,
                            tag.serviceTypeId,
                            tag.type,
                            tag.typeKey,
                            bean.getServiceTypeName());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickListener is called without a null check, so setClickListener must run
                    // before rows can be tapped.
                    clickListener.onServiceClick(bean,position);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener!=null){
                        longClickListener.onServiceLongClick(bean, position);
                    }
                    // Returning false leaves the long press unconsumed, so the ordinary click
                    // listener may still fire when the finger lifts.
                    return false;
                }
            });
        }

    }
    private OnServiceClickListener clickListener;

    public void setClickListener(
            OnServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnServiceClickListener {
		void onServiceClick(ServiceCollectionBean bean, int position);
	}

    private OnServiceLongClickListener longClickListener;

    public void setLongClickListener(OnServiceLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnServiceLongClickListener{
        void onServiceLongClick(ServiceCollectionBean bean, int position);
    }

}
