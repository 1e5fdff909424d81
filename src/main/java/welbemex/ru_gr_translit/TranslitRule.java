/*
 * Transliterates a Cyrillic word into possible Greek spellings by rule matching. A static, ordered
 * list of anonymous rule subclasses maps a key of one or two letters to one or more Greek
 * alternatives, and overridden condition methods add context such as word start, a neighbouring
 * vowel or a final position. parseWord walks the word left to right, asks getRule for the first
 * rule whose condition holds at the current index, records that rule's alternatives and jumps
 * ahead by the key length. makeTranslits then joins every combination of those alternatives into
 * full spellings, so the order of the rule list decides which rule wins where conditions overlap.
 */
package welbemex.ru_gr_translit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract only so that each rule is created as an anonymous subclass; the base condition just
 * tests whether keyString starts at the index.
 */
public abstract class TranslitRule {
	/**
	 * The Cyrillic letters the rule consumes; its length is how far parseWord advances after a
	 * match, and subclasses read it in their own conditions.
	 */
	protected final String keyString;
	/**
	 * Greek alternatives for this position; each one is a separate possible output, so a list of
	 * two doubles the number of spellings.
	 */
	private final List<String> strings;

	public TranslitRule(String keyString, String word) {
		this.keyString = keyString;
		// One-element fixed-size list, so the rule has exactly one alternative.
		strings = Arrays.asList(word);
	}

	public TranslitRule(String keyString, String[] strings) {
		this.keyString = keyString;
		// Arrays.asList wraps the given array as a fixed-size list in array order, and that order
		// sets the order of makeTranslits' results.
		this.strings = Arrays.asList(strings);
	}
	
	public TranslitRule(String keyString ) {
		this.keyString = keyString;
		// No alternatives: parseWord consumes the key but adds nothing, which drops the letter
		// from the output.
		strings = Collections.<String> emptyList();
	}

	public String getKeyString() {
		return keyString;
	}

	/**
	 * Returns the rule's own list, which parseWord puts straight into its result.
	 */
	public List<String> getStrings() {
		return strings;
	}
	
	boolean condition(String word, int index){		
		// Needs 0 <= index <= word.length(); parseWord only passes indexes below the length.
		return word.substring(index).startsWith(keyString); 
	}

	private static String cleanTranslitWord(String word) {
		// ё is folded into е so the е rules handle it, and ъ is deleted because no rule has it as
		// a key; left in place, either letter would make getRule return null and parseWord return
		// an empty result.
		word = word.replace('ё', 'е');
		word = word.replaceAll("ъ", "");
		return word;
	}

