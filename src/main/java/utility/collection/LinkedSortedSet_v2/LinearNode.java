package utility.collection.LinkedSortedSet_v2;

/**
 * A node of a singly linked list: one element and the link to the next node.
 */
public class LinearNode<T> {
	private T element;
	private LinearNode<T> next;

	public LinearNode() {
	}

	public LinearNode(T element) {
		this.element = element;
	}

	public LinearNode(T element, LinearNode<T> next) {
		this.element = element;
		this.next = next;
	}

	public T getElement() {
		return element;
	}

	public LinearNode<T> getNext() {
		return next;
	}

	public void setNext(LinearNode<T> next) {
		this.next = next;
	}
}
