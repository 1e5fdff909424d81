/*
 * Checks that TranslitParser keeps one sum for each way a word splits into letters, and that
 * Parser.testNullTransfig compares two parsed words.
 */
package welbemex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import welbemex.trash.TranslitParser;

public class ParserTest {

	@Test
	public void everySegmentationIsSummedAndCompared() {
		TranslitParser st = new TranslitParser(Items.TRANSLIT_LETTERS);
		st.parseWord("ст");
		// стигма, сигма + тэта, сигма + тау
		assertEquals(Arrays.asList(6, 209, 500), st.getSumList());
		TranslitParser f = new TranslitParser(Items.TRANSLIT_LETTERS);
		f.parseWord("ф");
		// The sums 6 and 500 appear in the list for "ст" as well.
		assertEquals(Arrays.asList(6, 500), f.getSumList());
		TranslitParser a = new TranslitParser(Items.TRANSLIT_LETTERS);
		a.parseWord("а");
		// The two lists share 6 and 500 and the check holds; with the list for «а» it is false.
		assertTrue(Parser.testNullTransfig(st, f));
		assertFalse(Parser.testNullTransfig(st, a));
	}
}
