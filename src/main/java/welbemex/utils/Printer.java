/*
 * Collects output text in one static buffer shared by all callers instead of writing to the
 * console. print and println append to it, getText returns everything appended so far, and init
 * discards it. The code page fields are settable strings that none of these methods read.
 */
package welbemex.utils;

public class Printer
{
	private static StringBuilder builder = new StringBuilder();
	public static String inputCodePage = "Cp1251";
	public static String outputCodePage = "UTF-8";
	
	public static void init()
	{
		builder = new StringBuilder();
	}
	
	public static String getText()
	{
		return builder.toString();
	}

	public static void print(String str)
	{
		builder.append(str);
	}
	
	public static void println(String str)
	{
		builder.append(str);
		builder.append("\n");
	}
	
	/**
	 * Flushes System.out only; the buffer is left as it is.
	 */
	public static void flush()
	{
		System.out.flush();
	}
	
	public static void setInputCodePage(String inputCodePage)
	{
		Printer.inputCodePage = inputCodePage;
	}
	public static void setOutputCodePage(String outputCodePage)
	{
		Printer.outputCodePage = outputCodePage;
	}
}
