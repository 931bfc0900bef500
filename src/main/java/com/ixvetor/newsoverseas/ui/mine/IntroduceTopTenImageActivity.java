/*
 * Shows one of five bundled drawables at full size, chosen by the integer extra witch_image.
 * preInit and onNewIntent store the index, and initData2 maps values 1 to 5 to img_01 through
 * img_05 and loads them through ImageLoader.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.image.ImageLoader;

public class IntroduceTopTenImageActivity extends ToolBarActivity {

    @BindView(R.id.big_img)
    ImageView big_img;
    ImageLoader imageLoader;

    private int imageIndex;

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("");
        imageLoader = new ImageLoader(this);
        // Any index outside 1 to 5 falls to default, which leaves big_img without an image.
        switch (imageIndex) {
            case 1:
                imageLoader.loadResourceId( R.drawable.img_01, big_img);
                break;
            case 2:
                imageLoader.loadResourceId( R.drawable.img_02, big_img);
                break;
            case 3:
                imageLoader.loadResourceId( R.drawable.img_03, big_img);
                break;
            case 4:
                imageLoader.loadResourceId( R.drawable.img_04, big_img);
                break;
            case 5:
                imageLoader.loadResourceId( R.drawable.img_05, big_img);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce_top_ten_image;
    }

    @Override
    protected void preInit() {
        super.preInit();
        // Defaults to 1, so a launch without the extra shows the first image.
        imageIndex = getIntent().getIntExtra("witch_image", 1);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new index; the image itself is loaded in initData2, not here.
        imageIndex = intent.getIntExtra("witch_image", 1);
    }
}
