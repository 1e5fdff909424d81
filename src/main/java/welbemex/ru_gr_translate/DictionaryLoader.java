/*
 * Loads a Russian-to-Greek word list from a classpath text resource into a map sorted by the
 * Russian word. loadDictionary reads lines of the form word:alt1,alt2 and passes every word
 * through cleanWord, which applies a table of regex replacements. The replacements remove spaces
 * and some punctuation, and fold accented Greek vowels and final ς into their plain forms. main
 * prints each loaded entry.
 */
package welbemex.ru_gr_translate;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import welbemex.utils.Printer;

public class DictionaryLoader {

	
	
	public static void main(String[] args) {
		Map<String, List<String>> dictionary = loadDictionary();
		for (Map.Entry<String, List<String>> entry : dictionary.entrySet()) {
			Printer.println(entry.toString());
		}
		System.out.println(Printer.getText());
	}

	/**
	 * Keys are regular expressions handed to replaceAll, which is why ?, !, |, (, ) and + are
	 * escaped; HashMap iteration gives the replacements no fixed order.
	 */
	static Map<String, String> replacements = new HashMap<>();
	static {
		replacements.put(" ", "");
		replacements.put("-","");
		replacements.put("\\?\\?\\?", "");
		replacements.put("'", "");
		replacements.put("\\!", "");
		replacements.put("\\|", "");
		replacements.put("\\(", "");
		replacements.put("\\)", "");
		replacements.put("\\+", "");
		
		replacements.put("ά", "α");
		replacements.put("ή", "η");
		replacements.put("ί","ι");
		replacements.put("ς","σ");
		replacements.put("ώ","ω");
		replacements.put("έ","ε");
		replacements.put("ό","ο");
		replacements.put("ύ","υ");
		replacements.put("ϊ","ι");
		replacements.put("ϋ","υ");
		replacements.put("ΐ","ι");
		
		
	}
	
	public static Map<String, List<String>> loadDictionary() {
		Map<String, List<String>> dictionary = new TreeMap<String, List<String>>();
		
		BufferedReader reader;
		try (InputStream resourceAsStream = DictionaryLoader.class.getResourceAsStream("/welbemex/ru_gr_translate/PreparedWords.txt")) {
			assert resourceAsStream != null;
			reader = new BufferedReader(new InputStreamReader(resourceAsStream, "UTF-8"));
			String newLine;
			while ((newLine = reader.readLine()) != null) {
				Printer.println(newLine);
				// Each line must contain a colon; with none, indexOf returns -1 and substring(0,
				// -1) throws.
				int indexOfColon = newLine.indexOf(":");
				String russianWord = newLine.substring(0, indexOfColon);
				russianWord = cleanWord(russianWord);
				// Text after the first colon is split on commas, so "дом:σπίτι, οίκος" gives дом
				// mapped to [σπιτι, οικοσ] once cleaned.
				String[] greekWords = newLine.substring(indexOfColon + 1).split(",");
				for (int i = 0; i < greekWords.length; i++) {
					greekWords[i] = cleanWord(greekWords[i]);
				}
				// A repeated Russian word replaces the earlier entry, and the TreeMap keeps keys
				// in sorted order.
				dictionary.put(russianWord, Arrays.asList(greekWords));
			}
			reader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return dictionary;
	}

	private static String cleanWord(String word) {
		for (Map.Entry<String, String> entry: replacements.entrySet()){
			// Each key is applied as a regex over the whole word; for example " καλός" loses the
			// space, ό becomes ο and ς becomes σ, giving καλοσ.
			word = word.replaceAll(entry.getKey(), entry.getValue());
		}
		
		return word;
	}

	
	
	
}
