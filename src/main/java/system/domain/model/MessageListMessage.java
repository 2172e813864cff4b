package system.domain.model;

/**
 * This is a subclass of AbstractMessage with the Generic type MessageList.
 */
public class MessageListMessage extends AbstractMessage<MessageList> {

	private static final long serialVersionUID = -2599560866112120247L;

	/**
	 * Constructs the MessageListMessage with the given attributes.
	 * 
	 * @param sender
	 *            the public name of the ChatUser that sent the message
	 * @param receiver
	 *            the id of the ChatUser that the message should be sent to
	 * @param messageList
	 *            the list of messages to be sent to client / server
	 */
	public MessageListMessage(String sender, int receiver,
			MessageList messageList) {
		super(sender, receiver, messageList);
	}
}
