package system.domain.model.smiley;

import system.domain.model.PlainHTMLMessage;

/**
 * This class contains information about a specific smiley
 */
public class Smiley implements Comparable<Smiley> {

	private String shortCut;
	private String URL;
	private boolean hidden;

	/**
	 * Constructs a Smiley object with the given attributes
	 * 
	 * @param shortCut
	 *            the short cut for the smiley
	 * @param URL
	 *            the URL of the smileys image
	 * @param hidden
	 *            whether this smiley should be displayed or hidden
	 */
	public Smiley(String shortCut, String URL, boolean hidden) {
		this.shortCut = shortCut;
		this.URL = URL;
		this.hidden = hidden;
	}

	/**
	 * Returns the short cut of this Smiley object
	 * 
	 * @return String containing the short cut
	 */
	public String getShortCut() {
		return shortCut;
	}

	/**
	 * Sets the short cut of this Smiley object
	 * 
	 * @param shortCut
	 *            String containing the new short cut
	 */
	public void setShortCut(String shortCut) {
		this.shortCut = shortCut;
	}

	/**
	 * Returns the URL of this Smiley object
	 * 
	 * @return String containing the URL
	 */
	public String getURL() {
		return URL;
	}

	/**
	 * Sets the URL of this Smiley object
	 * 
	 * @param URL
	 *            String containing the new URL
	 */
	public void setURL(String URL) {
		this.URL = URL;
	}

	/**
	 * Returns whether this Smiley object is hidden
	 * 
	 * @return whether this Smiley object is hidden
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Hides / show the this Smiley object
	 * 
	 * @param hidden
	 *            true = hide / false = show
	 */
	public void hide(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * Generates the String containing the xml representation of the Smiley
	 * object
	 * 
	 * @return String containing the xml representation of the Smiley object
	 */
	public String toXml() {
		return "<smiley><shortCut>" + PlainHTMLMessage.escapeAttribute(shortCut) + "</shortCut>" +
				"<URL>" + PlainHTMLMessage.escapeAttribute(URL) + "</URL>" + "<hidden>" + hidden
				+ "</hidden>" + "</smiley>";
	}

	@Override
	public int compareTo(Smiley o) {
		return shortCut.compareTo(o.getShortCut());
	}
}
