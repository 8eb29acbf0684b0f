/*
 * Holds a list title and a call number, both set by the constructor and only read afterwards.
 */
package com.evrelio.callme.call;

public class CallContact {
	
	private String titleListView;
	private String callNo;
	
	public CallContact(String titleListView, String callNo){
		this.titleListView = titleListView;
		this.callNo = callNo;
	}
	
	public String getTitleListView(){
		return this.titleListView;
	}
	
	public String getCallNo(){
		return this.callNo;
	}
}
