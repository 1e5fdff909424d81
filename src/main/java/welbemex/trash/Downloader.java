/*
 * Downloads a web page for every word in a local list and stores each page in its own file. main
 * reads the list one trimmed line at a time, recreates a file named after that word in the
 * dictionary directory, and hands the open stream to getTranslation, which writes the fetched page
 * into it. Progress lines go into Printer's shared text buffer, not straight to the console.
 */
package welbemex.trash;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import welbemex.utils.Printer;

public class Downloader
{
	public static void main(String[] args) throws Exception
	{
		File dictionary = new File("C:\\tools\\workspace\\transfa_HS\\exceptionedWords");
		Scanner sc = new Scanner(new BufferedInputStream(new FileInputStream(dictionary)));
		File mainDir = new File("C:\\tools\\workspace\\transfa_HS\\dictionary");
		long startTime = System.currentTimeMillis();
		// Fixed estimate of the list length, used only for the remaining-time figure; the actual
		// list length is never counted.
		int totalWordsCount = 93000;
		int index = 1;
		while(sc.hasNextLine()) {
			String nextLine = sc.nextLine().trim();
			File wordFile = new File(mainDir, nextLine);
			Printer.println("" + index + ". " + nextLine);
			// Any file left by an earlier run for this word is replaced, so a rerun overwrites
			// rather than appends.
			wordFile.delete();
			wordFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(wordFile);
			// A failed fetch is only logged inside getTranslation, so the word keeps an empty or
			// partial file and the loop moves on.
			getTranslation(nextLine, fos);
			fos.close();
			// report progress and estimated remaining time every 100 words
			if(index % 100 == 0) {
				long currentTime = System.currentTimeMillis();
				// index counts the words done; e.g. 50000 ms at index 100 gives 0.5 s per word and
				// (93000 - 100) * 0.5 / 60 ≈ 774 minutes left.
				double secPerWord = (currentTime - startTime) / (1000.0 * index);
				Printer.println("Words processed: " + index + ", " + secPerWord + " seconds per word, estimated time " + 
				((totalWordsCount - index)*secPerWord/60.0) + " minutes");
			}
			index++;
		}
		
	}
	
	/**
	 * Both reading and writing use the platform default charset; closing the writer also closes
	 * the caller's stream.
	 */
	private static void getTranslation(String word, FileOutputStream fos)
	{
		String line = "";
		try
		{
			// The word goes into the query string URL-encoded as UTF-8.
			URL url = new URL("http://www.greeklanguage.ru/index.php?option=com_lingvokit&task=searchlexeme&search=" + URLEncoder.encode(word, "UTF-8") + "&direction=undefined");
			BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));		
			BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(fos));
			// readLine drops line terminators, so the whole page is stored as a single line.
			while((line = reader.readLine()) != null) {
				wr.write(line);
			}
			reader.close();
			wr.close();
		} catch(MalformedURLException e)
		{
			e.printStackTrace();
		} catch(IOException e)
		{
			e.printStackTrace();
		}

	}
}
