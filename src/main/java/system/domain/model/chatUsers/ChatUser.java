package system.domain.model.chatUsers;

import utility.remoteObserverPattern.RemoteObserver;

/**
 * This class contains information about a chat user / client
 */
public class ChatUser<Message> {

	private String name;
	private String ip;
	private RemoteObserver<Message> observer;

	/**
	 * Constructs the ChatUser with the given attributes
	 * 
	 * @param name
	 *            the name of the user
	 * @param ip
	 *            the ip address of the user
	 * @param observer
	 *            the observer object linked to the user
	 */
	public ChatUser(String name, String ip, RemoteObserver<Message> observer) {
		this.name = name;
		this.ip = ip;
		this.observer = observer;
	}

	/**
	 * Returns the name of the user
	 * 
	 * @return String containing the name of the user
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the IP address of the user
	 * 
	 * @return String containing the IP address of the user
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * Returns a RemoteObserver containing information about the observer
	 * connected to the user
	 * 
	 * @return the observer connected to the user
	 */
	public RemoteObserver<Message> getObserver() {
		return observer;
	}

	/**
	 * Returns a string representation of the user
	 * 
	 * @return String containing string representation of the user
	 */
	@Override
	public String toString() {
		return "Name: " + name + " - IP address: " + ip;
	}

	/**
	 * Tests whether the parameter is equal to the calling object, that is, does
	 * the subject have the exact same IP, name and observer object
	 * 
	 * @param obj
	 *            the object to test for equality with the calling object
	 * @return boolean containing whether the parameter was equal to the calling
	 *         object
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ChatUser<?>))
			return false;

		ChatUser<?> other = (ChatUser<?>) obj;

		if (other.getObserver() == observer && other.getName().equalsIgnoreCase(name) &&
				other.getIp().equalsIgnoreCase(ip))
			return true;
		return false;
	}
}
