/*
 * List adapter that builds one row per StatisticLv. Each row is inflated from listview_statistic,
 * filled with the item's three strings and given an arrow image chosen from the row's position.
 */
package com.evrelio.callme.statistic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelio.callme.R;

import java.util.ArrayList;

public class StatisticLvView extends ArrayAdapter<StatisticLv>{

	private final Context context;
	  private final ArrayList<StatisticLv> statisticList;

	  public StatisticLvView(Context context, ArrayList<StatisticLv> statisticList) {
	    // The same list goes to ArrayAdapter, so the row count the ListView sees is this list's
	    // size.
	    super(context, R.layout.listview_call, statisticList);
	    this.context = context;
	    this.statisticList = statisticList;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    // 1. Create inflater 
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // 2. Get rowView from inflater
	    View rowView = inflater.inflate(R.layout.listview_statistic, parent, false);

	    // 3. Get arrow image, index, count & status views from the rowView
	    ImageView arrowImage = (ImageView) rowView.findViewById(R.id.arrowImage);
	    TextView index = (TextView) rowView.findViewById(R.id.index);
	    TextView count = (TextView) rowView.findViewById(R.id.count);
	    TextView status = (TextView) rowView.findViewById(R.id.status);

	    // 4. Set the texts & arrow image
	    index.setText(statisticList.get(position).getIndex());
	    count.setText(statisticList.get(position).getCount());
	    status.setText(statisticList.get(position).getStatus());
	    
	    // The image depends only on position, and each pass sets the same one. Position 0 gets
	    // arrow6 and 5 gets arrow1, matching StatisticActivity's order from level 6 down.
	    // Positions above 5 keep whatever image the layout defines.
	    for(int i=0;i<statisticList.size();i++){
		  	if(position == 0)
		  		arrowImage.setImageResource(R.drawable.arrow6);
		  	if(position == 1)
		  		arrowImage.setImageResource(R.drawable.arrow5);
		  	if(position == 2)
		  		arrowImage.setImageResource(R.drawable.arrow4);
		  	if(position == 3)
		  		arrowImage.setImageResource(R.drawable.arrow3);
		  	if(position == 4)
		  		arrowImage.setImageResource(R.drawable.arrow2);
		  	if(position == 5)
		  		arrowImage.setImageResource(R.drawable.arrow1);
		  		
		  }
	    
	    return rowView;
	  }
}
