package system.domain.mediator.xmlAdapter;

import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import system.domain.model.smiley.SmileyList;

/**
 * This class handles reading of the smiley.xml file and inserting necessary
 * information about smileys to the server smiley list
 */
public class SmileyXMLReader extends DefaultHandler {

	private String fileName;
	private String inputString;
	private String shortCut;
	private String URL;
	private boolean hidden;

	/**
	 * Constructs the SmileyXMLReader object with the given fileName
	 * 
	 * @param fileName
	 *            the path of the xml file containing smiley information
	 */
	public SmileyXMLReader(String fileName) throws Exception {
		this.fileName = fileName;
	}

	/**
	 * Starts reading the file
	 */
	public void read() throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// external entities are not needed for the smiley file
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser p = factory.newSAXParser();
		p.parse(new File(fileName), this);
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		inputString = "";

		if (qName.equalsIgnoreCase("smiley")) {
			shortCut = "";
			URL = "";
			hidden = false;
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (qName.equals("shortCut"))
			shortCut = inputString;
		else if (qName.equals("URL"))
			URL = inputString;
		else if (qName.equals("hidden"))
			hidden = Boolean.parseBoolean(inputString);
		else if (qName.equals("smiley"))
			SmileyList.getInstance().addSmiley(shortCut, URL, hidden);
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		String s = new String(ch, start, length);
		inputString += s;
	}
}
