/*
 * Builds the travel strategy screen: a paged recycler list whose header holds a banner slider, an
 * introduction with thumbnails and a grid of at most three hot strategies. The base class calls
 * createRequest and passes each TravelStrategyList to onDataLoaded. That method appends to or
 * replaces the list, rebuilds the header on a fresh load, then fills the banner, introduction and
 * hot sections. createListHeaderView reassigns the header views held in fields, so code that
 * touches them needs a header to exist first. Tapping a hot item logs an action and opens a web
 * page; tapping a thumbnail opens an image viewer at that index.
 */
package app.travel;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetTravelStrategyPageApi;
import com.ixvetor.libs.httprequest.entities.ImgListBean;
import com.ixvetor.libs.httprequest.entities.TravelStrategy;
import com.ixvetor.libs.httprequest.entities.TravelStrategyList;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BannerPagerAdapter;
import com.ixvetor.newsoverseas.ui.adapters.StrategyHotAdapter;
import com.ixvetor.newsoverseas.ui.adapters.TravelStrategyAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.ui.home.StrategyImgInfoActivity;
import com.ixvetor.newsoverseas.widgets.UniformSpacingDecoration;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.lib.greendao.bean.NewBanner;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import app.event.FlagHolderK;
import app.image.ImageLoader;
import app.nav.Navigator;
import org.greenrobot.eventbus.EventBus;

public class TravelStrategyFragment extends BasePullWithRecyclerFragment<TravelStrategyList> implements View.OnClickListener {

    private TravelStrategyAdapter strategyAdapter;
    private StrategyHotAdapter hotAdapter;
    TextView introTitle;
    ExpandableTextView introContent;
    private ImageLoader imageLoader;
    LinearLayout imageContainer;

    private BannerPagerAdapter bannerAdapter;
    private View headerView;
    private SliderLayout bannerSlider;
    private NumberIndicater bannerIndicator;
    private RelativeLayout hotContainer;
    private TextView moreButton;
    /**
     * Holds the full hot list from the last response. The grid may show only its first three, and
     * item clicks index into this list; that matches because the sublist starts at 0.
     */
    private List<TravelStrategy> hotStrategies;
    /**
     * Kept so that a later response without an introduction leaves the intro views visible.
     */
    private TravelStrategyList.TravelIntroductionBean introduction;
    private BasePresenter<Object, Object, Object> presenter;
    private ArrayList<TravelStrategy> strategies = new ArrayList<>();

    public TravelStrategyFragment() {

    }

    public static TravelStrategyFragment newInstance() {
        return new TravelStrategyFragment();
    }

