/*
 * Shows nearby members fetched for a latitude and longitude, and lets the user like or unlike the
 * first one. initView creates the presenters and wires the buttons. initData reads the coordinates
 * and requests the list, and its result replaces items before the like button is synced to item 0.
 * When a row's bitmap arrives with action 0, the image URL and bitmap are stored, and a debounced
 * runnable starts a background task that blurs the bitmap, adds it as a background and fades out
 * the old layer. The presenter, handler and background fields are shared state, so initView and
 * initData must run before data or images arrive.
 */
package app.meet3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.ixvetor.libs.httprequest.entities.NearbyFriend;
import com.ixvetor.libs.httprequest.iviews.IAddLikeView;
import com.ixvetor.libs.httprequest.iviews.IDeleteLikeView;
import com.ixvetor.libs.httprequest.iviews.INearbyFriendView;
import com.ixvetor.libs.httprequest.presenters.AddLikePresenter;
import com.ixvetor.libs.httprequest.presenters.DeleteLikePresenter;
import com.ixvetor.libs.httprequest.presenters.NearbyFriendPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.plugin.meet.MeetImageUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import event.RefreshEvent;
import app.image.ImageLoader;
import app.image2.AppUtils;
import app.meet2.MeetHomeBaseFragment;
import app.nav.Navigator;

public class NearbyFriendFragment extends MeetHomeBaseFragment<NearbyFriend> implements View.OnClickListener, INearbyFriendView, IAddLikeView, IDeleteLikeView {

    private NearbyFriendPresenter presenter;
    private AddLikePresenter addPresenter;
    private DeleteLikePresenter deletePresenter;
    private ImageView imgLike;

    private String lat;

    private String lng;
    private NearbyFriend currentMetser;
    private ImageLoader selfLoader;
    private Drawable male;
    private Drawable female;

    private Handler handler;

