package adapter;

import android.content.Context;

import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;

import java.util.List;

/**
 * The category picker the bookstore shows on a first visit: the same ticking grid as
 * {@link CategoryAdapter}.
 */
public class IndividualAdapter extends CategoryAdapter {

    public IndividualAdapter(Context context, List<BookCatagoriesBean> list) {
        super(context, list);
    }
}
