package utility.collection.LinkedSortedSet_v2;

import java.util.Iterator;

/**
 * Singly linked set kept in ascending order. front is a sentinel node with no element; real
 * elements start at front.getNext(). Elements must implement Comparable, or add fails with a
 * ClassCastException.
 */
public class LinkedSortedSet<T> implements SortedSetADT<T> {
	private int size = 0;
	private LinearNode<T> front = new LinearNode<T>();
		
	public LinkedSortedSet() {
	}
	
	@Override
	public void add(T element) {
		//This method adds an element to the set through the way of using comparable.
		if (element == null) 
			throw new IllegalArgumentException("null elements are not allowed"); // Exception to throw if the element is null
		// Duplicates are found with equals, but the position is found with compareTo, so both must
		// agree for ordering to hold.
		if (!contains(element)) { //Check if linked sorted set already contains the element
			if (!isEmpty()) {
				LinearNode<T> temp = front;
				while (temp.getNext() != null) { 
					//Iterates through the set until it finds the next larger element or until the temp.getNext() in null
					if (((Comparable<T>)element).compareTo(temp.getNext().getElement()) < 0) {
						//Sets the new element to be appropriate place to place in the ordering. 
						temp.setNext(new LinearNode<T>(element, temp.getNext()));
						break;
					}
					temp = temp.getNext();
				}
				// This is reached only when no larger element was found, so the new element
				// becomes the tail.
				if (temp.getNext() == null) {
					temp.setNext(new LinearNode<T>(element));
				}
			}
			else {
				//If the set is empty then the element becomes the first element of the set
				front.setNext(new LinearNode<T>(element));
			}
			// size is counted only for elements that were actually linked in; a duplicate leaves
			// it unchanged.
			size++; //Increments size by 1
		}
	}

	@Override
	public boolean contains(T element) {
		//This method checks if the element is already contained in the set
		Iterator<T> it = this.iterator();
		while(it.hasNext()) {
			if (it.next().equals(element)) //If the element is found in the linked sorted set return true
				return true;
		}
		return false; //else return false
	}
	/**
	 * The result is always a new LinkedSortedSet, so its elements come out sorted even when the
	 * argument set is not.
	 */
	public SetADT<T> intersection(SetADT<T> set) {
		SetADT<T> intersectionSet = new LinkedSortedSet<>();
		Iterator<T> it = this.iterator();
		while(it.hasNext()) {
			T temp = it.next();
			if (set.contains(temp)) {
				intersectionSet.add(temp);
			}
		}
		return intersectionSet;
	}

	@Override
	public boolean isEmpty() {
		//This method returns true or false based on if size = 0 and if it is empty 
		if (size == 0) 
			return true;
		return false;
	}

	@Override
	public boolean isSubset(SetADT<T> set) {
		//This method checks if every element of the given set is contained in this set
		Iterator<T> it = set.iterator();
		while(it.hasNext()) {
			if(!contains(it.next())) 
				return false;
		}
		return true;		
	}

	@Override

	public T remove(T element) {
		Iterator<T> it = iterator();
		T temp;
		do {
			if (!it.hasNext())
				return null;
			temp = it.next();
		} while (!temp.equals(element));
		// Goes through the iterator so that the unlinking and the size decrement happen in one
		// place.
		it.remove();
		return temp;
	}

	@Override
	public int size() {
		//This method simply returns the size of the set
		return size;
	}

	@Override
	public SetADT<T> union(SetADT<T> set) {
		SetADT<T> newSet = new LinkedSortedSet<>();
		Iterator<T> it = this.iterator();
		// The first pass copies this set and the second copies the argument; add drops the
		// duplicates.
		for (int i = 0; i < 2; i++) {
			while (it.hasNext()) {
				newSet.add(it.next());
			}
			it = set.iterator();
		}
		return newSet;
	}
	
	public T first() {
		// This method returns the first element of the set
		if (this.isEmpty()) {
			throw new IllegalStateException("Set is empty");
		}
		return front.getNext().getElement();
	}

	@Override
	public T last() {
		// This method returns the last element of the set
		if (this.isEmpty()) {
			throw new IllegalStateException("Set is empty");
		}
		Iterator<T> it = this.iterator();
		T t = null;
		while (it.hasNext()) {
			t = it.next();
		}
		return t;
	}

	@Override
	public SortedSetADT<T> subSet(T from, T to) {
		//This method creates a new set based off elements from "from" up to (excluding) "to"
		//If "from" is not found a NullPointerException will be thrown; if "to" is not found the rest of the set is taken
		if (this.isEmpty()) {
			throw new IllegalStateException("Set is empty");
		}
		LinkedSortedSet<T> set = new LinkedSortedSet<>();
		// A linear scan with equals; elements are collected from "from" up to but not including
		// "to". If "to" comes before "from" or is missing, the rest of the set is taken.
		LinearNode<T> temp = front.getNext();
		do {
			if (temp.getElement().equals(from)) {
				while(!temp.getElement().equals(to)) {
					set.add(temp.getElement());
					temp = temp.getNext();
					if(temp == null)
						break;
				}
				return set; 
			}
			temp = temp.getNext();
		} while (temp != null);
		throw new NullPointerException("\"from\" does not exist in set");
	}
	public T[] toArray() {
		//This method returns the linked sorted set as an array
		Iterator<T> it = this.iterator();
		// This is an Object array behind an unchecked cast, so assigning the result to a concrete
		// array type such as String[] fails at runtime.
		Object[] t = new Object[size];
		int i = 0;
		while(it.hasNext()) {
			t[i] = it.next();
			i++;	
		}
		return (T[]) t;
	}
	
	@Override
	public Iterator<T> iterator() {
		return new linkedSetIterator();
	}

	@Override
	public String toString() {
		Iterator<T> it = this.iterator();
		String s = "{";
		while (it.hasNext()) {
			s+= it.next() + ", ";
		}
		// Strip the trailing separator, if any element was written
		if (s.length() > 1)
			s = s.substring(0,s.length()-2);
		return s + "}";
	}
	
	
	/**
	 * currentNode starts at the sentinel, so the first call to next returns the first real
	 * element.
	 */
	private class linkedSetIterator implements Iterator<T> {
		private LinearNode<T> previousNode;
		private LinearNode<T> currentNode;
		private boolean canBeRemoved;

		public linkedSetIterator() {
			previousNode = null;
			currentNode = front;
			canBeRemoved = false;
		}

		@Override
		public boolean hasNext() {
			if (currentNode.getNext() != null) {
				return true;
			}
			return false;
		}

		@Override
		public T next() {
			if (!hasNext()) {
				throw new IllegalStateException("Iterator is empty");
			}
			previousNode = currentNode;
			currentNode = currentNode.getNext();
			T temp = currentNode.getElement();
			canBeRemoved = true;
			return temp;
		}

		@Override
		public void remove() {
			if (!canBeRemoved) {
				throw new IllegalStateException("Cannot remove before next() method has been called");
			}
			// Unlink the current node so the ordering of the remaining elements is kept
			previousNode.setNext(currentNode.getNext());
			// Stepping back to previousNode lets the following next continue with the node after
			// the removed one.
			currentNode = previousNode;
			canBeRemoved = false;
			size--;
		}
	}
}