    /**
     * The coordinates travel in the arguments bundle under the keys initData reads back, so they
     * survive fragment recreation.
     */
    public static NearbyFriendFragment newInstance(String lat, String lng) {

        Bundle args = new Bundle();
        args.putString("latitude", lat);
        args.putString("longitude", lng);
        NearbyFriendFragment fragment = new NearbyFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData3() {

    }

    /**
     * Only item 0 sets the button; an empty list leaves the previous selection. A haveLike of 1
     * selects it, and any other value clears it.
     */
    private void updateLikeStatus() {

        if(this.items .size() > 0){

            if(this.items.get(0).getHaveLike() == 1)
                this.imgLike.setSelected(true);
            else
                this.imgLike.setSelected(false);
        }
    }

    @Override
    public void onChildAction(View view, int position, int action) {

        // A fresh holder is built and tagged onto the view on every call, replacing any earlier
        // tag.
        ItemHolder holder = new ItemHolder();

        holder.thumbnail = view.findViewById(R.id.meet_image_view);

        holder.titleText = view.findViewById(R.id.abnormal_text_view);
        holder.subtitleText = view.findViewById(R.id.nick_view);
        holder.countText = view.findViewById(R.id.birth_view);
        holder.statusText = view.findViewById(R.id.distance_view);
        holder.actionText = view.findViewById(R.id.meet_say_view);

        view.setTag(holder);

        // The position must be a valid index into items, or get throws.
        final NearbyFriend metser = this.items.get(position);

        holder.subtitleText.setText(metser.getMemberPetName());

        holder.countText.setText("");

        if (!TextUtils.isEmpty(metser.getAge() + "")) {

            holder.countText.setText("  " + getString(com.lib.ixvetor.R.string.edit_age) + metser.getAge());
        }

        try {
            // Sex "1" picks the male icon and any other value picks the female one.
            // setCompoundDrawables draws with the bounds set in initData, and any exception here
            // is swallowed.
            holder.countText.setCompoundDrawables(TextUtils.equals(metser.getMemberSex(), "1") ? male : female, null, null, null);
        } catch (Exception e) {

        }

        // The distance is shown with a "km" suffix, for example 3.5 becomes "3.5km".
        holder.statusText.setText(metser.getDistance() + "km");

        // 设置图片
        final String imageUrl = AppUtils.buildFullUrl(metser.getMemberSmallImg());

        // A failed load clears currentImageUrl, so the next background pass falls back to the
        // default image.
        this.selfLoader.loadWithListener(imageUrl, holder.thumbnail, new ImageLoader.IImageLoadListener() {
            @Override
            public void onSuccess() {


            }

            @Override
            public void onFail() {


                currentImageUrl = null;
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {

                // Only action 0 drives the page background; for other actions the thumbnail is all
                // that changes.
                if (action == 0 ) {

                    // currentImageUrl is set before scheduling because the runnable and the task
                    // both read it to decide what to show.
                    currentImageUrl = imageUrl;


                    scheduleBackground(bitmap);
                }
            }
        });
    }


    @Override
    protected void onItemClick(int pos, NearbyFriend metUser) {

        Navigator.openPersonnalByMember(this.hostContext, metUser.getMemberId());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.lin_back:
                //返回
                this.pop();

                break;
            // 喜欢
            case R.id.meet_home_like:

                Navigator.showMeetLike();
                break;
            // 设置
            case R.id.meet_home_setting:

                Navigator.openPersonalCenter(this.hostContext, "EditInfoFragment");

                break;
            // 点赞
            case R.id.meet_like_btn:

                // The like button always acts on item 0, the same item updateLikeStatus reflects.
                // An empty list ignores the click.
                if(this.items.size() <= 0)
                    return;
                // The item is remembered here because the success callbacks update it later, even
                // if items has changed in the meantime.
                this.currentMetser = this.items.get(0);

                // The button's current selection decides the request: unselected sends an add,
                // selected sends a delete.
                if (!this.imgLike.isSelected()) {

                    addPresenter.addLike(this.currentMetser.getMemberId());
                } else {

                    deletePresenter.deleteLike(this.currentMetser.getMemberId());
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {

        // Re-requests the list on the main thread; the result arrives through getNearbyFriendApi.
        this.loadData();
    }

    @Override
    protected void initView(View mainView) {

        super.initView(mainView);

        // loadData dereferences presenter, so this method must run before initData triggers the
        // first load.
        this.presenter = new NearbyFriendPresenter(this);
        this.addPresenter = new AddLikePresenter(this);
        this.deletePresenter = new DeleteLikePresenter(this);
        this.selfLoader = new ImageLoader(this.hostContext);
        mainView.findViewById(R.id.meet_home_like).setOnClickListener(this);
        mainView.findViewById(R.id.meet_home_setting).setOnClickListener(this);
        mainView.findViewById(R.id.lin_back).setOnClickListener(this);

        this.imgLike = mainView.findViewById(R.id.meet_like_btn);
        this.imgLike.setOnClickListener(this);
    }

    @Override
    public void addLikeSuccess(Object obj) {

        this.imgLike.setSelected(true);
        this.currentMetser.setHaveLike(1);
    }

    @Override
    public void deleteLikeSuccess(Object obj) {

        this.imgLike.setSelected(false);
        this.currentMetser.setHaveLike(0);
    }

    @Override
    public void bindItem(int index, NearbyFriend nearbyFriend) {

        // Removes the entry at index and appends the new one at the end. For example, [A,B,C] with
        // bindItem(0,D) becomes [B,C,D], and the like button then shows B.
        this.items.remove(index);
        this.items.add(nearbyFriend);

        updateLikeStatus();
    }

    @Override
    public void getNearbyFriendApi(List<NearbyFriend> lst) {

        // Replaces the whole list, refreshes the view, then syncs the like button to the new first
        // item.
        this.items.clear();
        this.items.addAll(lst);
        this.refreshData();

        updateLikeStatus();
    }

    @Override
    public void initData() {

        // A Handler built without arguments binds to the calling thread's Looper, so
        // updateBackgroundTask runs on that thread.
        this.handler = new Handler();

        // getArguments() is null unless the fragment came from newInstance, and this line would
        // then throw.
        this.lat = this.getArguments().getString("latitude");
        this.lng = this.getArguments().getString("longitude");

        this.loadData();

        // setCompoundDrawables draws with each drawable's bounds, so bounds are set from the
        // minimum size. Any exception or OutOfMemoryError is swallowed, leaving the fields null.
        try {

            this.male = getResources().getDrawable(R.drawable.meet_icon_male);
            this.female = getResources().getDrawable(R.drawable.meet_icon_female);

            this.male.setBounds(0, 0, this.male.getMinimumWidth(), this.male.getMinimumHeight());
            this.female.setBounds(0, 0, this.female.getMinimumWidth(), this.female.getMinimumHeight());
        } catch (Exception e) {

        } catch (OutOfMemoryError error) {

        }
    }

    private void loadData() {

        // Longitude is passed first, then latitude.
        this.presenter.getNearbyFriendList(this.lng, this.lat);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Field initializers copy currentImageUrl and pendingBitmap when the task is created, so later
     * changes to those fields do not affect a task already started.
     */
    class LoadBackgroundTask extends AsyncTask<Void,Void,Drawable> {

        private final String taskImageUrl = currentImageUrl;
        private final Bitmap taskBitmap = pendingBitmap;

        @Override
        protected Drawable doInBackground(Void... params) {


            // Runs off the main thread; only onPostExecute touches views.
            Bitmap result = MeetImageUtil.getOrCreateBlurredBitmap(getActivity(), taskImageUrl, taskBitmap);

            Drawable d = new BitmapDrawable(result);


            return d;
        }

        @Override
        protected void onPostExecute(Drawable drawable) {


            // This result is being applied.
            imageLoading = false;


            // Checks the live currentImageUrl, not the copied one, so a blur finishing after
            // onFail cleared the URL is dropped.
            if(drawable == null || TextUtils.isEmpty(currentImageUrl))
                return;

            addBackground(drawable);

            // Child 1 of homeContainer fades from opaque to clear over 350 ms. fillAfter keeps it
            // clear until onAnimationEnd removes it.
            AlphaAnimation ani = new AlphaAnimation(1.0f, 0.0f);

            ani.setDuration(350);
            ani.setFillAfter(true);

            ani.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {


                    // The count is checked again because the container may have changed while the
                    // animation ran.
                    if(homeContainer != null && homeContainer.getChildCount() >= 2 && homeContainer.getChildAt(1) != null)
                        homeContainer.removeViewAt(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {


                }
            });

            if(homeContainer != null && homeContainer.getChildCount() >= 2)
                homeContainer.getChildAt(1).startAnimation(ani);
        }
    }

    /**
     * Shared by scheduleBackground, updateBackgroundTask and LoadBackgroundTask. An empty
     * currentImageUrl selects the default background.
     */
    private String currentImageUrl;
    private boolean imageLoading;
    private Bitmap pendingBitmap;

    /**
     * Debounces background updates: each call cancels the pending run and posts a new one 200 ms
     * later. Three bitmaps arriving within 100 ms therefore lead to one run that uses the last
     * bitmap.
     */
    private void scheduleBackground(Bitmap bmp){

        this.pendingBitmap = bmp;

        this.handler.removeCallbacks(this.updateBackgroundTask);

        this.imageLoading = false;
        this.handler.postDelayed(updateBackgroundTask, 200);
    }

    private Runnable updateBackgroundTask = new Runnable() {
        @Override
        public void run() {

            // With no URL, the default background is added and child 1 is removed at once, without
            // a fade.
            if(TextUtils.isEmpty(currentImageUrl)){

                addBackground(getActivity().getResources().getDrawable(R.drawable.meet_home_default_bg));

                if(homeContainer != null && homeContainer.getChildCount() >= 2 && homeContainer.getChildAt(1) != null)
                    homeContainer.removeViewAt(1);

                return;
            }

            // Nothing starts while imageLoading is set or while no bitmap is pending.
            if(imageLoading || pendingBitmap == null)
                return;

            new LoadBackgroundTask().execute();
        }
    };

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Removing the pending run stops it from touching views after the fragment is destroyed.
        if(this.handler != null)
            this.handler.removeCallbacks(updateBackgroundTask);
    }
}
