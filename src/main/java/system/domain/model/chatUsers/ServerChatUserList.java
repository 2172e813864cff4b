package system.domain.model.chatUsers;

import java.util.ArrayList;

import system.domain.model.PlainMessage;

/**
 * This class contains and handles the chat user list on the server side of the
 * chat application
 */
public class ServerChatUserList {

	private ArrayList<ChatUser<PlainMessage>> users = new ArrayList<ChatUser<PlainMessage>>();

	private static ServerChatUserList LIST;

	/**
	 * Constructor with no parameters to ensure Singleton pattern
	 */
	private ServerChatUserList() {
	}

	/**
	 * Returns the instance of the ServerChatUserList
	 * 
	 * @return ServerChatUserList the instance of the ServerChatUserList
	 */
	public static synchronized ServerChatUserList getInstance() {
		if (LIST == null)
			LIST = new ServerChatUserList();

		return LIST;
	}

	/**
	 * Adds a new user to the current list
	 * 
	 * @param user
	 *            the user to add
	 */
	public synchronized void addUser(ChatUser<PlainMessage> user) {
		users.add(user);
	}

	/**
	 * Removes a specific user from the current list
	 * 
	 * @param user
	 *            the user to remove
	 */
	public synchronized void removeUser(ChatUser<PlainMessage> user) {
		users.remove(user);
	}

	/**
	 * Removes the user matching the given name
	 * 
	 * @param name
	 *            the name of the user to remove
	 */
	public synchronized void removeUser(String name) {
		users.remove(indexOf(name));
	}

	/**
	 * Tests if a user with the given name exists
	 * 
	 * @return whether a user with the given name exists or not
	 */
	public synchronized boolean userExists(String name) {
		if (indexOf(name) != -1)
			return true;
		return false;
	}

	/**
	 * Returns the IP address of the user with the given name
	 * 
	 * @return String containing the IP address of the user with the given name
	 */
	public synchronized String getIp(String name) {
		int index = indexOf(name);
		if (index >= 0)
			return users.get(index).getIp();

		return "User not found";
	}

	/**
	 * Returns the chat user with the given name
	 * 
	 * @return user the user with the given name
	 */
	public synchronized ChatUser<PlainMessage> getUser(String name) {
		return users.get(indexOf(name));
	}

	/**
	 * Returns the current number of users
	 * 
	 * @return int containing the number of users
	 */
	public synchronized int numberOfUsers() {
		return users.size();
	}

	/**
	 * Returns the names of the users as String array to send to client
	 * 
	 * @return String[] containing the names of the users
	 */
	public synchronized String[] getNameList() {
		String[] list = new String[numberOfUsers()];
		for (int i = 0; i < numberOfUsers(); i++)
			list[i] = users.get(i).getName();
		return list;
	}

	/**
	 * Returns the index of the user matching the given name
	 * 
	 * @param name
	 *            the name of the user to find
	 * @return int containing the index of the user, or -1 if not found
	 */
	private synchronized int indexOf(String name) {
		for (int i = 0; i < users.size(); i++)
			if (users.get(i).getName().equalsIgnoreCase(name))
				return i;

		return -1;
	}

	/**
	 * Returns the users as a String
	 * 
	 * @return String containing the users as a String
	 */
	@Override
	public synchronized String toString() {
		String s = "Current Users:<br/><hr/>";
		for (ChatUser<PlainMessage> u : users)
			s += u.getName() + "   - IP: " + u.getIp() + "<br/>";
		return s;

	}
}
