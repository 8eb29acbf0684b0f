/*
 * Application subclass that holds process-wide shared state: the main and favourites adapters,
 * parallel arrays of notification names and times, and a flag about adding to the favourites list.
 * The setters store the given references as they are, so callers share the same arrays and
 * adapters.
 */
package com.evrelio.callme;

import android.app.Application;

public class GlobalClass extends Application {

	private AllContactView adapterMain, adapterFav;
	private long[] notifTime;
	private String[] notifName;
	private boolean addFavList;
	
	public void setAddFavList(boolean addFavList){
		this.addFavList = addFavList;
	}
	
	public boolean getAddFavList(){
		return this.addFavList;
	}

	public void setNotifName(String[] names) {
		notifName = names;
	}

	public void setNotifTime(long[] time) {
		notifTime = time;
	}

	public String[] getNotifName() {
		return notifName;
	}

	public long[] getNotifTime() {
		return notifTime;
	}
	
	public void setMainAdapter(AllContactView adapter){
		this.adapterMain = adapter;
	}
	
	public void setFavAdapter(AllContactView adapter){
		this.adapterFav = adapter;
	}
	
	public AllContactView getMainAdapter(){
		return this.adapterMain;
	}
	
	public AllContactView getFavAdapter(){
		return this.adapterFav;
	}
}
