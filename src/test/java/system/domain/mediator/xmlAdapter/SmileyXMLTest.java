/*
 * Writes a smiley file to a temporary file, reads it into the shared SmileyList, writes the list
 * to a second temporary file and compares the two texts.
 */
package system.domain.mediator.xmlAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import system.domain.model.smiley.SmileyList;

public class SmileyXMLTest {

	@Test
	public void theWrittenSmileyFileReadsBackAsItWas() throws Exception {
		String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><SmileyList>"
				+ "<smiley><shortCut>:)</shortCut><URL>http://s.example/smile.gif</URL><hidden>false</hidden></smiley>"
				+ "<smiley><shortCut>;)</shortCut><URL>http://s.example/wink.gif</URL><hidden>true</hidden></smiley>"
				+ "</SmileyList>";
		File in = File.createTempFile("smiley", ".xml");
		File out = File.createTempFile("smiley", ".xml");
		Files.writeString(in.toPath(), xml);

		new SmileyXMLReader(in.getPath()).read();
		// The test expects reading to leave exactly the file's two smileys in the shared list.
		assertEquals(2, SmileyList.getInstance().size());
		assertTrue(SmileyList.getInstance().getSmiley(";)").isHidden());
		try (SmileyXMLWriter writer = new SmileyXMLWriter(out.getPath())) {
			writer.write();
		}
		// Equal text means the writer keeps the declaration, element order and hidden flags byte
		// for byte.
		assertEquals(xml, Files.readString(out.toPath()));
		in.delete();
		out.delete();
	}
}
