/*
 * Shows recommended service modules as rows with a round icon and a name, and turns a tap into
 * navigation. A click takes one of three routes, in order: module type "9" opens a custom share
 * page; a URL carrying an index-page or live-video flag opens as a web page; anything else posts
 * an ActionLogEvent and opens a multi-tab life page built from a copied LifeTopModuleListBean.
 * Types 3, 4 and 5 first check login, and type 4 also checks phone binding; a failed check ends
 * the click with nothing opened.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.lib.greendao.entitys.RecommendService;
import org.greenrobot.eventbus.EventBus;
import event.ActionLogEvent;
import app.image2.AppUtils;
import app.nav.Navigator;

import java.util.List;

public class HeadCircleListAdapter extends BaseRecyclerAdapter<RecommendService> {



    public HeadCircleListAdapter(Context context, List<RecommendService> list) {
        super(context, list);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so getViewHolder always builds a
        // HeadCircleViewHolder.
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int j) {
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        return new HeadCircleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_head_cricle_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Rows are bound here, with payloads ignored, instead of through the empty onBindView.
        if (holder instanceof HeadCircleViewHolder) {
            ((HeadCircleViewHolder) holder).bindViewHolder(position);
        }
    }

    class HeadCircleViewHolder extends BaseViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView recommendView;

        public HeadCircleViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_avator);
            nameView = view.findViewById(R.id.tv_name);
            recommendView = view.findViewById(R.id.tv_recommend);
        }

        public void bindViewHolder(int position) {
            final RecommendService service = mList.get(position);
            nameView.setText(service.getModuleName());
            // The logo path goes through AppUtils.buildFullUrl before loading, with the default
            // headline avatar as the placeholder.
            mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(service.getModuleLogo()), R.drawable.default_headline_avatar, avatarView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The type is compared as a string before any parsing, so "9" takes the share
                    // route and never reaches parseInt.
                    if (service.getModuleType().equals("9")) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.setImg(service.getLmImg());
                        shareBean.setTitle(service.getModuleName());
                        shareBean.setUrl(service.getShareInfo().getUrl());
                        Navigator.postCustomLifeShare(service.getModuleId(), service.getModuleName(), shareBean);
                    } else {
                        // The module type must be a decimal integer string here, or parseInt
                        // throws NumberFormatException. For example, "4" runs the login and phone
                        // checks, "3" or "5" runs only the login check, and "1" runs neither.
                        int moduleType = Integer.parseInt(service.getModuleType());
                        if (moduleType == 4) {
                            // Phone binding is checked only after login succeeds; either check
                            // returning false ends the click.
                            if (!Navigator.ensureLoggedIn(mContext)) { //登录
                                return;
                            }

                            if (!Navigator.ensurePhoneBound(mContext)) { //绑定手机
                                return;
                            }
                        } else if (moduleType == 3 || moduleType == 5) {
                            if (!Navigator.ensureLoggedIn(mContext)) { //登录
                                return;

                            }
                        }

                        String url = service.getUrl();
                        // URLs flagged isIndexPage=1 or isLiveVideo=1 open directly as a web page,
                        // and no ActionLogEvent is posted for them.
                        if (!TextUtils.isEmpty(url) && (url.contains("isIndexPage=1") || url
                                .contains("isLiveVideo=1"))) {
                            Bundle args = new Bundle();
                            args.putString("url", url);
                            Navigator.openWebPage(mContext, args);
                        } else {
                            // 模块点击事件，发送服务模块id
                            EventBus.getDefault().post(new ActionLogEvent(service.getModuleId(), position));
                            // Copies the service's fields, including a field-by-field copy of its
                            // share info, into a new LifeTopModuleListBean, which is the type
                            // postMultiTabLife takes.
                            LifeDataNewBean.LifeTopModuleListBean bean = new LifeDataNewBean.LifeTopModuleListBean();
                            bean.setAreaId(service.getAreaId());

                            LifeDataNewBean.LifeTopModuleListBean.ShareInfoBeanX shareInfoBeanX = new LifeDataNewBean.LifeTopModuleListBean.ShareInfoBeanX();
                            shareInfoBeanX.setImg(service.getShareInfo().getImg());
                            shareInfoBeanX.setContent(service.getShareInfo().getContent());
                            shareInfoBeanX.setTitle(service.getShareInfo().getTitle());
                            shareInfoBeanX.setUrl(service.getShareInfo().getUrl());

                            bean.setShareInfo(shareInfoBeanX);
                            bean.setIsAppNav(service.getIsAppNav());
                            bean.setLmImg(service.getLmImg());
                            bean.setModuleId(service.getModuleId());
                            bean.setModuleLogo(service.getModuleLogo());
                            bean.setModuleName(service.getModuleName());
                            bean.setModuleType(service.getModuleType());
                            bean.setUrl(service.getUrl());

                            Navigator.postMultiTabLife(bean, null);

                        }
                    }

                }
            });
        }
    }
}
