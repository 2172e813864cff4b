package utility.collection.LinkedSortedSet_v2;

/**
 * The element type must implement Comparable for LinkedSortedSet; null is rejected by add.
 */
public interface SetADT<T> extends Iterable<T> {
	//This method adds the element to the set
	public void add(T element);
	
	//This method removes the element from the set
	public T remove(T element);
	
	//This method returns a boolean value based on if the item is contained in the set
	public boolean contains(T element);
	
	//This method returns a boolean value based on if the set is empty
	public boolean isEmpty();
	
	//This method returns an integer based on the size of the set
	public int size();
	
	//This method returns a boolean value based on if the given set is a subset of this set
	public boolean isSubset(SetADT<T> set);
	
	//This method returns a set intersection.
	public SetADT<T> intersection(SetADT<T> set);
	
	//This method returns a set union.
	public SetADT<T> union(SetADT<T> set);		
}
