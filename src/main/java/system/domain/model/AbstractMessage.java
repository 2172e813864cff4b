package system.domain.model;

import java.io.Serializable;

/**
 * A message from a sender to a receiver with content of the type T.
 */
public abstract class AbstractMessage<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sender;
	private int receiver;
	private T content;

	/**
	 * @param sender
	 *            the public name of the ChatUser that sent the message
	 * @param receiver
	 *            the id of the ChatUser that the message should be sent to
	 * @param content
	 *            what the message carries
	 */
	public AbstractMessage(String sender, int receiver, T content) {
		this.sender = sender;
		this.receiver = receiver;
		this.content = content;
	}
}
