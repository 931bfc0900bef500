/*
 * Connects the layout of a PDF reading screen to the fields of a PdfViewActivity and routes clicks
 * on fourteen controls to its single onBindClick method. The constructor looks up each view by
 * resource id, casts it to the declared field type, and stores it on the activity. For each
 * clickable view it also keeps its own reference and installs a debouncing click listener.
 * unbind() reverses this exactly once: it clears every activity field, detaches every listener and
 * drops the stored references, so the binder must not be used again afterwards.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.widgets.fastscroller.RecyclerFastScroller;
import com.ixvetor.newsoverseas.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep the returned instance and call
 * unbind() when its views are torn down.
 */
public class PdfViewActivity_ViewBinding implements Unbinder{
    /**
     * The bound activity; it is set to null by the first unbind() call, which is how a second call
     * is detected.
     */
    private PdfViewActivity activity;

    /**
     * References kept only for clickable views, one per listener installed in the constructor, so
     * unbind() can remove each listener without looking the view up again.
     */
    private View fontSmallView;
    private View fontMiddleView;
    private View fontLargeView;
    private View whiteView;
    private View imitateView;
    private View nightBgView;
    private View catalogueView;
    private View modeView;
    private View formatView;
    private View reverseOrderView;
    private View blankView;
    private View leftView;
    private View rightView;
    private View instructionsView;

