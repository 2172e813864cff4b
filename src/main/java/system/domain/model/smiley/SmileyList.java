package system.domain.model.smiley;

import java.util.Iterator;

import utility.collection.LinkedSortedSet_v2.LinkedSortedSet;

/**
 * This class contains the list of Smiley objects used in the chat application
 */
public class SmileyList {

	private static final String PATH = "http://smileys.example/src/images/smiley/";
	private static SmileyList instance;
	private LinkedSortedSet<Smiley> list;

	/**
	 * The empty constructor to ensure Singleton pattern
	 */
	private SmileyList() {
		list = new LinkedSortedSet<Smiley>();
	}

	/**
	 * Returns the instance of the SmileyList
	 * 
	 * @return SmileyList containing the instance of the SmileyList
	 */
	public static synchronized SmileyList getInstance() {
		if (instance == null)
			instance = new SmileyList();

		return instance;
	}

	/**
	 * Adds the given Smiley to the list
	 * 
	 * @param smiley
	 *            the smiley to add to the list
	 */
	public synchronized void addSmiley(Smiley smiley) {
		list.add(smiley);
	}

	/**
	 * Adds a new Smiley to the list
	 * 
	 * @param shortCut
	 *            the short cut for the smiley
	 * @param URL
	 *            the URL of the smileys image
	 * @param hidden
	 *            whether this smiley should be displayed or hidden
	 */
	public synchronized void addSmiley(String shortCut, String URL, boolean hidden) {
		list.add(new Smiley(shortCut, URL, hidden));
	}

	/**
	 * Returns the smiley with the corresponding short cut
	 * 
	 * @param shortCut
	 *            the short cut of the smiley to get
	 * 
	 * @return Smiley containing the smiley with the corresponding short cut,
	 *         or null if none matches
	 */
	public synchronized Smiley getSmiley(String shortCut) {
		Iterator<Smiley> it = list.iterator();
		while (it.hasNext()) {
			Smiley s = it.next();
			if (s.getShortCut().equals(shortCut))
				return s;
		}
		return null;
	}

	/**
	 * Returns the URL of the Smiley object containing the corresponding short
	 * cut
	 * 
	 * @param shortCut
	 *            the short cut of the URL to get
	 * 
	 * @return String containing the URL of the smiley with the corresponding
	 *         short cut
	 */
	public synchronized String getURL(String shortCut) {
		return getSmiley(shortCut).getURL();
	}

	/**
	 * Returns the Smiley list
	 * 
	 * @return LinkedSortedSet containing Smiley objects
	 */
	public synchronized LinkedSortedSet<Smiley> getList() {
		return list;
	}

	/**
	 * Returns the number of Smiley objects in the list
	 * 
	 * @return int containing the number of Smiley objects in the list
	 */
	public synchronized int size() {
		return list.size();
	}

	/**
	 * Generates the String containing the xml representation of the Smiley
	 * List
	 * 
	 * @return String containing the xml representation of the Smiley List
	 */
	public String toXml() {
		Iterator<Smiley> it = list.iterator();
		String s = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" +
				"<SmileyList>";
		while (it.hasNext()) {
			s += it.next().toXml();
		}
		s += "</SmileyList>";
		return s;
	}
}
