/*
 * Adapter that turns each AllContactClass into a list row showing the name, the time elapsed since
 * last contact, the picture and an arrow image. The arrow is picked by comparing whole elapsed
 * days against four thresholds read from string resources. Bulk methods flip flags on every item
 * of the backing list, and getView reads those flags whenever a row is drawn. countingArrow
 * tallies items into the same day buckets, measuring against the time recorded by the most recent
 * getView call.
 */
package com.evrelio.callme;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

public class AllContactView extends ArrayAdapter<AllContactClass> {

	public Intent mServiceIntent;

	private final Context context;
	private final ArrayList<AllContactClass> itemsArrayList;

	/**
	 * These time fields are shared between getView and countingArrow and hold the values of
	 * whichever item was computed last.
	 */
	long seconds;
	long minutes;
	long hours = 0;
	long days = 0;
	Calendar now;
	/**
	 * Reset to the current time at the start of every getView call; countingArrow reads it without
	 * refreshing it.
	 */
	long nowMilliSeconds;

	public AllContactView(Context context,
			ArrayList<AllContactClass> itemsArrayList) {

		super(context, R.layout.listview_allcontact, itemsArrayList);

		this.context = context;
		this.itemsArrayList = itemsArrayList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Configure Calendar now
		now = Calendar.getInstance();
		nowMilliSeconds = now.getTimeInMillis();

		// 1. Create inflater
		LayoutInflater inflater = (LayoutInflater) context

		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new row is inflated on every call and convertView is not reused, so any view not
		// changed below keeps its layout default.
		View rowView = inflater.inflate(R.layout.listview_allcontact, parent,
				false);

		// 2. Get image and TextView reference
		TextView name = (TextView) rowView.findViewById(R.id.name);
		TextView lastTimeContacted = (TextView) rowView
				.findViewById(R.id.lastTimeContacted);
		ImageView profilePic = (ImageView) rowView
				.findViewById(R.id.profilePic);
		ImageView deleteSign = (ImageView) rowView
				.findViewById(R.id.deleteSign);
		ImageView starIcon = (ImageView) rowView.findViewById(R.id.starIcon);
		ImageView arrowRight = (ImageView) rowView
				.findViewById(R.id.arrowRight);
		ImageView arrowState = (ImageView) rowView
				.findViewById(R.id.arrowState);

		// 3. Load data into text
		name.setText(itemsArrayList.get(position).getName());

		// time calculation
		long lastTime = itemsArrayList.get(position).getLastTimeContacted();
		String duration;

		// Never-contacted items skip the elapsed-time calculation, so days keeps whatever value
		// the previous item left in it.
		if (itemsArrayList.get(position).getNeverFlag()) {
			lastTimeContacted.setText(context.getResources().getString(
					R.string.never));
		} else {

			// Integer division truncates at each step; for example, a 3,700,000 ms gap gives
			// seconds 3700, minutes 61, hours 1 and days 0.
			seconds = (nowMilliSeconds - lastTime) / 1000;
			minutes = seconds / 60;
			hours = minutes / 60;
			days = hours / 24;

			// Uses the largest unit whose count is at least one, so the 3,700,000 ms example
			// reaches the hours branch and prints 1 with no plural suffix, because the suffix is
			// added only when the count is above one.
			if (minutes < 1) {
				duration = (seconds % 60)
						+ " "
						+ context.getResources()
								.getString(R.string.seconds);
				if (seconds > 1) {
					duration += context.getResources().getString(
							R.string.s_checking);
				}
			} else if (hours < 1) {
				duration = (minutes % 60)
						+ " "
						+ context.getResources()
								.getString(R.string.minutes);
				if (minutes > 1) {
					duration += context.getResources().getString(
							R.string.s_checking);
				}
			} else if (days < 1) {
				duration = (hours % 24)
						+ " "
						+ context.getResources().getString(R.string.hours);
				if (hours > 1) {
					duration += context.getResources().getString(
							R.string.s_checking);
				}
			} else {
				duration = days
						+ " "
						+ context.getResources().getString(R.string.days);
				if (days > 1) {
					duration += context.getResources().getString(
							R.string.s_checking);
				}
			}
			duration += " "
					+ context.getResources().getString(R.string.ago);
			lastTimeContacted.setText(duration);
		}

		// set image
		if (itemsArrayList.get(position).getProfilePic() != null) {
			profilePic.setImageBitmap(itemsArrayList.get(position)
					.getProfilePic());
		}

		// The level resources must hold plain integers, or Long.parseLong throws
		// NumberFormatException; they are compared with days as thresholds.
		long level1 = Long.parseLong(context.getResources().getString(
				R.string.level1));
		long level2 = Long.parseLong(context.getResources().getString(
				R.string.level2));
		long level3 = Long.parseLong(context.getResources().getString(
				R.string.level3));
		long level4 = Long.parseLong(context.getResources().getString(
				R.string.level4));

		// With colorSwitch set (normal mode), the right arrow keeps its layout visibility.
		// Otherwise (after deleteSignOn), the right arrow is hidden and selected rows get the
		// hover background. The day-bucket arrow logic is the same in both branches.
		if (itemsArrayList.get(position).getColorSwitch()) {
			arrowState.setVisibility(View.VISIBLE);
			if (!itemsArrayList.get(position).getNeverFlag()) {
				// Buckets are checked from lowest to highest: days below level1 gives arrow1, and
				// so on up to arrow5 for days at or above level4.
				if (days < level1) {
					arrowState.setImageResource(R.drawable.arrow1);
				} else if (days < level2) {
					arrowState.setImageResource(R.drawable.arrow2);
				} else if (days < level3) {
					arrowState.setImageResource(R.drawable.arrow3);
				} else if (days < level4) {
					arrowState.setImageResource(R.drawable.arrow4);
				} else {
					arrowState.setImageResource(R.drawable.arrow5);
				}
			}
		} else {
			arrowRight.setVisibility(View.INVISIBLE);
			if (itemsArrayList.get(position).getItemSelected()) {
				LinearLayout block1 = (LinearLayout) rowView
						.findViewById(R.id.block1);
				block1.setBackgroundResource(R.drawable.gradient_bg_hover);
			}

			arrowState.setVisibility(View.VISIBLE);
			if (!itemsArrayList.get(position).getNeverFlag()) {
				if (days < level1) {
					arrowState.setImageResource(R.drawable.arrow1);
				} else if (days < level2) {
					arrowState.setImageResource(R.drawable.arrow2);
				} else if (days < level3) {
					arrowState.setImageResource(R.drawable.arrow3);
				} else if (days < level4) {
					arrowState.setImageResource(R.drawable.arrow4);
				} else {
					arrowState.setImageResource(R.drawable.arrow5);
				}
			}
		}

		if (itemsArrayList.get(position).getDeleteSign()) {
			deleteSign.setVisibility(View.VISIBLE);
		} else {
			deleteSign.setVisibility(View.GONE);
		}

		// The star is only ever made visible here; the hidden state comes from the freshly
		// inflated layout.
		if (itemsArrayList.get(position).getStarIcon()) {
			starIcon.setVisibility(View.VISIBLE);
		}

		return rowView;
	}

