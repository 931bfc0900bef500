/*
 * Lays out a list of cities as a table of tappable cards, four to a row, each row followed by a
 * hidden panel the click listener can open. Callers set the list and key prefix, the listener and
 * the view id, then call init with an Activity, which creates the image loader and builds the
 * table. Tapping a card's image or name hands the city, its index in the whole list, the row's
 * panel tag, the table, the card's img_sharp view and its image view to the listener.
 */
package com.ixvetor.newsoverseas.widgets.expandlist;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.image.ImageLoader;
import app.prefs.AppPrefs;
import com.ixvetor.libs.httprequest.entities.Citys;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class CityListView extends LinearLayout {

    /*
     * 文件描述: 监听事件
     */
    public interface OnCityClickListener {

        void onCityClick(Citys.AreaListBean blist, int position, String tag, TableLayout table, ImageView imgBg, View clickImg);

    }

    private ImageLoader imageLoader;
    private List<Citys.AreaListBean> list;
    private OnCityClickListener itemListener;
    private String keyPrefix;
    private int viewId;


    public CityListView(Context context) {
        super(context);
    }

    public CityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void buildTable() {

        // The context is cast to Activity, so the view must live in one; each card gets a quarter
        // of the screen width.
        int width = DensityUtils.getScreenWidth((Activity) getContext());
        final int margin = width / 4;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflating with this as root attaches the layout and returns this view, so the table is
        // found inside it.
        View view = inflater.inflate(R.layout.view_city_pulldown, this);
        TableLayout table = view.findViewById(R.id.tbl_table);
        if (AppPrefs.isThemeNight(getContext())) {
            table.setBackgroundColor(Color.parseColor("#202124"));
        } else {
            table.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Rows are size / 4 rounded up: 10 cities give 2 full rows plus a third holding 2 cards,
        // and an empty list builds no rows.
        int	counts	=	list.size()	/	4;
        int	residue	=	list.size()	%	4;
        if(residue	!=	0){
            ++counts;
        }

        int index = 0;//用于标识当前全局的哪个城市
        for(int i  = 1;i <= counts;i++){
            TableRow row = new TableRow(getContext());//新建一行
            int  itemCount;
            if(i == counts && residue !=0){
                itemCount = residue;
            }else{
                itemCount = 4;
            }
            for(int s = 0 ;s < itemCount;s++){
                final int cityIndex = index;
                final Citys.AreaListBean bean = list.get(index);
                final int haveChild = bean.getHaveChild();
                View cityCard = inflater.inflate(R.layout.item_city_card, null);

                final TextView name = cityCard.findViewById(R.id.tv_city_name);
                final ImageView sharp = cityCard.findViewById(R.id.img_sharp);
                final ImageView img = cityCard.findViewById(R.id.tv_city_image);
                name.setText(bean.getAreaName());

                imageLoader.loadPlaceholder(bean.getFlag(), cityCard.findViewById(R.id.tv_city_image), R.drawable.ic_city_default);
                if(haveChild==0){
                    cityCard.findViewById(R.id.iv_city_isDrap).setVisibility(View.GONE);
                }else{
                    cityCard.findViewById(R.id.iv_city_isDrap).setVisibility(View.VISIBLE);
                }
                // Every card in row i shares this tag with its row's hidden panel, so the listener
                // can find the panel to open.
                final	String	tag	=	keyPrefix	+	i;
                img.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Here v is the card image itself, so both click handlers pass the same
                        // view.
                        itemListener.onCityClick(bean,cityIndex,tag,table,sharp,v);
                    }
                });

                name.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        itemListener.onCityClick(bean, cityIndex, tag, table, sharp, img);
                    }
                });
                // Concatenation joins the numbers as digits: prefix hot, view id 2 and index 13
                // give hot213.
                cityCard.findViewById(R.id.tv_city_image).setTag(keyPrefix+viewId+cityIndex);
                row.addView(cityCard);
                // Width is set after addView because an inflated card with no parent only gets
                // layout params once added to the row.
                cityCard.getLayoutParams().width = margin;
                index++;
            }

            // Hidden panel added directly after its row, tagged with the prefix plus the 1-based
            // row number.
            View expandView = inflater.inflate(R.layout.item_expand_city, null);
            expandView.setTag(keyPrefix+i);
            expandView.setVisibility(View.GONE);
            table.addView(row);//将行添加到表格中
            table.addView(expandView);
        }

    }
    public void init(Activity activity){
        imageLoader = new ImageLoader(activity);
        buildTable();
    }
    public List<Citys.AreaListBean> getList() {
        return list;
    }
    public int getViewId() {
        return viewId;
    }
    /**
     * The key becomes the prefix of every tag the table sets.
     */
    public void setList(String key,List<Citys.AreaListBean> list) {
        this.keyPrefix = key;
        this.list = list;
    }
    public void setOnItemListener(OnCityClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
