/*
 * Connects VideoNewsDetailsActivity's fields to views in the source layout, on top of the
 * BaseWebActivity bindings, and routes five clickable views to target.btnClick. Three views
 * (tv_comment, img_comment_like, img_comment_collect) are both fields and click sources.
 * fl_comment and img_transpond only take clicks and are held solely in this binding. unbind nulls
 * the activity fields, detaches all five listeners, then calls the base unbind; a second call
 * throws.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity_ViewBinding;
import com.galnovio.JZVideoPlayerStandard;

public class VideoNewsDetailsActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    private VideoNewsDetailsActivity target;
    /**
     * These five references exist so that unbind can remove each click listener. For fl_comment
     * and img_transpond they are the only references.
     */
    private View commentView;
    private View likeView;
    private View collectView;
    private View commentFrame;
    private View transpondView;

    public VideoNewsDetailsActivity_ViewBinding(VideoNewsDetailsActivity target, View source) {
        // Base bindings are set up before this class's own bindings.
        super(target, source);
        this.target = target;
        // Each findRequired call throws IllegalStateException with the quoted description if the
        // view is missing or of another type.
        target.tvNextVideoToolbar = Utils.findRequiredViewAsType(source, R.id.tv_next_video_toolbar, "field 'tvNextVideoToolbar'", TextView.class);
        target.llNextVideoToolbar = Utils.findRequiredViewAsType(source, R.id.ll_next_video_toolbar, "field 'llNextVideoToolbar'", LinearLayout.class);
        target.fl_view = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'fl_view'", FrameLayout.class);
        // Bound as a plain View, with no type check.
        target.lin_toolbar = Utils.findRequiredView(source, R.id.lin_toolbar, "field 'lin_toolbar'");
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoPlayer'", JZVideoPlayerStandard.class);
        // Looked up once, then both cast into the typed field and kept as commentView for the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvCommnet' and method 'btnClick'");
        target.tvCommnet = Utils.castView(view, R.id.tv_comment, "field 'tvCommnet'", TextView.class);
        commentView = view;
        // The debouncing listener drops further clicks until its posted reset runs. btnClick
        // receives the clicked view, so it can tell the five sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        target.ll_show_comment = Utils.findRequiredView(source, R.id.ll_show_comment, "field 'll_show_comment'");
        target.tc_comment_num = Utils.findRequiredViewAsType(source, R.id.tc_comment_num, "field 'tc_comment_num'", TextView.class);
        target.lin_tag_anim = Utils.findRequiredViewAsType(source, R.id.lin_tag_anim, "field 'lin_tag_anim'", LinearLayout.class);
        target.rl_tag_anim = Utils.findRequiredViewAsType(source, R.id.rl_tag_anim, "field 'rl_tag_anim'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.img_comment_like, "field 'img_comment_like' and method 'btnClick'");
        target.img_comment_like = Utils.castView(view2, R.id.img_comment_like, "field 'img_comment_like'", ImageView.class);
        likeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        target.tv_addone = Utils.findRequiredViewAsType(source, R.id.tv_addone, "field 'tv_addone'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.img_comment_collect, "field 'img_comment_collect' and method 'btnClick'");
        target.img_comment_collect = Utils.castView(view3, R.id.img_comment_collect, "field 'img_comment_collect'", ImageView.class);
        collectView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        target.footer_comment_view = Utils.findRequiredView(source, R.id.footer_comment_view, "field 'footer_comment_view'");
        target.ll_video_and_web = Utils.findRequiredViewAsType(source, R.id.ll_video_and_web, "field 'll_video_and_web'", LinearLayout.class);
        // There is no matching field in the activity; this view exists here only as a click
        // source.
        View view4 = Utils.findRequiredView(source, R.id.fl_comment, "method 'btnClick'");
        commentFrame = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        // Also click-only, like fl_comment.
        View view5 = Utils.findRequiredView(source, R.id.img_transpond, "method 'btnClick'");
        transpondView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VideoNewsDetailsActivity target = this.target;
        // The target is nulled below, so this guard catches a repeated unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvNextVideoToolbar = null;
        target.llNextVideoToolbar = null;
        target.fl_view = null;
        target.lin_toolbar = null;
        target.videoPlayer = null;
        target.tvCommnet = null;
        target.ll_show_comment = null;
        target.tc_comment_num = null;
        target.lin_tag_anim = null;
        target.rl_tag_anim = null;
        target.img_comment_like = null;
        target.tv_addone = null;
        target.img_comment_collect = null;
        target.footer_comment_view = null;
        target.ll_video_and_web = null;
        // Listeners are removed before their references are dropped, so these views no longer call
        // into the activity.
        commentView.setOnClickListener(null);
        commentView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        commentFrame.setOnClickListener(null);
        commentFrame = null;
        transpondView.setOnClickListener(null);
        transpondView = null;
        // Base bindings are cleared last, after this class's own bindings.
        super.unbind();
    }
}
