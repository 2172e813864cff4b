package system.domain.model;

import java.io.Serializable;

/**
 * This class contains information about the plain message sent to client /
 * server
 */
public class PlainMessage implements Serializable {

	private static final long serialVersionUID = -2196095959256691331L;

	// Message types
	public static final int ERROR = -100;
	public static final int ONLINE = 100;
	public static final int OFFLINE = -1;
	public static final int LOGOUT = 0;
	public static final int LOGIN = 204;
	public static final int REGULAR_MESSAGE = 1;
	public static final int COMMAND_MESSAGE = 2;
	public static final int HEADER = 3;
	public static final int IMAGE = 4;
	public static final int PRIVATE_MESSAGE = 5;
	public static final int ATTACHMENT = 6;
	public static final int GET_USER_LIST = 99;

	private PlainMessage header;
	private String message;
	private int type;
	private Object attachment;

	/**
	 * Constructs the PlainMessage with the given attributes.
	 * 
	 * @param message
	 *            the message to send to client / server
	 * @param type
	 *            the type of message (online, offline, error, image, etc.)
	 */
	public PlainMessage(String message, int type) {
		this.message = message;
		this.type = type;
	}

	/**
	 * Constructs the PlainMessage with the given attributes.
	 * 
	 * @param message
	 *            the message to send to client / server
	 * @param type
	 *            the type of message (online, offline, error, image, etc.)
	 * @param attachment
	 *            additional info (such as private message addressees)
	 */
	public PlainMessage(String message, int type, Object attachment) {
		this.message = message;
		this.type = type;
		this.attachment = attachment;
	}

	/**
	 * Constructs the PlainMessage with the given attributes.
	 * 
	 * @param header
	 *            the identifier of the user that sent the message (name / ip
	 *            address)
	 * @param message
	 *            the message to send to client / server
	 * @param type
	 *            the type of message (online, offline, error, image, etc.)
	 */
	public PlainMessage(PlainMessage header, String message, int type) {
		this.header = header;
		this.message = message;
		this.type = type;
	}

	/**
	 * Constructs the PlainMessage with the given attributes.
	 * 
	 * @param header
	 *            the identifier of the user that sent the message (name / ip
	 *            address)
	 * @param message
	 *            the message to send to client / server
	 * @param type
	 *            the type of message (online, offline, error, image, etc.)
	 * @param attachment
	 *            additional info (such as private message addressees)
	 */
	public PlainMessage(PlainMessage header, String message, int type,
			Object attachment) {
		this.header = header;
		this.message = message;
		this.type = type;
		this.attachment = attachment;
	}

	/**
	 * Sets the type of message to new type
	 * 
	 * @param newType
	 *            the new type of the message
	 */
	public void changeType(int newType) {
		this.type = newType;
	}

	/**
	 * Returns the type of the message
	 * 
	 * @return int containing the type of the message
	 */
	public int type() {
		return type;
	}

	/**
	 * Sets the attachment of the PlainMessage
	 * 
	 * @param attachment
	 *            an additional object value to attach to the PlainMessage
	 */
	public void setAttachment(Object attachment) {
		this.attachment = attachment;
	}

	/**
	 * Returns the attachment of the PlainMessage
	 * 
	 * @return Object containing the attachment of the PlainMessage
	 */
	public Object getAttachment() {
		return attachment;
	}

	/**
	 * Sets the header of the PlainMessage (usually public name or ip address)
	 * 
	 * @param header
	 *            PlainMessage containing the header
	 */
	public void setHeader(PlainMessage header) {
		this.header = header;
	}

	/**
	 * Tests whether the PlainMessage contains a header
	 * 
	 * @return boolean whether the PlainMessage contains a header
	 */
	public boolean hasHeader() {
		if (header != null)
			return true;
		return false;
	}

	/**
	 * Gets the header of the PlainMessage (usually public name or ip address)
	 * 
	 * @return PlainMessage containing the header
	 */
	public PlainMessage getHeader() {
		return header;
	}

	/**
	 * Gets the message as a String
	 * 
	 * @return String containing the message as a String
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the message to newMessage
	 * 
	 * @param newMessage
	 *            a String containing the new message
	 */
	public void setMessage(String newMessage) {
		this.message = newMessage;
	}

	/**
	 * Returns a String representation of the message
	 * 
	 * @return String containing String representation of the message
	 */
	@Override
	public String toString() {
		return message;
	}
}
