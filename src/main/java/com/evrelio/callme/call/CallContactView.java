/*
 * Adapts a list of CallContact entries to list rows built from the listview_call layout, one row
 * per entry, each showing the entry's title and call number in two text views.
 */
package com.evrelio.callme.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evrelio.callme.R;

import java.util.ArrayList;

public class CallContactView extends ArrayAdapter<CallContact>{
	
	private final Context context;
	/**
	 * This is the same list handed to the superclass, so a position used here indexes the same
	 * entries the adapter counts.
	 */
	private final ArrayList<CallContact> callList;
	
	
	public CallContactView (Context passingContext, ArrayList<CallContact> passingCallList){
		super(passingContext, R.layout.listview_call, passingCallList);
		context = passingContext;
		callList = passingCallList;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new row; passing false makes the inflater use parent only for
		// layout parameters and leaves attaching the row to the ListView.
		View rowView = inflater.inflate(R.layout.listview_call, parent, false);
		
		TextView titleListView = (TextView)  rowView.findViewById(R.id.titleListView);
		TextView callNo = (TextView)  rowView.findViewById(R.id.callNo);
		
		titleListView.setText(callList.get(position).getTitleListView());
		callNo.setText(callList.get(position).getCallNo());
		
		return rowView;
	}
}
