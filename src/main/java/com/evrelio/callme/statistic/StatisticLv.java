/*
 * Holds one statistic row's three display strings (level label, count already converted to text,
 * status text), with no way to change them after construction.
 */
package com.evrelio.callme.statistic;

// Statistic listview item contains Index,Count,Status
public class StatisticLv {
	private String index;
	  private String count;
	  private String status;

	  public StatisticLv(String index, String count, String status) {
	    this.index = index;
	    this.count = count;
	    this.status = status;
	  }
	  
	  public String getIndex() {
	    return index;
	  }
	  
	  public String getCount(){
		  return count;
	  }
	  
	  public String getStatus() {
	    return status;
	  }
}
