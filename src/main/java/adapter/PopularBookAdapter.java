/*
 * Overrides the onBookClick hook so that taps go to an OnPopularClickListener rather than the
 * inherited OnGuessLikeClickListener. Its setClickListener overloads the inherited one, and the
 * call picks the method by the listener's type.
 */
package adapter;

import android.content.Context;

import com.ixvetor.libs.httprequest.entities.RecordsBean;

import java.util.List;

/**
 * 热门书籍 on the search page: the same cover grid as {@link GuessLikeAdapter}, with its own
 * listener.
 */
public class PopularBookAdapter extends GuessLikeAdapter {

    private OnPopularClickListener popularListener;

    public PopularBookAdapter(Context context, List<RecordsBean> list) {
        super(context, list);
    }

    public void setClickListener(OnPopularClickListener listener) {
        this.popularListener = listener;
    }

    @Override
    protected void onBookClick(int position, RecordsBean record) {
        if (popularListener != null) {
            popularListener.onRecommendClicked(position, record);
        }
    }

    public interface OnPopularClickListener {
        void onRecommendClicked(int position, RecordsBean record);
    }
}