    @Override
    protected void initData3() {
        presenter = new BasePresenter<>();

        // hotStrategies is still null at this point. The adapter gets its items later through
        // setList, and the click handler reads the field only when a tap happens.
        hotAdapter = new StrategyHotAdapter(hostContext, hotStrategies);
        hotAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View convertView, int position) {
                TravelStrategy travelStrategy = hotStrategies.get(position);
                presenter.addActionLog("6", "33", travelStrategy.getStrategyId());

                Bundle bundle = new Bundle();
                bundle.putString("url", travelStrategy.getTravelURL());
                bundle.putString("imageUrl", travelStrategy.getTitleImage());
                bundle.putString("content", travelStrategy.getSubContent());
                bundle.putString("title", travelStrategy.getStrategyTitle());
                bundle.putString("headertitle", hostContext.getString(com.lib.cooby.R.string.strategy_detail));
                Navigator.openTravelVacationWeb(hostContext, bundle);
            }
        });

        // Created here and used by loadThumbnail, so initData3 must run before any introduction
        // images are bound.
        imageLoader = new ImageLoader(hostContext);
        setScrollListener(new ScrollDirectionListener() {
            @Override
            public void onScrolledDown() {
                EventBus.getDefault().post(new FlagHolderK(true));
            }

            @Override
            public void onScrolledUp() {
                EventBus.getDefault().post(new FlagHolderK(false));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_travel_strategy;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        strategyAdapter = new TravelStrategyAdapter(hostContext, strategies);
        return strategyAdapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        final GetTravelStrategyPageApi request = new GetTravelStrategyPageApi(observer, this);

        // The size check stops an empty adapter list from throwing; with no items the request goes
        // without a cursor, like a first load.
        if (isLoadingMore() && strategyAdapter.getList().size() > 0) {
            String id = strategyAdapter.getList().get(strategyAdapter.getList().size() - 1).getStrategyId();
            request.setStrategyId(id);
        }
        return request;
    }

    /**
     * Builds a fresh header and reassigns every header field (introTitle, imageContainer,
     * hotContainer, moreButton, bannerSlider) to the new views. Runs on every fresh load; a
     * load-more keeps the existing header.
     */
    private View createListHeaderView() {
        // Inflated against mRecyclerView without attaching it, so the adapter decides where the
        // header goes.
        View view = LayoutInflater.from(hostContext).inflate(R.layout.header_travel_strategy, mRecyclerView, false);

        introTitle = view.findViewById(com.flyco.tablayout.R.id.tv_title);
        introContent = view.findViewById(R.id.expand_text_view);
        imageContainer = view.findViewById(R.id.ll_top);
        imageContainer.setOrientation(LinearLayout.HORIZONTAL);

        // Reads the adapter list, so it must run after that list is updated. The all-strategies
        // label shows only when at least one strategy is loaded.
        if (strategyAdapter.getList() == null || strategyAdapter.getList().size() == 0) {
            view.findViewById(R.id.tv_all_strategy).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.tv_all_strategy).setVisibility(View.VISIBLE);
        }

        hotContainer = view.findViewById(R.id.rl_hot);

        moreButton = view.findViewById(R.id.tv_more);
        moreButton.setOnClickListener(this);
        moreButton.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = view.findViewById(R.id.rv_hot);
        // Three items per row, which matches the at most three items onDataLoaded gives
        // hotAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 3));
        recyclerView.addItemDecoration(new UniformSpacingDecoration(7));
        recyclerView.setAdapter(hotAdapter);

        bannerSlider = view.findViewById(R.id.slider);
        bannerIndicator = view.findViewById(R.id.ind_num);
        // The slider starts hidden and is shown only when bindingBannerData receives banners.
        bannerSlider.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams sliderParams = (LinearLayout.LayoutParams) bannerSlider.getLayoutParams();
        // Height is the screen width divided by 2.3 and truncated, e.g. a 1080 px wide screen
        // gives 469 px.
        sliderParams.height = (int) (dm.widthPixels / 2.3);
        sliderParams.width = dm.widthPixels;
        bannerSlider.setLayoutParams(sliderParams);

        bannerAdapter = new BannerPagerAdapter(getActivity(), 0);
        bannerSlider.setAdapter(bannerAdapter);
        // Sets 4000 ms per slide; bindingBannerData starts cycling only when there is more than
        // one banner.
        bannerSlider.setDuration(4000L);
        return view;
    }

    /**
     * Sizes each thumbnail to a 75 dp square with an 8 dp right margin. imageText is not used.
     */
    private void loadThumbnail(final ImageView imageView, String imageUrl, String imageText) {
        int width = DensityUtils.dp2px(hostContext, 75.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);

        // Each thumbnail keeps this right margin, the last one included.
        params.setMargins(0, 0, DensityUtils.dp2px(hostContext, 8.0F), 0);

        imageView.setLayoutParams(params);
        imageLoader.displayImage(imageUrl, imageView, R.drawable.image_loading, 2);
    }

    public void bindingBannerData(List<NewBanner> topBannerList) {
        // A null or empty list leaves the slider as it is, which is hidden on a new header.
        // Otherwise bannerSlider and bannerIndicator must already exist, so createListHeaderView
        // must have run.
        if (topBannerList == null) {
            return;
        }
        if (topBannerList.size() == 0) {
            return;
        }
        // Attaches the current header again before the slider is filled.
        if (headerView != null) {
            strategyAdapter.setHeadView(headerView);
        }
        if (topBannerList.size() > 0) {
            bannerSlider.setNumberIndicator(bannerIndicator, topBannerList.size());
            bannerSlider.setVisibility(View.VISIBLE);

            bannerSlider.setData(topBannerList);
        } else {
            bannerSlider.setVisibility(View.GONE);
        }

        // A single banner is shown without cycling; two or more start the cycle.
        if (topBannerList.size() > 1) {
            bannerSlider.startAutoCycle();
        }

        // Refreshes the whole list so the header changes become visible.
        strategyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_more) {
            Navigator.postHotStrategy();
        }
    }


    @Override
    protected void onDataLoaded(TravelStrategyList data) {
        List<TravelStrategy> strategyList = data.getTravelStrategyList();
        // insert list
        if (isLoadingMore()) {
            // Load-more appends to the adapter's own list and refreshes it; a fresh load replaces
            // the list.
            strategyAdapter.getList().addAll(strategyList);
            strategyAdapter.notifyDataSetChanged();
        } else {
            strategyAdapter.setList(strategyList);
        }

        // On a fresh load the header is rebuilt after the list update, so the "all strategy" label
        // reflects the new data.
        if (!isLoadingMore() || headerView == null) {
            // headerView == null also covers a load-more that arrives before any header was built,
            // so the code below always has header views to fill.
            headerView = createListHeaderView();
            strategyAdapter.setHeadView(headerView);
        }

        // set banner
        if (data.getTravelStrategyBanner() != null) {
            List<NewBanner> bannerList = data.getTravelStrategyBanner();
            bindingBannerData(bannerList);
        }
        if (data.getTravelIntroduction() != null) {
            introTitle.setVisibility(View.VISIBLE);
            introContent.setVisibility(View.VISIBLE);
            introTitle.setText(data.getTravelIntroduction().getTravelIntroductionTitle());
            introContent.setText(data.getTravelIntroduction().getTravelIntroductionContent());
            introduction = data.getTravelIntroduction();

            // getImgList must return an ArrayList, or this cast throws ClassCastException. The
            // whole list goes to StrategyImgInfoActivity together with the tapped index.
            final ArrayList<ImgListBean> images = (ArrayList<ImgListBean>) data.getTravelIntroduction().getImgList();
            // Old thumbnails are cleared first, because on load-more this header and its container
            // are reused.
            imageContainer.removeAllViews();
            for (int i = 0; i < images.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                // A final copy of i, so each listener opens the viewer at its own image.
                final int index = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StrategyImgInfoActivity.start(hostContext, images, index);
                    }
                });
                loadThumbnail(imageView, images.get(i).getImgUrl(), images.get(i).getText());
                imageContainer.addView(imageView);
            }
        } else {
            // Without an introduction in this response the intro views are hidden, unless an
            // earlier response stored one.
            introTitle.setVisibility(View.GONE);
            introContent.setVisibility(View.GONE);
            if (introduction != null) {
                introTitle.setVisibility(View.VISIBLE);
                introContent.setVisibility(View.VISIBLE);
            }
        }

        // set hot
        if (data.getTravelStrategyTopList() != null) {
            // A null hot list leaves the hot section as it was; an empty list hides it.
            if (data.getTravelStrategyTopList().size() > 0) {
                hotContainer.setVisibility(View.VISIBLE);
            } else {
                hotContainer.setVisibility(View.GONE);
            }
            hotStrategies = data.getTravelStrategyTopList();

            // Example: 5 hot items show the first 3 and the more button; 2 items show both and
            // hide the button.
            if (hotStrategies.size() >= 3) {
                moreButton.setVisibility(View.VISIBLE);
                hotAdapter.setList(hotStrategies.subList(0, 3));
            } else {
                moreButton.setVisibility(View.GONE);
                hotAdapter.setList(hotStrategies);

            }
        }
    }
}
