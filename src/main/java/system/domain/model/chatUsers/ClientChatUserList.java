package system.domain.model.chatUsers;

import java.util.Iterator;

import utility.collection.LinkedSortedSet_v2.LinkedSortedSet;

/**
 * This class contains and handles the chat user list on the client side of the
 * chat application
 */
public class ClientChatUserList {

	private static ClientChatUserList LIST;
	private LinkedSortedSet<String> set = new LinkedSortedSet<String>();

	/**
	 * Constructor with no parameters to ensure Singleton pattern
	 */
	private ClientChatUserList() {
	}

	/**
	 * Returns the instance of the ClientChatUserList
	 * 
	 * @return ClientChatUserList the instance of the ClientChatUserList
	 */
	public static synchronized ClientChatUserList getInstance() {
		if (LIST == null)
			LIST = new ClientChatUserList();

		return LIST;
	}

	/**
	 * Adds the parameter to the current set
	 * 
	 * @param list
	 *            the String array to add to the current set
	 */
	public synchronized void addList(String[] list) {
		for (String s : list)
			set.add(s);
	}

	/**
	 * Clears the current list and sets it to the parameter content
	 * 
	 * @param list
	 *            the String array to set the current list with
	 */
	public synchronized void setList(String[] list) {
		set = new LinkedSortedSet<String>();
		for (String s : list)
			set.add(s);
	}

	/**
	 * Adds a new user to the current list
	 * 
	 * @param name
	 *            the name of the user to add
	 * 
	 * @return Object[] the current list after the add operation
	 */
	public synchronized Object[] addUser(String name) {
		set.add(name);
		return set.toArray();
	}

	/**
	 * Removes the first user with the given name from the current list
	 * 
	 * @param name
	 *            the name of user to remove from the current list
	 * 
	 * @return Object[] the current list after the remove operation
	 */
	public synchronized Object[] removeUser(String name) {
		set.remove(name);
		return set.toArray();
	}

	/**
	 * Tests if the user with the given name exists
	 * 
	 * @return whether the user with the given name exists or not
	 */
	public synchronized boolean userExists(String name) {
		Iterator<String> it = set.iterator();
		while (it.hasNext())
			if (it.next().equalsIgnoreCase(name))
				return true;

		return false;
	}

	/**
	 * Returns the current chat user list
	 * 
	 * @return Object[] containing all the chat user names
	 */
	public synchronized Object[] getList() {
		return set.toArray();
	}
}
