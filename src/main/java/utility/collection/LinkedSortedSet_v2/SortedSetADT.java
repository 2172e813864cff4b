package utility.collection.LinkedSortedSet_v2;

/**
 * Adds ordered access. first and last throw IllegalStateException when the set is empty.
 */
public interface SortedSetADT<T> extends SetADT<T> {

	//This returns the first element in the set
	public T first();
	
	//This returns the last element in the set
	public T last();
	
	//This creates a new set of elements from the elements "from" to the elements "to"
	public SortedSetADT<T> subSet(T from, T to);
}
