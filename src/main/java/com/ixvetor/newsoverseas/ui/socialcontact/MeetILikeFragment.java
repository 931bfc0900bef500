/*
 * Lists the people the user likes, taken from a list passed in its arguments, and lets a long
 * press remove one. The long-press listener records the row and asks for confirmation. On confirm
 * it sends the member id through DeleteLikePresenter and keeps the row in pendingDeleteInfo, and
 * deleteLikeSuccess then drops that row. initView gives the adapter likeList itself, so removing
 * from it is what updates the screen.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.BaseFragment;
import app.dialog.TipsDialog;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IDeleteLikeView;
import com.ixvetor.libs.httprequest.presenters.DeleteLikePresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.NearbyAdapter;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;

import likes.DeleteLikeEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetILikeFragment extends BaseFragment implements IDeleteLikeView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    private NearbyAdapter likeAdapter;
    private List<PersonalInfo> likeList = new ArrayList<>();
    private DeleteLikePresenter deleteLikePresenter;

    public MeetILikeFragment() {
    }

    /**
     * The list is cast to Serializable. initView later calls size() on it, so it must be non-null.
     */
    public static MeetILikeFragment newInstance(List list) {
        Bundle args = new Bundle();
        args.putSerializable("DATA", (Serializable) list);
        MeetILikeFragment fragment = new MeetILikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData3() {
        deleteLikePresenter = new DeleteLikePresenter(this);
    }

    /**
     * Removes the row whose removal was confirmed only after the server confirms. It then posts
     * DeleteLikeEvent and swaps to the empty view once the last row is gone.
     */
    @Override
    public void deleteLikeSuccess(Object msg) {
        // Removes by equality, not by index, so the confirmed row goes even if positions have
        // shifted. List.remove(Object) takes only the first equal entry.
        likeList.remove(pendingDeleteInfo);
        likeAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new DeleteLikeEvent());
        if (likeList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            noMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Replaces the field's empty list with the one from newInstance. A fragment created
        // without DATA fails here on size().
        likeList = (List) getArguments().getSerializable("DATA");
        if (likeList.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            noMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        DividerDecoration dividerItemDecoration =
            new DividerDecoration.DividerBuilder(hostContext)
                .setHeightResource(R.dimen.default_divider_height)
                .setHorizontalInset(0f)
                .setColor(AppUtils.getColorCompat(hostContext, R.color.line_color))
                .build();
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        likeAdapter = new NearbyAdapter(hostContext, likeList, longClickListener);
        mRecyclerView.setAdapter(likeAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_ilike;
    }

    /**
     * Holds the row that was last long-pressed. The confirm handler reads it.
     */
    private int selectedPosition;
    /**
     * The row sent for deletion and awaiting the reply. A second confirm before the reply arrives
     * overwrites it, and only the later row is removed.
     */
    private PersonalInfo pendingDeleteInfo;

    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The adapter position comes from the row view's tag under R.id.id, which must hold an
            // Integer or the cast fails.
            selectedPosition = (int) v.getTag(R.id.id);
            TipsDialog tipsDialog = new TipsDialog(hostContext);
            tipsDialog.setTitleText(hostContext.getString(R.string.cofirm_remove));
            tipsDialog.hideContent();
            tipsDialog.setFalseText(getString(R.string.cancel));
            tipsDialog.setTrueText(getString(R.string.ok), 0);
            tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                @Override
                public void onResult(int i) {
                    if (i == 1) {
                        // Reads selectedPosition at confirm time, so it indexes likeList as it is
                        // then.
                        PersonalInfo personalInfo = likeList.get(selectedPosition);
                        pendingDeleteInfo = personalInfo;
                        deleteLikePresenter.deleteLike(personalInfo.getMemberId());
                    }
                }
            });
            tipsDialog.show();
            // Returning true consumes the long press, so it is not also handled as a click.
            return true;
        }
    };
}
