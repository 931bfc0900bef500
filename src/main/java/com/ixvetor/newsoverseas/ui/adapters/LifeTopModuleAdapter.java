/*
 * Feeds one page of a grid of module tiles from a shared module list, so several instances with
 * different page numbers can split one list into pages of pageSize tiles. Every position the grid
 * passes in is shifted by page * pageSize to index the full list. A tap routes by module type:
 * type 9 and type 21 go straight to Navigator. Other types first pass login or phone checks chosen
 * by type, then open either a web page or the multi-tab page, which is preceded by a click log on
 * EventBus.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import app.image.ImageLoader;
import app.nav.Navigator;
import event.ActionLogEvent;

import java.util.List;

public class LifeTopModuleAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<LifeDataNewBean.LifeTopModuleListBean> modules;
    /**
     * pageSize is the number of tiles per page and page is the zero-based page this instance
     * shows.
     */
    private int pageSize;
    private int page;

    private ImageLoader imageLoader;

    public LifeTopModuleAdapter(Context context, List<LifeDataNewBean.LifeTopModuleListBean> modules, int page, int pageSize) {
        this.modules = modules;
        this.pageSize = pageSize;
        this.page = page;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Example with 10 modules and pageSize 8: page 0 has 10 > 8, so 8 tiles; page 1 has 10 <=
        // 16, so 10 - 8 = 2 tiles.
        return modules.size() <= (page + 1) * pageSize ? modules.size() - page * pageSize : pageSize;
    }

    @Override
    public Object getItem(int position) {
        return modules.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the full list, not the position within the page.
        return position + page * pageSize;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GridItemHolder holder;
        // Inflates only when there is no recycled view and caches the holder as the view's tag for
        // reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, null);
            holder = new GridItemHolder();
            holder.itemLayout = convertView.findViewById(R.id.ll_main);
            holder.iconView = convertView.findViewById(R.id.imageView);
            holder.nameView = convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        int pos = position + page * pageSize;

        // A new ImageLoader is created on every getView call and stored in the field.
        imageLoader = new ImageLoader(context);
        imageLoader.loadWithCurrentDrawable(modules.get(pos).getModuleLogo(), holder.iconView);
        holder.nameView.setText(modules.get(pos).getModuleName());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes the full-list index when tapped, from the captured position and the
                // current page.
                int pos = position + page * pageSize;
                // Type "9" copies the module's share info into a ShareBean and posts a custom
                // share, so getShareInfo must be non-null for this type.
                if (modules.get(pos).getModuleType().equals("9")) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setImg(modules.get(pos).getShareInfo().getImg());
                    shareBean.setTitle(modules.get(pos).getShareInfo().getTitle());
                    shareBean.setUrl(modules.get(pos).getShareInfo().getUrl());

                    Navigator.postCustomLifeShare(modules.get(pos).getModuleId(), modules.get(pos).getModuleName(), shareBean);
                } else if (modules.get(pos).getModuleType().equals("21")) {
                    // Type "21" needs the context to be an Activity.
                    Navigator.openBizorg((Activity) context);
                } else {
                    // Any other type is parsed as an int, which throws NumberFormatException for a
                    // non-numeric type. Type 4 needs login and then a bound phone, and types 3 and
                    // 5 need login only; a failed check returns without navigating.
                    int type = Integer.parseInt(modules.get(pos).getModuleType());
                    if (type == 4) {
                        if (!Navigator.ensureLoggedIn(context)) {
                            return;
                        }
                        if (!Navigator.ensurePhoneBound(context)) {
                            return;
                        }
                    } else if (type == 3 || type
                            == 5) {
                        if (!Navigator.ensureLoggedIn(context)) {
                            return;
                        }
                    }

                    String javaUrl = modules.get(pos).getUrl();
                    if (!TextUtils.isEmpty(javaUrl)) {
                        // A URL containing isIndexPage=1 or isLiveVideo=1 opens in a web page
                        // under the "url" key and returns before the click log and the multi-tab
                        // navigation.
                        if (javaUrl.contains("isIndexPage=1") || javaUrl.contains
                                ("isLiveVideo=1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", javaUrl);
                            Navigator.openWebPage(context, bundle);
                            return;
                        }
                    }

                    //发送点击事件

                    org.greenrobot.eventbus.EventBus.getDefault().post(new ActionLogEvent(modules.get(pos).getModuleId(), position));
                    // The event posted just above carries the page-relative position rather than
                    // the full-list index pos. The module itself is then opened with a null second
                    // argument.
                    Navigator.postMultiTabLife(modules.get(pos), null);
                }
            }
        });
        return convertView;
    }

    class GridItemHolder {
        public LinearLayout itemLayout;
        public ImageView iconView;
        public TextView nameView;
    }
}
