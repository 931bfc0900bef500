package com.lib.captcha.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The slide puzzle: the background picture with the piece on it, and a slider below that moves the
 * piece sideways. When the slider is let go, the listener gets the piece's left edge in pixels of
 * the background picture.
 */
public class DragImageView extends LinearLayout {

    private static final int MAX = 1000;

    private final FrameLayout pictureFrame;
    private final ImageView coverView;
    private final ImageView blockView;
    private final SeekBar seekBar;
    private Bitmap cover;
    private Bitmap block;
    private DragListenner dragListenner;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pictureFrame = new FrameLayout(context);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        coverView.setAdjustViewBounds(true);
        blockView = new ImageView(context);
        blockView.setScaleType(ImageView.ScaleType.FIT_XY);
        pictureFrame.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pictureFrame.addView(blockView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(pictureFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                blockView.setTranslationX(progress * (float) freeWidth(pictureFrame.getWidth()) / MAX);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (dragListenner != null && cover != null) {
                    dragListenner.onDrag(bar.getProgress() * freeWidth(cover.getWidth()) / MAX);
                }
            }
        });
    }

    /** How far the piece can travel across a picture of the given width. */
    private double freeWidth(int pictureWidth) {
        if (cover == null || block == null || cover.getWidth() == 0) {
            return 0;
        }
        double blockWidth = block.getWidth() * (double) pictureWidth / cover.getWidth();
        return pictureWidth - blockWidth;
    }

    public void setUp(Bitmap cover, Bitmap block) {
        this.cover = cover;
        this.block = block;
        coverView.setImageBitmap(cover);
        blockView.setImageBitmap(block);
        post(new Runnable() {
            @Override
            public void run() {
                if (DragImageView.this.cover != null && DragImageView.this.cover.getWidth() > 0) {
                    ViewGroup.LayoutParams params = blockView.getLayoutParams();
                    params.width = DragImageView.this.block.getWidth() * pictureFrame.getWidth() / DragImageView.this.cover.getWidth();
                    blockView.setLayoutParams(params);
                }
            }
        });
        reset();
    }

    /** Lets the slider move (true) or holds it still (false). */
    public void setSBUnMove(boolean movable) {
        seekBar.setEnabled(movable);
    }

    /** The piece was placed right: the slider stays where it is and can no longer move. */
    public void ok() {
        seekBar.setEnabled(false);
        setBackgroundColor(Color.rgb(0xD5, 0xF5, 0xE3));
    }

    /** The piece was placed wrong: it goes back to the start for another try. */
    public void fail() {
        setBackgroundColor(Color.rgb(0xFA, 0xDB, 0xD8));
        reset();
        seekBar.setEnabled(true);
    }

    private void reset() {
        seekBar.setProgress(0);
        blockView.setTranslationX(0);
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    public interface DragListenner {
        void onDrag(double distance);
    }
}
