/*
 * Loads the shipped dictionary and checks that its Greek entries are stored without accents and
 * with σ in place of the final ς, as in οικοσ for οίκος.
 */
package welbemex.ru_gr_translate;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DictionaryLoaderTest {

	@Test
	public void shippedDictionaryFoldsAccentsAndFinalSigma() {
		Map<String, List<String>> dictionary = DictionaryLoader.loadDictionary();
		assertEquals(Arrays.asList("σπιτι", "οικοσ"), dictionary.get("дом"));
		assertEquals(Arrays.asList("νερο", "υδωρ"), dictionary.get("вода"));
	}
}
