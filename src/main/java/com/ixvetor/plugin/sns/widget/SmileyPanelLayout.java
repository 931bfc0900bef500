/*
 * Builds the emoji picker panel: it inflates its layout, loads one emoji set into a single page,
 * and hands the list of pages to a ViewFlow through an adapter. Each page view is a grid whose
 * adapter gets that page's emoji and the edit text where selections go. The ViewFlow is exposed so
 * the host can attach touch handling.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import adapter.FaceGVAdapter;

import com.ixvetor.plugin.sns.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

public class SmileyPanelLayout extends RelativeLayout  {
	
	private Context context;
	
	private Emojicon[] emojicons;
	
	private ViewFlow viewFlow;
	
	private SmileyPagerAdapter adapter;
	
	private EmojiconEditText editText;

	public SmileyPanelLayout(Context context, EmojiconEditText editText) {
		super(context);
		this.context = context;
		this.editText = editText;
		LayoutInflater.from(context).inflate(R.layout.smiley_panel, this, true);
		initPanel();
	}

	/**
	 * 初始化panel
	 */
	private void initPanel() {
		// Every emoji of set 1 goes into one list, so allPages holds exactly one page and the
		// ViewFlow shows a single grid.
		emojicons = Emojicon.getEmojicons(1);
		List<Emojicon> mDatas = new ArrayList<Emojicon>();
		List<List<Emojicon>> allPages = new ArrayList<List<Emojicon>>();
		for (int i = 0; i < emojicons.length; i++) {
			mDatas.add(emojicons[i]);
		}
		allPages.add(mDatas);
		adapter = new SmileyPagerAdapter(context, allPages);
		viewFlow = findViewById(R.id.smiley_panel_flipper);
		
		viewFlow.setAdapter(adapter);
	}
	
	class SmileyPagerAdapter extends BaseAdapter {
		
		private Context context;
		
		private LayoutInflater inflater;
		
		private List<List<Emojicon>> pages;
		
		class GridHolder{
			public SmileyGrid grid;
		}

		public SmileyPagerAdapter(Context context, List<List<Emojicon>> pages){
			super();
			this.context = context;
			this.pages = pages;
			this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount(){
			return pages.size();
		}

		@Override
		public Object getItem(int position){
			return pages.get(position);
		}

		@Override
		public long getItemId(int position){
			return position;
		}

		/**
		 * A recycled page view reuses its holder, but the grid adapter is still rebuilt for the
		 * requested position. This way a recycled grid does not keep showing another page's emoji.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			GridHolder holder;
			if (convertView == null){
				holder = new GridHolder();
				convertView = inflater.inflate(R.layout.smiley_grid, null);
				holder.grid = convertView.findViewById(R.id.smiley_panel_grid);
				convertView.setTag(holder);
			}else{
				holder = (GridHolder)convertView.getTag();
			}
			holder.grid.setAdapter(new FaceGVAdapter(context,pages.get(position),editText));
			return convertView;
		}
	}

	/**
	 * Returns the page flow found in initPanel, which the footer uses to observe swipes on the
	 * panel.
	 */
	public ViewFlow getmViewPager() {
		return viewFlow;
	}

}