	/**
	 * Order matters: getRule returns the first rule whose condition holds, so two-letter keys and
	 * context-specific rules come before the general rules they overlap.
	 */
	private static List<TranslitRule> rules = new ArrayList<TranslitRule>();
	static {
		// Plain one-to-one mappings that use the base condition.
		rules.add(new TranslitRule("а", "α") {});
		rules.add(new TranslitRule("б", "β") {});
		rules.add(new TranslitRule("в", "β") {});
		rules.add(new TranslitRule("г", "γ") {});
		rules.add(new TranslitRule("ж", "ζ") {});
		rules.add(new TranslitRule("й", "ι") {});
		rules.add(new TranslitRule("л", "λ") {});
		rules.add(new TranslitRule("м", "μ") {});
		rules.add(new TranslitRule("н", "ν") {});
		rules.add(new TranslitRule("п", "π") {});
		rules.add(new TranslitRule("р", "ρ") {});
		rules.add(new TranslitRule("у", "υ") {});
		rules.add(new TranslitRule("ф", "φ") {});
		rules.add(new TranslitRule("х", "χ") {});
		rules.add(new TranslitRule("ш", "σχ") {});
		 
		
		// Letters with two Greek alternatives; each occurrence doubles the number of results, for
		// example т gives both θ and τ.
		rules.add(new TranslitRule("и", new String[] { "ι", "υ" }) {});
		rules.add(new TranslitRule("о", new String[] { "ο", "ω" }) {});
		rules.add(new TranslitRule("т", new String[] {"θ","τ"}) {});
		rules.add(new TranslitRule("ы", new String[] {"ι","υ"}) {});
		rules.add(new TranslitRule("э", new String[] {"ε","η"}) {});
		rules.add(new TranslitRule("ц", new String[] {"θσ","τσ"}) {});
		rules.add(new TranslitRule("ч", new String[] {"θσχ","τσχ"}) {});
		rules.add(new TranslitRule("щ", new String[] {"σθσχ","στσχ"}) {});
		
		// Placed before the д and з rules so that дз is consumed as one unit and mapped to ζ.
		rules.add(new TranslitRule("дз", "ζ") {
		});
		rules.add(new TranslitRule("д", "δ") {

			@Override
			boolean condition(String word, int index) {
				// Refuses a д that starts дз, so that pair always reaches the two-letter rule.
				boolean dzCondition = word.substring(index).startsWith("дз");
				if (word.substring(index).startsWith(keyString) && !dzCondition) {
					return true;
				}
				return false;
			}
		});

		rules.add(new TranslitRule("з", "ϛ") {
			@Override
			boolean condition(String word, int index) {
				// Matches only the last letter of a word that ends in з but not in дз; because it
				// comes before the general з rule, it wins at that position.
				if (index == word.length() - 1 && !word.endsWith("дз") && word.endsWith("з")) {
					return true;
				}
				return false;
			}
		});
		rules.add(new TranslitRule("з", "ζ") {
			@Override
			boolean condition(String word, int index) {
				// True when the previous letter and this one together form дз.
				boolean dzCondition = false;
				if (index>0) {
					dzCondition = word.substring(index - 1).startsWith("дз");
				}
				// Repeats the final-з test so this rule and the previous one never both match the
				// same position.
				boolean zEndCondition = (index == word.length() - 1 && !word.endsWith("дз") && word.endsWith("з"));
				
				boolean zCondition = word.substring(index).startsWith(keyString);
				
				if (zCondition && !dzCondition && !zEndCondition) {
					return true;
				}
				return false;
			}
		});
		// An е at the start of a word or after a vowel becomes ιε or ιη; for example ае parses to
		// [[α],[ιε,ιη]] and yields αιε and αιη.
		rules.add(new TranslitRule("е", new String[] {"ιε","ιη"}) {

			/** Е  (Правило Iota:)**/
			@Override
			boolean condition(String word, int index) {
				boolean eInTheWordStart = index == 0 && word.startsWith(keyString);
				boolean eIsAfterVowel = false;
				if (index > 0) {
					String substring = word.substring(index - 1);
					// The vowel set я, и, ю, ы, а, о, э, у, е is written out again in the ь, ю and
					// я rules, so a change to it must be repeated in each of them.
					eIsAfterVowel = substring.startsWith("я") ||
									substring.startsWith("и") ||
									substring.startsWith("ю") ||
									substring.startsWith("ы") ||
									substring.startsWith("а") ||
									substring.startsWith("о") ||
									substring.startsWith("э") ||
									substring.startsWith("у") ||
									substring.startsWith("е");
				}
				boolean eCondition = word.substring(index).startsWith(keyString);
				
				if(eCondition && (eIsAfterVowel || eInTheWordStart)){
					return true;
				}
				return false; 
			}
			
		});
		
		// Complement of the previous rule: е after a consonant or ь; for example не gives νε and
		// νη.
		rules.add(new TranslitRule("е", new String[] {"ε","η"}) {

			/** Е  (Основное правило:)**/
			@Override
			boolean condition(String word, int index) {
				boolean eInTheWordStart = index == 0 && word.startsWith(keyString);
				boolean eIsAfterVowel = false;
				if (index > 0) {
					String substring = word.substring(index - 1);
					eIsAfterVowel = substring.startsWith("я") ||
									substring.startsWith("и") ||
									substring.startsWith("ю") ||
									substring.startsWith("ы") ||
									substring.startsWith("а") ||
									substring.startsWith("о") ||
									substring.startsWith("э") ||
									substring.startsWith("у") ||
									substring.startsWith("е");
				}
				boolean eCondition = word.substring(index).startsWith(keyString);
				
				if(eCondition && !eIsAfterVowel && !eInTheWordStart){
					return true;
				}
				return false; 
			}
			
		});
		
		// кс is read as a unit and becomes ξ; it comes before the к rule and both с rules.
		rules.add(new TranslitRule("кс", "ξ") {
		});
		rules.add(new TranslitRule("к", "κ") {
			@Override
			boolean condition(String word, int index) {
				// Refuses a к that starts кс, leaving the pair to the ξ rule.
				boolean ksCondition = word.substring(index).startsWith("кс");
				if (word.substring(index).startsWith(keyString) && !ksCondition) {
					return true;
				}
				return false;
			}
		});
		
		// Handles a final с, like the final з rule: it becomes the final sigma ς. It sits before the
		// σ rule, so it is tried first at the last index.
		rules.add(new TranslitRule("с", "ς") {
			@Override
			boolean condition(String word, int index) {
				if (index == word.length() - 1 && !word.endsWith("кс") && word.endsWith("с")) {
					return true;
				}
				return false;
			}
		});
		
		rules.add(new TranslitRule("с", "σ") {
			@Override
			boolean condition(String word, int index) {
				// Used to skip a с that follows к as part of кс.
				boolean ksCondition = false;
				if (index>0) {
					ksCondition = word.substring(index - 1).startsWith("кс");
				}
				boolean sEndCondition = (index == word.length() - 1 && !word.endsWith("кс") && word.endsWith("c"));
				
				boolean sCondition = word.substring(index).startsWith(keyString);
				
				if (sCondition && !ksCondition && !sEndCondition) {
					return true;
				}
				return false;
			}
		});

		// A ь before a vowel becomes ι; the index < length - 1 guard keeps the lookahead inside
		// the word, so a final ь never counts as before a vowel.
		rules.add(new TranslitRule("ь", "ι") {
			@Override
			boolean condition(String word, int index) {
				boolean softSignIsBeforeVowel = false;
				if (index < word.length() - 1) {
					String substring = word.substring(index + 1);
					softSignIsBeforeVowel = substring.startsWith("я") ||
											substring.startsWith("и") ||
											substring.startsWith("ю") ||
											substring.startsWith("ы") ||
											substring.startsWith("а") ||
											substring.startsWith("о") ||
											substring.startsWith("э") ||
											substring.startsWith("у") ||
											substring.startsWith("е");
				}
				if (word.substring(index).startsWith(keyString) && softSignIsBeforeVowel) {
					return true;
				}
				return false;
			}
		});
		
		
		// Any other ь, including a final one, is consumed with no output; for example ель gives
		// ιελ and ιηλ.
		rules.add(new TranslitRule("ь") {
			@Override
			boolean condition(String word, int index) {
				boolean softSignIsBeforeVowel = false;
				if (index < word.length() - 1) {
					String substring = word.substring(index + 1);
					softSignIsBeforeVowel = substring.startsWith("я") ||
											substring.startsWith("и") ||
											substring.startsWith("ю") ||
											substring.startsWith("ы") ||
											substring.startsWith("а") ||
											substring.startsWith("о") ||
											substring.startsWith("э") ||
											substring.startsWith("у") ||
											substring.startsWith("е");
				}
				if (word.substring(index).startsWith(keyString) && !softSignIsBeforeVowel) {
					return true;
				}
				return false;
			}
		});
		
		// A ю at the start of a word or after a vowel becomes γιυ, otherwise the next rule gives
		// υ; for example аю yields αγιυ and кю yields κυ.
		rules.add(new TranslitRule("ю", "γιυ") {
			/** ІУ **/
			@Override
			boolean condition(String word, int index) {
				boolean uIsAfterVowel = false;
				if (index > 0) {
					String substring = word.substring(index - 1);
					uIsAfterVowel = substring.startsWith("я") ||
									substring.startsWith("и") ||
									substring.startsWith("ю") ||
									substring.startsWith("ы") ||
									substring.startsWith("а") ||
									substring.startsWith("о") ||
									substring.startsWith("э") ||
									substring.startsWith("у") ||
									substring.startsWith("е");
				}
				boolean uInTheStartOfWord = index == 0 && word.startsWith(keyString);
				if (word.substring(index).startsWith(keyString) && (uIsAfterVowel || uInTheStartOfWord)) {
					return true;
				}
				return false;
			}
		});
		
		rules.add(new TranslitRule("ю", "υ") {

			/** У  (Правило U:)**/
			@Override
			boolean condition(String word, int index) {
				boolean uIsAfterVowel = false;
				if (index > 0) {
					String substring = word.substring(index - 1);
					uIsAfterVowel = substring.startsWith("я") ||
									substring.startsWith("и") ||
									substring.startsWith("ю") ||
									substring.startsWith("ы") ||
									substring.startsWith("а") ||
									substring.startsWith("о") ||
									substring.startsWith("э") ||
									substring.startsWith("у") ||
									substring.startsWith("е");
				}
				boolean uInTheStartOfWord = index == 0 && word.startsWith(keyString);
				if (word.substring(index).startsWith(keyString) && !uIsAfterVowel && !uInTheStartOfWord) {
					return true;
				}
				return false;
			}
			
		});
		
		// я follows the same split, για at the start or after a vowel and α otherwise; for example
		// зая yields ζαγια, and мяч yields μαθσχ and ματσχ.
		rules.add(new TranslitRule("я", "για") {
			@Override
			boolean condition(String word, int index) {
				boolean iaIsAfterVowel = false;
				if (index > 0) {
					String substring = word.substring(index - 1);
					iaIsAfterVowel = substring.startsWith("я") ||
									substring.startsWith("и") ||
									substring.startsWith("ю") ||
									substring.startsWith("ы") ||
									substring.startsWith("а") ||
									substring.startsWith("о") ||
									substring.startsWith("э") ||
									substring.startsWith("у") ||
									substring.startsWith("е");
				}
				boolean iaInTheStartOfWord = index == 0 && word.startsWith(keyString);
				if (word.substring(index).startsWith(keyString) && (iaIsAfterVowel || iaInTheStartOfWord)) {
					return true;
				}
				return false;
			}
		});
		
		rules.add(new TranslitRule("я", "α") {
			@Override
			boolean condition(String word, int index) {
				boolean iaIsAfterVowel = false;
				if (index > 0) {
					String substring = word.substring(index - 1);
					iaIsAfterVowel = substring.startsWith("я") ||
									substring.startsWith("и") ||
									substring.startsWith("ю") ||
									substring.startsWith("ы") ||
									substring.startsWith("а") ||
									substring.startsWith("о") ||
									substring.startsWith("э") ||
									substring.startsWith("у") ||
									substring.startsWith("е");
				}
				boolean iaInTheStartOfWord = index == 0 && word.startsWith(keyString);
				if (word.substring(index).startsWith(keyString) && !iaIsAfterVowel && !iaInTheStartOfWord) {
					return true;
				}
				return false;
			}
		});
		
		
	}

