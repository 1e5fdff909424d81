/*
 * Builds a word list from a directory of saved HTML pages, one output line per page. main rebuilds
 * PreparedWords.txt, and for each file writes its name without the extension, a colon, and the
 * translations found in it. getTranslationsFromFile pulls out every piece of text between the
 * prefix and postfix markers, lowercased and without repeats in first-seen order. getTranslations
 * joins that list with commas. Each line is also appended to Printer's shared buffer.
 */
package welbemex.trash;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import welbemex.utils.Printer;

public class Separator
{
	/**
	 * These two markers enclose one translation in the page markup; extraction depends on the
	 * exact spelling of both.
	 */
	static String prefix = "<span style=\"color:green\"><b>";
	static String postfix = "</b></span>";
	
	public static void main(String[] args)
	{
		File wordsDir = new File("C:\\tools\\workspace\\transfa_HS\\words");
		File[] fileList = wordsDir.listFiles();
		File preparedWords = new File("C:\\tools\\workspace\\transfa_HS\\PreparedWords.txt");
		preparedWords.delete();
		try
		{
			preparedWords.createNewFile();
		} catch(IOException e)
		{
			e.printStackTrace();
		}
		BufferedWriter wr = null;
		try
		{
			wr = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(preparedWords)));
		} catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}
		for(int i = 0; i < fileList.length; i++) {
			File processedFile = fileList[i];
			StringBuilder builder = new StringBuilder();
			// strip the ".html" extension from the file name
			builder.append(processedFile.getName().substring(0, processedFile.getName().length() - 5));
			// For a file "дом.html" holding "House" and "home", the line written is
			// "дом:house,home".
			builder.append(":");
			builder.append(getTranslations(processedFile));
			builder.append("\n");
			Printer.print("" + i + ". " + builder.toString());
			try
			{
				wr.append(builder.toString());
			} catch(IOException e)
			{
				e.printStackTrace();
			}
			
		}
		try
		{
			wr.close();
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * A comma goes between items but not after the last; a page with no markers yields an empty
	 * string, giving a line like "дом:".
	 */
	private static String getTranslations(File processedFile)
	{
		StringBuilder builder = new StringBuilder();
		List<String> translations = getTranslationsFromFile(processedFile);
		int end = translations.size();
		for(int i = 0; i < end; i++) {
			builder.append(translations.get(i));
			if(i != end - 1) builder.append(",");
		}
		return builder.toString();
	}
	
	private static List<String> getTranslationsFromFile(File processedFile)
	{
		ArrayList<String> translations = new ArrayList<String>(); 
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(processedFile)));
			String line;
			while ((line = reader.readLine()) != null) {
				// Each line is scanned on its own, so a marker pair split across two lines is not
				// found.
				while(line.indexOf(prefix) != -1) {
					int start = line.indexOf(prefix);
					// The postfix is searched only from the prefix position onward, so an earlier
					// closing tag on the line is ignored.
					int end = line.indexOf(postfix, start);
					String translation = line.substring(start + prefix.length(), end).toLowerCase();
					// The lowercased value is compared, so "House" and "house" count as one
					// translation.
					if(!translations.contains(translation))
						translations.add(translation);
					// Cutting at the postfix makes the next search begin after the current match.
					line = line.substring(end);
				}
			}
			reader.close();
			return translations;
		} catch(FileNotFoundException e)
		{
			e.printStackTrace();
		} catch(IOException e)
		{
			e.printStackTrace();
		}
		// After a read failure the translations collected before the error are still returned.
		return translations;
	}
	
}
