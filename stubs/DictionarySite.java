/*
 * Stand-in for the Greek–Russian dictionary site that trash/Downloader fetches its search pages
 * from; it is not that site. It answers the search request from a lexicon in the PreparedWords.txt
 * format (word:translation,translation), a green bold span a translation, as trash/Separator reads
 * them; an unknown word gets a page with none. Downloader reaches it through
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 *
 * Run: java stubs/DictionarySite.java PORT LEXICON
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class DictionarySite {
	public static void main(String[] args) throws IOException {
		final Map<String, String[]> lexicon = new HashMap<String, String[]>();
		for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
			int colon = line.indexOf(':');
			lexicon.put(line.substring(0, colon), line.substring(colon + 1).split(","));
		}
		HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		site.createContext("/index.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String word = "";
				for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
					if (pair.startsWith("search=")) {
						word = URLDecoder.decode(pair.substring("search=".length()), "UTF-8");
					}
				}
				StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + word + "</title></head><body>\n<h1>" + word + "</h1>\n");
				String[] translations = lexicon.get(word);
				if (translations == null) {
					page.append("<p>Ничего не найдено</p>\n");
				} else {
					for (String translation : translations) {
						page.append("<p><span style=\"color:green\"><b>" + translation + "</b></span></p>\n");
					}
				}
				page.append("</body></html>\n");
				byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		site.start();

		System.out.println("Dictionary site stand-in on 127.0.0.1:" + args[0]);
	}
}
