package system.domain.model;

import java.io.Serializable;

/**
 * This is a subclass of AbstractMessage with the Generic type PlainMessage.
 */
public class PlainMessageMessage extends AbstractMessage<PlainMessage> implements Serializable
{

	private static final long serialVersionUID = -2588068156813657969L;

	/**
	 * Constructs the PlainMessageMessage with the given attributes.
	 * 
	 * @param sender
	 *            the public name of the ChatUser that sent the message
	 * @param receiver
	 *            the id of the ChatUser that the message should be sent to
	 * @param plainMessage
	 *            the PlainMessage to be sent to client / server
	 */
	public PlainMessageMessage(String sender, int receiver, PlainMessage plainMessage)
	{
		super(sender, receiver, plainMessage);
	}
}