	/**
	 * Prints the parsed alternatives and the joined spellings for a fixed list of sample letters
	 * and words.
	 */
	public static void main(String[] args) {
		String[] testWords = new String[] {"а", "б", "в", "г", "ж", "й", "л", "м", "н", "п", "р", "у", "ф", "х", "ш","и", "о", "т", "ы", "э", "ц", "ч", "щ", "дз", "д", "ае", "е", "не", "дз", "з", "зк", "кс", "к", "кс", "с", "са", "ьа", "ь", "ьм", "аю","ю", "кю", "ая","я","кя","арбуз", "банан", "вишня", "груша", "жимолость", "йод", "лимон", "мандарин", "нектарин", "папайя", "ранетка", "улитка", "фасоль", "хрящик", "шушлики", "ирис", "омела", "тамтам", "ыыыы", "элеутерококк", "цапля", "чукча", "щастье", "дом", "гудзон", "метель", "ель", "раен", "зебра", "мороз", "ксенофобия", "космос", "волос", "носок", "нокс", "ночь", "коньяк", "броньн","юла","мюла","аюдак","ярбуз","зая","мяч" };
		for (int i = 0; i < testWords.length; i++) {
			String testWord = testWords[i];
			testWord = cleanTranslitWord(testWord);
			System.out.println(testWord + " => " + parseWord(testWord));
			System.out.println(testWord + " => " + makeTranslits(parseWord(testWord)));
			
		}

	}

