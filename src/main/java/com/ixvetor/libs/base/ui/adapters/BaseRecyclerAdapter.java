package com.ixvetor.libs.base.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

/**
 * List adapter the screens' adapters extend: holds the items, an optional head and foot view, an
 * item click listener and a "load more" footer that asks for the next page when it is shown.
 * Subclasses make their rows in getViewHolder and bind them in onBindView; positions handed to
 * onBindView and to the click listener are item indexes (the head view not counted).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEAD = 4369;
    public static final int TYPE_FOOT = 13107;
    public static final int TYPE_LOAD_MORE = 0x10000003;

    public Context mContext;
    protected List<T> mList;
    protected LayoutInflater mInflater;
    protected ImageLoader mImageManager;
    protected View mHeadView;
    protected View mFootView;
    protected OnItemClickListener itemClickListener;

    private int loadMoreLayoutId;
    private LoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list != null ? list : new ArrayList<T>();
        this.mInflater = LayoutInflater.from(context);
        this.mImageManager = new ImageLoader(context);
    }

    protected abstract BaseViewHolder getViewHolder(ViewGroup parent, int viewType);

    /** Binds the item at position through its holder's bind; adapters that bind here override it. */
    @SuppressWarnings("unchecked")
    protected void onBindView(BaseViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** Asked for the next page when the load-more footer comes into view. */
    public interface LoadMoreListener {
        void onLoadMore();

        /** Told when loading ends with no more pages (see {@link #setLoadMoreEnd}). */
        void onLoadFinished();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setHeadView(View headView) {
        this.mHeadView = headView;
        notifyDataSetChanged();
    }

    public View getHeadView() {
        return mHeadView;
    }

    public void setFootView(View footView) {
        this.mFootView = footView;
        notifyDataSetChanged();
    }

    public void setLoadMoreView(int layoutId, LoadMoreListener listener) {
        this.loadMoreLayoutId = layoutId;
        this.loadMoreListener = listener;
        this.loadMoreEnabled = true;
        notifyDataSetChanged();
    }

    /** The page asked for has arrived; the footer may ask again. */
    public void setLoadMoreComplete() {
        loading = false;
    }

    /** No more pages: the footer goes away until load more is set again. */
    public void setLoadMoreEnd() {
        loading = false;
        if (loadMoreEnabled) {
            loadMoreEnabled = false;
            notifyDataSetChanged();
            if (loadMoreListener != null) {
                loadMoreListener.onLoadFinished();
            }
        }
    }

    /** Fills the list the adapter holds, which the screens that gave it keep reading (paging cursors, appends). */
    public void setList(List<T> list) {
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        loading = false;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public List<T> getDataList() {
        return mList;
    }

    public List<T> getData() {
        return mList;
    }

    public List<T> getDatas() {
        return mList;
    }

    public List<T> getAllData() {
        return mList;
    }

    public Context getContext() {
        return mContext;
    }

    public void addList(List<T> list) {
        addAll(list);
    }

    /** Appends a page; an empty page means there are no more, so the load-more footer goes. */
    public void addAll(List<T> list) {
        if (list == null || list.isEmpty()) {
            setLoadMoreEnd();
            return;
        }
        mList.addAll(list);
        loading = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        addAll(list);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }

    public void clearItems() {
        clear();
    }

    public void addItems(List<T> list) {
        addAll(list);
    }

    /** The item at this index; the load-more row's index (getItemCount() - 1 of a list with no head or foot) gives the last item, the cursor its next page starts from. */
    public T getItem(int position) {
        return mList.get(hasLoadMore() && position == mList.size() ? position - 1 : position);
    }

    public int getDataCount() {
        return mList.size();
    }

    public void removeItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        removeItem(position);
    }

    public void removeAt(int position) {
        removeItem(position);
    }

    /** Takes the load-more footer away (the last page is in). */
    public void removeLoadMoreView() {
        if (loadMoreEnabled) {
            loadMoreEnabled = false;
            notifyDataSetChanged();
        }
    }

    private boolean hasLoadMore() {
        return loadMoreEnabled && loadMoreLayoutId != 0 && !mList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mList.size() + (mHeadView != null ? 1 : 0) + (mFootView != null ? 1 : 0) + (hasLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeadView != null && position == 0) {
            return TYPE_HEAD;
        }
        int index = position - (mHeadView != null ? 1 : 0);
        if (index >= mList.size()) {
            if (mFootView != null && index == mList.size()) {
                return TYPE_FOOT;
            }
            return TYPE_LOAD_MORE;
        }
        return getItemType(index);
    }

    /** View type of the item at this index; subclasses with several row kinds override it. */
    protected int getItemType(int index) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new BaseViewHolder(detach(mHeadView));
        }
        if (viewType == TYPE_FOOT) {
            return new BaseViewHolder(detach(mFootView));
        }
        if (viewType == TYPE_LOAD_MORE) {
            return new BaseViewHolder(mInflater.inflate(loadMoreLayoutId, parent, false));
        }
        return getViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEAD || type == TYPE_FOOT) {
            return;
        }
        if (type == TYPE_LOAD_MORE) {
            if (!loading && loadMoreListener != null) {
                loading = true;
                loadMoreListener.onLoadMore();
            }
            return;
        }
        final int index = position - (mHeadView != null ? 1 : 0);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int at = holder.getAdapterPosition() - (mHeadView != null ? 1 : 0);
                    if (at >= 0 && at < mList.size()) {
                        itemClickListener.onItemClick(v, at);
                    }
                }
            });
        }
        onBindView(holder, index);
    }
}
