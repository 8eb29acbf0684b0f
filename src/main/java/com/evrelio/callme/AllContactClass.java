/*
 * Plain data holder for one contact row: an identifier, a display name, the last-contact timestamp
 * in milliseconds, an optional picture and several display flags. AllContactView reads the flags
 * in getView to choose what each row shows, and its bulk setters change them across a whole list.
 */
package com.evrelio.callme;

import android.graphics.Bitmap;

public class AllContactClass {

	private String rawID;
	private String name;
	private long lastTimeContacted;
	/**
	 * When true, AllContactView shows the "never" text instead of an elapsed time and skips
	 * choosing an arrow image for this item.
	 */
	private boolean neverFlag;
	private Bitmap profilePic;
	/**
	 * True in normal list mode; AllContactView.deleteSignOn clears it and deleteSignOff sets it
	 * again.
	 */
	private boolean colorSwitch;
	/**
	 * This flag, deleteSign and starIcon are not set by the constructor, so they start false until
	 * a setter is called.
	 */
	private boolean itemSelected;
	private boolean deleteSign;
	private boolean starIcon;
	
	public AllContactClass(String rawID, String name, long lastTimeContacted, boolean neverFlag, Bitmap profilePic, boolean colorSwitch){
		this.rawID = rawID;
		this.name = name;
		this.lastTimeContacted = lastTimeContacted;
		this.neverFlag = neverFlag;
		this.profilePic = profilePic;
		this.colorSwitch = colorSwitch;
	}
	
	public String getRawID(){
		return this.rawID;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setLastTimeContacted(long temp){
		this.lastTimeContacted = temp;
	}
	
	public long getLastTimeContacted(){
		return this.lastTimeContacted;
	}
	
	public void setNeverFlag(boolean temp){
		this.neverFlag = temp;
	}
	
	public boolean getNeverFlag(){
		return this.neverFlag;
	}
	
	public Bitmap getProfilePic(){
		return this.profilePic;
	}
	
	public void setColorSwitch(boolean colorSwitch){
		this.colorSwitch = colorSwitch;
	}
	
	public boolean getColorSwitch(){
		return this.colorSwitch;
	}
	
	public void setItemSelected(boolean itemSelected){
		this.itemSelected = itemSelected;
	}
	
	public boolean getItemSelected(){
		return this.itemSelected;
	}
	
	public void setDeleteSign(boolean deleteSign){
		this.deleteSign = deleteSign;
	}
	
	public boolean getDeleteSign(){
		return this.deleteSign;
	}
	
	public void setStarIcon(boolean starIcon){
		this.starIcon = starIcon;
	}
	
	public boolean getStarIcon(){
		return this.starIcon;
	}
}
