/*
 * Turns a phrase into numeric totals: each lowercased word is looked up in the static dictionary
 * or else transliterated, and every candidate spelling becomes a Word valued by the numbers of its
 * letters. The constructor fills the per-word variants, sorts them by value, builds every
 * one-variant-per-word combination, and then builds the set of distinct phrase totals, each step
 * reading the one before it. Until initDictionary runs, the dictionary is empty and every word is
 * transliterated. Phrases are compared only through their sets of totals.
 */
package welbemex.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import welbemex.ru_gr_translate.DictionaryLoader;
import welbemex.ru_gr_translit.TranslitRule;
import welbemex.utils.Printer;

public class ParsedPhrase {
	private static Map<String, List<String>> dictionary = new HashMap<String, List<String>>();
	
	List<List<Word>> possibleVariants;
	List<List<Word>> allCombinations;
	/**
	 * Holds distinct totals only: Sum equality ignores the text, so combinations with the same
	 * total keep a single entry.
	 */
	Set<Sum> allSums;
	String[] incomingWords;
	
	public static void testDictionary() {
		for (String word : dictionary.keySet()) {
			makeParsedPhrase(word);
		}
		Printer.println("Test finished");
		Printer.flush();
	}
	
	public static void initDictionary() {
		dictionary = DictionaryLoader.loadDictionary();
		Printer.println("Словарь загружен");
	}
	
	public static ParsedPhrase makeParsedPhrase(String incomingPhrase) {
		incomingPhrase = incomingPhrase.toLowerCase();
		// Splits on single spaces, so doubled spaces produce empty words. A phrase of only spaces
		// gives no words, and so no combinations.
		String[] incomingWords = incomingPhrase.split(" ");
		return new ParsedPhrase(incomingWords);
	}

	public ParsedPhrase(String[] incomingWords) {
		this.incomingWords = incomingWords;
		possibleVariants = new ArrayList<List<Word>>();
		for(int i = 0; i < incomingWords.length; i++) {
			String word = incomingWords[i];
			possibleVariants.add(parseIncomingWord(word));	
		}
		sortPossibleVariants();
		allCombinations = makeAllCombinations();		
		allSums = makeAllSums();
	}

	private void sortPossibleVariants() {
		for(List<Word> variants : possibleVariants) {
			Collections.sort(variants);
		}
	}

	/**
	 * Builds text like "3+5=8" with total 8 for each combination. HashSet.add keeps the Sum
	 * already present, so a later "2+6=8" is dropped and the first combination in list order
	 * supplies the text.
	 */
	private Set<Sum> makeAllSums() {
		Set<Sum> allSums = new HashSet<ParsedPhrase.Sum>();		
		for(List<Word> wordCombination : allCombinations) {
			StringBuilder builder = new StringBuilder();
			int combinationSum = 0;
			for(int i = 0, max = wordCombination.size(); i < max; i++) {
				Word word = wordCombination.get(i);
				builder.append(word.getSum());
				combinationSum += word.getSum();
				if (i != max - 1) {
					
					builder.append("+");
				}
			}
			
			builder.append("=");
			builder.append(combinationSum);
			allSums.add(new Sum(combinationSum, builder.toString()));
		}
		return allSums;
	}

	
	private List<List<Word>> makeAllCombinations() {
		List<List<Word>> allCombinations = new ArrayList<List<Word>>();
		if (!possibleVariants.isEmpty()) {
			fillCombinations(0, new ArrayList<Word>(), allCombinations);
		}
		return allCombinations;
	}

	/**
	 * Index i tries each variant of word i on a copy of the partial list and finishes a
	 * combination at the last word, so variant counts of 2 and 3 give 6 lists. An empty variant
	 * list at any position yields no combinations at all.
	 */
	private void fillCombinations(int i, List<Word> combination,
			List<List<Word>> allCombinations) {
		for (Word word : possibleVariants.get(i)) {
			List<Word> nextCombination = new ArrayList<Word>(combination);
			nextCombination.add(word);
			if (i == possibleVariants.size() - 1) {
				allCombinations.add(nextCombination);
			} else {
				fillCombinations(i + 1, nextCombination, allCombinations);
			}
		}
	}

	public void printVariants() {
		int i = 0;
		for (List<Word> variants: possibleVariants) {
				Printer.println("-------------------");
				// The variant lists follow incomingWords in the same order, so this counter names
				// the word each list belongs to.
				Printer.println(incomingWords[i++]);
				for(Word word : variants) {
					word.print();
				}
		}
	}
	
	/**
	 * Each candidate is parsed against the original word by a fresh GreekParser, and only its
	 * first result is kept. Candidates that parse to nothing vanish, so the returned list may be
	 * empty.
	 */
	private static List<Word> parseIncomingWord(String word) {
		List<String> translations = null;
		if (dictionary.containsKey(word)) {
			translations = dictionary.get(word);
		} else {
			translations = TranslitRule.makeTranslits(TranslitRule.parseWord(word));
		}
		
		ArrayList<Word> translatedWords = new ArrayList<Word>();

		for(String translation : translations) {
			List<Word> words = new GreekParser().parseWord(word, translation);
			if (!words.isEmpty()) {
				translatedWords.add(words.get(0));
			}
		}
		return translatedWords;
	}

	public static boolean testNullTransfig(ParsedPhrase prevParsedPhrase,
			ParsedPhrase parsedPhrase) {
		for (Sum sum : prevParsedPhrase.allSums) {
			if (parsedPhrase.allSums.contains(sum)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Builds every pair of totals, so 3 and 4 totals give 12 decompositions; the current phrase's
	 * Sum is passed to the constructor first.
	 */
	public static List<Decomposition> getAllCompositionsAsList(ParsedPhrase prevParsedPhrase,
			ParsedPhrase parsedPhrase) {
		List<Decomposition> allDecompositions = new ArrayList<Decomposition>();
		
		for (Sum prevSum : prevParsedPhrase.allSums) {
			for (Sum sum : parsedPhrase.allSums) {
				Decomposition decomp = new Decomposition(sum, prevSum);
				allDecompositions.add(decomp);
			}
		}
		
		return allDecompositions;
	}
	
	public static class Sum {
		final int sum;
		final String sumAsString;

		public Sum(int sum, String sumAsString) {
			this.sum = sum;
			this.sumAsString = sumAsString;
		}

		/**
		 * Hash and equality use only the number, so "3+5=8" and "2+6=8" are equal. allSums and the
		 * contains checks rely on this.
		 */
		@Override
        public int hashCode() {
	        final int prime = 31;
	        int result = 1;
	        result = prime * result + sum;
	        return result;
        }

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Sum other = (Sum) obj;
			if (sum == other.sum) {
				return true;
			}
			return false;
		}

		public int getSum() {
	        return sum;
        }

		public String getSumAsString() {
	        return sumAsString;
        }
	}

}
