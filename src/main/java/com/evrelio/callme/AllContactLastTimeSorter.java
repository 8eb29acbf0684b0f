/*
 * Orders contacts by last-contact timestamp ascending, so the smallest (oldest) timestamp sorts
 * first and equal timestamps compare as ties.
 */
package com.evrelio.callme;

import java.util.Comparator;

public class AllContactLastTimeSorter implements Comparator<AllContactClass>{

	@Override
	public int compare(AllContactClass one, AllContactClass another) {
		int returnVal = 0;
		long timeOne = one.getLastTimeContacted();
		long timeAnother = another.getLastTimeContacted();
		if(timeOne < timeAnother){
			returnVal = -1;
		}else if(timeOne == timeAnother){
			returnVal = 0;
		}else if(timeOne > timeAnother){
			returnVal = 1;
		}
		return returnVal;
	}

}
