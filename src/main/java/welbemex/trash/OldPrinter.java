/*
 * Declares an empty class with no fields or methods.
 */
package welbemex.trash;

public class OldPrinter
{
}
