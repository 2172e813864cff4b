package system.domain.model;

import java.io.Serializable;

/**
 * This class contains information about the plain HTML message sent to client /
 * server
 */
public class PlainHTMLMessage extends PlainMessage implements Serializable {

	private static final long serialVersionUID = 2874565255014558710L;

	private String fontName;
	private String fontColor;
	private int fontSize;

	/**
	 * Constructs the PlainHTMLMessage with the given attributes.
	 * 
	 * @param message
	 *            the message to send to client / server
	 * @param type
	 *            the type of message (online, offline, error, image, etc.)
	 * @param fontName
	 *            the name of the font to use for the message
	 * @param fontColor
	 *            the hex value of the color of the font
	 * @param fontSize
	 *            the size of the font
	 */
	public PlainHTMLMessage(String message, int type, String fontName,
			String fontColor, int fontSize) {
		super(message, type);
		this.fontName = fontName;
		this.fontColor = fontColor;
		this.fontSize = fontSize;
	}

	/**
	 * Constructs the PlainHTMLMessage with the given attributes.
	 * 
	 * @param header
	 *            the identifier of the user that sent the message (name / ip
	 *            address)
	 * @param message
	 *            the message to send to client / server
	 * @param type
	 *            the type of message (online, offline, error, image, etc.)
	 * @param fontName
	 *            the name of the font to use for the message
	 * @param fontColor
	 *            the hex value of the color of the font
	 * @param fontSize
	 *            the size of the font
	 */
	public PlainHTMLMessage(PlainMessage header, String message, int type,
			String fontName, String fontColor, int fontSize) {
		super(header, message, type);
		this.fontName = fontName;
		this.fontColor = fontColor;
		this.fontSize = fontSize;
	}

	/**
	 * Returns the name of the font used
	 * 
	 * @return String containing the name of the font used
	 */
	public String getFontName() {
		return fontName;
	}

	/**
	 * Returns the hex value of the color of the font
	 * 
	 * @return String containing hex value of the color of the font
	 */
	public String getFontColor() {
		return fontColor;
	}

	/**
	 * Returns the size of the font
	 * 
	 * @return int containing the size of the font
	 */
	public int getFontSize() {
		return fontSize;
	}

	/**
	 * Returns a HTML String representation of the message
	 * 
	 * @return String containing HTML representation of the message
	 */
	@Override
	public String toString() {
		return "<font size=\"" + fontSize + "\" face=\""
				+ escapeAttribute(fontName) + "\" color=\""
				+ escapeAttribute(fontColor) + "\">" + super.getMessage()
				+ "</font>";
	}

	public static String escapeAttribute(String value) {
		if (value == null)
			return null;
		return value.replace("&", "&amp;").replace("\"", "&quot;")
				.replace("'", "&#39;").replace("<", "&lt;")
				.replace(">", "&gt;");
	}
}
