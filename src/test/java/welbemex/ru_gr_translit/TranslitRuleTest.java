package welbemex.ru_gr_translit;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TranslitRuleTest {

	@Test
	public void conditionalRules() {
		// дз and кс are read as one letter; a lone д and к keep their own.
		assertEquals("[[γ], [υ], [ζ], [ο, ω], [ν]]", TranslitRule.parseWord("гудзон").toString());
		assertEquals(Arrays.asList("νοξ", "νωξ"), TranslitRule.makeTranslits(TranslitRule.parseWord("нокс")));
		assertEquals("[[δ], [ο, ω], [κ]]", TranslitRule.parseWord("док").toString());
		// е is iotated at the start and after a vowel only.
		assertEquals("[[ιε, ιη], [λ]]", TranslitRule.parseWord("ель").toString());
		assertEquals("[[ρ], [α], [ιε, ιη], [ν]]", TranslitRule.parseWord("раен").toString());
		assertEquals("[[μ], [ε, η], [θ, τ], [ε, η], [λ]]", TranslitRule.parseWord("метель").toString());
		// ь before a vowel is ι, elsewhere it is dropped.
		assertEquals(Arrays.asList("κονιακ", "κωνιακ"), TranslitRule.makeTranslits(TranslitRule.parseWord("коньяк")));
		// ю and я take γι at the start and after a vowel.
		assertEquals(Arrays.asList("γιυλα"), TranslitRule.makeTranslits(TranslitRule.parseWord("юла")));
		assertEquals(Arrays.asList("μυλα"), TranslitRule.makeTranslits(TranslitRule.parseWord("мюла")));
		assertEquals(Arrays.asList("ζαγια"), TranslitRule.makeTranslits(TranslitRule.parseWord("зая")));
		assertEquals(Arrays.asList("μαθσχ", "ματσχ"), TranslitRule.makeTranslits(TranslitRule.parseWord("мяч")));
	}
}