    /**
     * The view passed in is the root searched for every id. Any required id that is missing, or
     * whose view is of the wrong class, throws in the middle of the constructor, leaving the
     * earlier fields already assigned.
     */
    public PdfViewActivity_ViewBinding(PdfViewActivity activity, View view){
        this.activity = activity;
        // findRequiredViewAsType combines the lookup and the cast; the quoted text is used only in
        // the exception message when the view is absent or has the wrong type.
        activity.pdfView = Utils.findRequiredViewAsType(view, R.id.pdfView, "field 'pdfView'", PDFView.class);
        activity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'",ProgressBar.class);
        // view2 is reused for each clickable control: it is looked up once, then both cast into
        // the activity field and wired to a listener. The description names both the field and the
        // method because the view serves both purposes.
        View view2 = Utils.findRequiredView(view,R.id.btn_font_small,"field 'btn_font_small' and method 'onBindClick'");
        // The cast is checked against the field type. For example, if the layout declared
        // btn_font_small as something other than a TextView, this line would throw instead of
        // assigning it.
        activity.btn_font_small = Utils.castView(view2,R.id.btn_font_small,"field 'btn_font_small'",TextView.class);
        this.fontSmallView = view2;
        // The debouncing listener suppresses a repeated click until it re-enables itself, so rapid
        // taps on the same control do not call onBindClick twice in a row.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                // Every control forwards to the same onBindClick, so that method must tell
                // controls apart by the view it receives, typically its id.
                activity.onBindClick(View);
            }
        });
        view2 = Utils.findRequiredView(view,R.id.btn_font_middle,"field 'btn_font_middle' and method 'onBindClick'");
        activity.btn_font_middle = Utils.castView(view2,R.id.btn_font_middle,"field 'btn_font_middle'",TextView.class);
        this.fontMiddleView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        view2 = Utils.findRequiredView(view,R.id.btn_font_large,"field 'btn_font_large' and method 'onBindClick'");
        activity.btn_font_large = Utils.castView(view2,R.id.btn_font_large,"field 'btn_font_large'",TextView.class);
        this.fontLargeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        // Containers such as lay_font take no clicks, so only the activity field is set and no
        // reference is kept here.
        activity.lay_font = Utils.findRequiredViewAsType(view,R.id.lay_font,"field 'lay_font'",LinearLayout.class);
        view2 = Utils.findRequiredView(view,R.id.btn_white,"field 'btn_white' and method 'onBindClick'");
        activity.btn_white = Utils.castView(view2,R.id.btn_white,"field 'btn_white'",TextView.class);
        this.whiteView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        view2 = Utils.findRequiredView(view,R.id.btn_imitate,"field 'btn_imitate' and method 'onBindClick'");
        activity.btn_imitate = Utils.castView(view2,R.id.btn_imitate,"field 'btn_imitate'", TextView.class);
        this.imitateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        view2 = Utils.findRequiredView(view,R.id.btn_bg_night,"field 'btn_bg_night' and method 'onBindClick'");
        // Unlike the other font and background controls, this one is bound as a FrameLayout, so
        // the layout must declare it as that type or the cast fails.
        activity.btn_bg_night = Utils.castView(view2,R.id.btn_bg_night,"field 'btn_bg_night'",FrameLayout.class);
        this.nightBgView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        activity.lay_background = Utils.findRequiredViewAsType(view,R.id.lay_background,"field 'lay_background'",LinearLayout.class);
        view2 = Utils.findRequiredView(view,R.id.btn_catalogue,"field 'btn_catalogue' and method 'onBindClick'");
        activity.btn_catalogue = Utils.castView(view2,R.id.btn_catalogue,"field 'btn_catalogue'", LinearLayout.class);
        this.catalogueView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        // iv_mode and tv_mode are looked up separately from btn_mode, which lets the activity
        // change the icon and label inside the clickable container.
        activity.iv_mode = Utils.findRequiredViewAsType(view,R.id.iv_mode,"field 'iv_mode'", ImageView.class);
        activity.tv_mode = Utils.findRequiredViewAsType(view,R.id.tv_mode,"field 'tv_mode'",TextView.class);
        view2 = Utils.findRequiredView(view,R.id.btn_mode,"field 'btn_mode' and method 'onBindClick'");
        activity.btn_mode = Utils.castView(view2,R.id.btn_mode,"field 'btn_mode'",LinearLayout.class);
        this.modeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        activity.tv_format = Utils.findRequiredViewAsType(view,R.id.tv_format,"field 'tv_format'",TextView.class);
        view2 = Utils.findRequiredView(view,R.id.btn_format,"field 'btn_format' and method 'onBindClick'");
        activity.btn_format = Utils.castView(view2,R.id.btn_format,"field 'btn_format'",LinearLayout.class);
        this.formatView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        // These shelf and menu layouts are plain lookups; showing, hiding or filling them is left
        // to the activity.
        activity.lay_book_bottom_menu =Utils.findRequiredViewAsType(view,R.id.lay_book_bottom_menu,"field 'lay_book_bottom_menu'",LinearLayout.class);
        activity.lay_book_shelf = Utils.findRequiredViewAsType(view,R.id.lay_book_shelf,"field 'lay_book_shelf'",LinearLayout.class);
        activity.lay_shelf_bg = Utils.findRequiredViewAsType(view,R.id.lay_shelf_bg,"field 'lay_shelf_bg'",LinearLayout.class);
        activity.iv_catalogue = Utils.findRequiredViewAsType(view,R.id.iv_catalogue,"field 'iv_catalogue'",ImageView.class);
        activity.tv_catalogue = Utils.findRequiredViewAsType(view,R.id.tv_catalogue,"field 'tv_catalogue'",TextView.class);
        activity.tv_name = Utils.findRequiredViewAsType(view,R.id.tv_name,"field 'tv_name'",TextView.class);
        activity.tv_num = Utils.findRequiredViewAsType(view,R.id.tv_num,"field 'tv_num'",TextView.class);
        // tv_reverse_order is a TextView that is also clickable, so it gets both a cast field and
        // a listener, like the buttons.
        view2 = Utils.findRequiredView(view,R.id.tv_reverse_order,"field 'tv_reverse_order' and method 'onBindClick'");
        activity.tv_reverse_order = Utils.castView(view2,R.id.tv_reverse_order,"field 'tv_reverse_order'",TextView.class);
        this.reverseOrderView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        // ry_shelf and fastScroller are bound as separate fields; linking the scroller to the list
        // is not done here.
        activity.ry_shelf = Utils.findRequiredViewAsType(view,R.id.ry_shelf,"field 'ry_shelf'", RecyclerView.class);
        view2 = Utils.findRequiredView(view,R.id.btn_blank,"field 'btn_blank' and method 'onBindClick'");
        // btn_blank, btn_left, btn_right and btn_instructions are stored as plain View without
        // castView, so any view class in the layout is accepted for them.
        activity.btn_blank = view2;
        this.blankView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });

        activity.fastScroller = Utils.findRequiredViewAsType(view,R.id.fast_scroller,"field 'fastScroller'", RecyclerFastScroller.class);
        view2 = Utils.findRequiredView(view,R.id.btn_left,"field 'btn_left' and method 'onBindClick'");
        activity.btn_left = view2;
        this.leftView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
        view2 = Utils.findRequiredView(view,R.id.btn_right,"field 'btn_right' and method 'onBindClick'");
        activity.btn_right = view2;
        this.rightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });

        // The last binding. A constructor that returns normally means all fourteen listeners were
        // installed and every stored reference is non-null, which unbind() depends on.
        view2 = Utils.findRequiredView(view,R.id.btn_instructions,"field 'btn_instructions' and method 'onBindClick'");
        activity.btn_instructions = view2;
        this.instructionsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                activity.onBindClick(View);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a second unbind()
        // finds null and fails immediately instead of clearing things twice.
        PdfViewActivity target = activity;
        // A repeated call is treated as a programming error, not ignored. For example, calling
        // unbind() from both onDestroy and another teardown path would throw on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Clearing the activity fields releases its hold on the view hierarchy. Code in the
        // activity that runs after unbind() will see these fields as null.
        target.pdfView = null;
        target.progressBar = null;
        target.btn_font_small = null;
        target.btn_font_middle = null;
        target.btn_font_large = null;
        target.lay_font = null;
        target.btn_white = null;
        target.btn_imitate = null;
        target.btn_bg_night = null;
        target.lay_background = null;
        target.btn_catalogue = null;

        target.iv_mode = null;
        target.tv_mode = null;
        target.btn_mode = null;
        target.tv_format = null;
        target.btn_format = null;

        target.lay_book_bottom_menu = null;
        target.lay_book_shelf = null;
        target.lay_shelf_bg = null;

        target.iv_catalogue = null;
        target.tv_catalogue = null;
        target.tv_name  = null;
        target.tv_num = null;
        target.tv_reverse_order = null;
        target.ry_shelf = null;
        target.btn_blank = null;
        target.fastScroller = null;
        target.btn_left = null;
        target.btn_right = null;
        target.btn_instructions = null;
        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures the activity, so detaching it stops the views from keeping the activity
        // reachable.
        fontSmallView.setOnClickListener(null);
        fontSmallView = null;
        fontMiddleView.setOnClickListener(null);
        fontMiddleView = null;

        fontLargeView.setOnClickListener(null);
        fontLargeView = null;
        whiteView.setOnClickListener(null);
        whiteView = null;

        imitateView.setOnClickListener(null);
        imitateView = null;
        nightBgView.setOnClickListener(null);
        nightBgView = null;
        catalogueView.setOnClickListener(null);
        catalogueView = null;
        modeView.setOnClickListener(null);
        modeView = null;
        formatView.setOnClickListener(null);
        formatView = null;
        reverseOrderView.setOnClickListener(null);
        reverseOrderView = null;
        blankView.setOnClickListener(null);
        blankView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        // After this line the binder holds no views and no activity; it cannot be bound again, and
        // a new instance is needed for a fresh layout.
        instructionsView.setOnClickListener(null);
        instructionsView = null;
    }
}