	/**
	 * Builds every spelling as the Cartesian product of the per-position alternatives, extending
	 * each prefix with each next token; for example тот parses to [[θ,τ],[ο,ω],[θ,τ]], giving
	 * 2*2*2 = 8 results starting θοθ, θοτ, θωθ. An empty parse, including one where no rule
	 * matched, yields an empty list.
	 */
	public static List<String> makeTranslits(List<List<String>> parsedWord) {
		if (parsedWord.isEmpty()) {
			return Collections.emptyList();
		}
		// With a single position this rule list itself is returned, not a new list.
		List<String> prevStep = parsedWord.get(0);
		for (int i = 1; i < parsedWord.size(); i++) {
			List<String> nextStep = new ArrayList<String>();
			for (String prefix : prevStep) {
				for (String nextToken : parsedWord.get(i)) {
					nextStep.add(prefix + nextToken);
				}
			}
			prevStep = nextStep;
		}
		return prevStep;
	}

	public static List<List<String>> parseWord(String word) {
		word = cleanTranslitWord(word);
		
		List<List<String>> parsedWord = new ArrayList<List<String>>();
		// Starts at 0 and is only added after each pass; every key has at least one letter, so the
		// loop always advances.
		int recentShift = 0;
		for (int i = 0; i < word.length(); i += recentShift) {
			TranslitRule rule = getRule(word, i);
			// A single unmatched letter, such as an uppercase or Latin one, discards the whole
			// parse.
			if(rule == null){
				return Collections.emptyList(); 
			}
			// Rules with no alternatives are skipped here, so the result holds one entry per
			// letter group that produces output.
			if (!rule.getStrings().isEmpty()) {				
				parsedWord.add(rule.getStrings());				
			}
			
			recentShift = rule.getKeyString().length();							
		}
		return parsedWord;
	}

	/**
	 * Linear scan over the rules in list order; returns null when none applies.
	 */
	private static TranslitRule getRule(String word, int index) {
		Iterator<TranslitRule> iterator = rules.iterator();
		while (iterator.hasNext()) {
			TranslitRule rule = iterator.next();
			if (rule.condition(word, index)) {
				return rule;
			}
		}
		return null;
	}

}
