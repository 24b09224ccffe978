/*
 * Static helpers for joining text with " vs " and removing list elements in place.
 */
package com.zendetor.core;

import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.function.Predicate;

public abstract class ListUtils2 {
	public static Collector vsJoiner() {
		// For example, joining "a", "b", "c" gives "a vs b vs c".
		return Collectors.joining(" vs ");
	}

	public static void removeMatching(List lst, Predicate predicate) {
		// The list is changed in place, so it must support removal.
		lst.removeIf(predicate);
	}
	
}
