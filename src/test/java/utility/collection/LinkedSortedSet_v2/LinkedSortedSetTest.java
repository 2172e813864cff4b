/*
 * Checks LinkedSortedSet of strings by its results: order, duplicates, removal by value and
 * through the iterator, set operations and ranges, with the exceptions on null and empty input.
 */
package utility.collection.LinkedSortedSet_v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.junit.Test;

public class LinkedSortedSetTest {

	/**
	 * Adds the elements in the given order, so each test also shows that add sorts.
	 */
	private static LinkedSortedSet<String> set(String... elements) {
		LinkedSortedSet<String> set = new LinkedSortedSet<String>();
		for (String s : elements)
			set.add(s);
		return set;
	}

	@Test
	public void addKeepsOrderAndRejectsDuplicatesAndNull() {
		LinkedSortedSet<String> set = set("m", "c", "x", "a", "c", "m");
		// Six adds leave four elements: the second c and m are dropped, and the rest come out
		// sorted.
		assertArrayEquals(new Object[] { "a", "c", "m", "x" }, set.toArray());
		assertEquals(4, set.size());
		assertEquals("{a, c, m, x}", set.toString());
		assertThrows(IllegalArgumentException.class, () -> set.add(null));
	}

	@Test
	public void removeUnlinksTheElementAlsoThroughTheIterator() {
		LinkedSortedSet<String> set = set("a", "b", "c", "d");
		assertEquals("b", set.remove("b"));
		assertNull(set.remove("q"));

		// After remove("b") the set is a, c, d; the iterator removes a after the first next() and
		// d after the third, leaving c.
		Iterator<String> it = set.iterator();
		assertThrows(IllegalStateException.class, it::remove);
		it.next();
		it.remove();
		// Each next() allows one remove() only.
		assertThrows(IllegalStateException.class, it::remove);
		assertEquals("c", it.next());
		it.next();
		it.remove();
		assertFalse(it.hasNext());
		assertArrayEquals(new Object[] { "c" }, set.toArray());
		assertEquals(1, set.size());
		set.add("a");
		// a sorts before c, so it is first again.
		assertEquals("a", set.first());
	}

	@Test
	public void unionIntersectionAndSubset() {
		LinkedSortedSet<String> abc = set("c", "b", "a");
		LinkedSortedSet<String> bcd = set("d", "c", "b");
		assertEquals("{a, b, c, d}", abc.union(bcd).toString());
		assertEquals("{b, c}", abc.intersection(bcd).toString());
		assertEquals("{}", abc.intersection(set("x")).toString());
		assertTrue(abc.isSubset(set("a", "c")));
		// The empty set counts as a subset of any set.
		assertTrue(abc.isSubset(set()));
		assertFalse(abc.isSubset(bcd));
	}

	@Test
	public void firstLastAndSubSet() {
		LinkedSortedSet<String> set = set("e", "a", "c", "g");
		assertEquals("a", set.first());
		assertEquals("g", set.last());
		// from is included and to is left out: g is in the set but not in the result.
		assertEquals("{c, e}", set.subSet("c", "g").toString());
		// a missing "to" takes the rest of the set; a missing "from" fails
		assertEquals("{e, g}", set.subSet("e", "z").toString());
		assertThrows(NullPointerException.class, () -> set.subSet("b", "g"));

		LinkedSortedSet<String> empty = set();
		assertThrows(IllegalStateException.class, empty::first);
		assertThrows(IllegalStateException.class, empty::last);
		assertThrows(IllegalStateException.class, () -> empty.subSet("a", "b"));
	}
}
