/*
 * Checks the two-step dictionary build end to end. Downloader fetches one page per listed word
 * from a local HTTP server, and Separator turns the saved pages into word:translations lines. The
 * server and both programs run as separate java processes with the temporary folder as their
 * working folder. Between the two steps the test moves the pages by hand.
 */
package welbemex.trash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs Downloader against the dictionary site stand-in, then Separator on the saved pages, each in
 * a process of its own in a temporary working folder, where the Windows names are plain file names.
 */
public class DownloaderSeparatorTest {
	/**
	 * Where the separator is "/", the backslashes are ordinary characters, so HOME + "dictionary"
	 * names a single entry directly inside the temporary folder.
	 */
	private static final String HOME = "C:\\tools\\workspace\\transfa_HS\\";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void downloadedPagesBecomeDictionaryLines() throws Exception {
		File work = folder.getRoot();
		Files.write(new File(work, HOME + "exceptionedWords").toPath(), "дом\nрыба\nмороз\nбелый медведь\n".getBytes(StandardCharsets.UTF_8));
		new File(work, HOME + "dictionary").mkdir();
		// Binding port 0 lets the system pick a free port; it is closed again so the server
		// process can bind it.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		Process site = start(work, "stubs/DictionarySite.java", "" + port, "src/main/resources/welbemex/ru_gr_translate/PreparedWords.txt");
		try {
			// readLine blocks until the server prints its startup line, which it does after it
			// starts listening, so Downloader does not connect too early.
			assertTrue(new BufferedReader(new InputStreamReader(site.getInputStream(), StandardCharsets.UTF_8)).readLine().startsWith("Dictionary site stand-in"));
			// The proxy properties send Downloader's HTTP requests to the local server.
			assertEquals(0, start(work, "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + port, "-cp", "target/classes", "welbemex.trash.Downloader").waitFor());
		} finally {
			site.destroy();
		}
		File page = new File(work, HOME + "dictionary/дом");
		assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("<span style=\"color:green\"><b>σπίτι</b></span>"));
		// The site is asked for the whole word, space included.
		page = new File(work, HOME + "dictionary/белый медведь");
		assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("<h1>белый медведь</h1>"));

		File words = new File(work, HOME + "words");
		words.mkdir();
		for (String word : Arrays.asList("дом", "рыба", "мороз")) {
			// Only these three pages are moved into the words folder, so the phrase page stays out
			// of Separator's input.
			assertTrue(new File(work, HOME + "dictionary/" + word).renameTo(new File(words, word + ".html")));
		}
		assertEquals(0, start(work, "-cp", "target/classes", "welbemex.trash.Separator").waitFor());
		List<String> lines = Files.readAllLines(new File(work, HOME + "PreparedWords.txt").toPath(), StandardCharsets.UTF_8);
		// containsAll checks the lines without regard to order; "мороз:" shows that a page without
		// translations still gives a line ending at the colon.
		assertEquals(3, lines.size());
		assertTrue(lines.containsAll(Arrays.asList("дом:σπίτι,οίκος", "рыба:ψάρι", "мороз:")));
	}

	/** A java process in the working folder, with paths taken from the project's folder. */
	private static Process start(File work, String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dfile.encoding=UTF-8"));
		for (String arg : args) {
			// Any argument containing "/" is treated as a path relative to the test's own working
			// folder and made absolute, because the child runs elsewhere.
			command.add(arg.contains("/") ? new File(arg).getAbsolutePath() : arg);
		}
		// Standard error is shared with the test's output, while standard output stays piped so
		// the caller can read it.
		return new ProcessBuilder(command).directory(work).redirectError(ProcessBuilder.Redirect.INHERIT).start();
	}
}