	/**
	 * This method and getArrayList return the same list the adapter draws from, so changes to it
	 * appear in the rows on the next redraw.
	 */
	public ArrayList<AllContactClass> getItemArrayList() {
		return this.itemsArrayList;
	}

	public ArrayList<AllContactClass> getArrayList() {
		return this.itemsArrayList;
	}

	/**
	 * Enters delete mode: every row shows the delete sign and takes the colorSwitch-false branch
	 * of getView.
	 */
	public void deleteSignOn() {
		for (int i = 0; i < this.itemsArrayList.size(); i++) {
			this.itemsArrayList.get(i).setDeleteSign(true);
			this.itemsArrayList.get(i).setColorSwitch(false);
		}
	}

	/**
	 * Leaves delete mode by reversing both flags that deleteSignOn set.
	 */
	public void deleteSignOff() {
		for (int i = 0; i < this.itemsArrayList.size(); i++) {
			this.itemsArrayList.get(i).setDeleteSign(false);
			this.itemsArrayList.get(i).setColorSwitch(true);
		}
	}

	public void setAllColorSwitch(boolean temp) {
		for (int i = 0; i < this.itemsArrayList.size(); i++) {
			this.itemsArrayList.get(i).setColorSwitch(temp);
		}
	}

	public void setAllItemSelected(boolean temp) {
		for (int i = 0; i < this.itemsArrayList.size(); i++) {
			this.itemsArrayList.get(i).setItemSelected(temp);
		}
	}

	public void setStarIcon(boolean temp) {
		for (int i = 0; i < this.itemsArrayList.size(); i++) {
			this.itemsArrayList.get(i).setStarIcon(temp);
		}
	}

	/**
	 * Returns six counts: indexes 0 to 4 match arrow1 to arrow5, and index 5 counts
	 * never-contacted items. The counts add up to the list size.
	 */
	public int[] countingArrow() {
		int[] aryCount = new int[6];

		// reset to 0
		for (int idx = 0; idx < aryCount.length; idx++) {
			aryCount[idx] = 0;
		}

		for (int i = 0; i < this.itemsArrayList.size(); i++) {
			long lastTime = this.itemsArrayList.get(i).getLastTimeContacted();
			// Measures against the time stored by the last getView call, so the counts reflect
			// that moment rather than the time of this call.
			seconds = (nowMilliSeconds - lastTime) / 1000;
			minutes = seconds / 60;
			hours = minutes / 60;
			days = hours / 24;

			long level1 = Long.parseLong(context.getResources().getString(
					R.string.level1));
			long level2 = Long.parseLong(context.getResources().getString(
					R.string.level2));
			long level3 = Long.parseLong(context.getResources().getString(
					R.string.level3));
			long level4 = Long.parseLong(context.getResources().getString(
					R.string.level4));

			if (!this.itemsArrayList.get(i).getNeverFlag()) {
				if (days < level1) {
					aryCount[0]++;
				} else if (days < level2) {
					aryCount[1]++;
				} else if (days < level3) {
					aryCount[2]++;
				} else if (days < level4) {
					aryCount[3]++;
				} else {
					aryCount[4]++;
				}
			} else {
				aryCount[5]++;
			}
		}

		return aryCount;
	}
}
