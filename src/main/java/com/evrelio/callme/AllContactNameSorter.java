/*
 * Orders contacts by name using String.compareTo, which is case-sensitive and compares character
 * codes.
 */
package com.evrelio.callme;

import java.util.Comparator;

public class AllContactNameSorter implements Comparator<AllContactClass>{

	@Override
	public int compare(AllContactClass one, AllContactClass another) {
		return one.getName().compareTo(another.getName());
	}

}
