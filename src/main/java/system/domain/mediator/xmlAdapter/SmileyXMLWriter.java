package system.domain.mediator.xmlAdapter;

import java.io.FileWriter;
import java.io.IOException;

import system.domain.model.smiley.SmileyList;

/**
 * This class handles writing of the smiley.xml file
 */
public class SmileyXMLWriter extends FileWriter {

	/**
	 * Constructs the SmileyXMLWriter object with the given fileName
	 * 
	 * @param fileName
	 *            the path of the xml file containing smiley information
	 */
	public SmileyXMLWriter(String fileName) throws IOException {
		super(fileName);
	}

	/**
	 * Starts writing the smiley list to xml
	 */
	public void write() throws IOException {
		super.write(SmileyList.getInstance().toXml());
	}
}
