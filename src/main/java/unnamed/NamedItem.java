/*
 * Immutable holder of three names fixed by the constructor; the getters return them as given, with
 * no null or empty checks.
 */
package unnamed;

/**
 * A material item with a name in each language it comes with.
 */
public class NamedItem
{
	private final String	defaultName;
	private final String	firstLanguageName;
	private final String	secondLanguageName;

	/**
	 * All three parameters are Strings, so swapping two arguments at a call site still compiles.
	 */
	public NamedItem(String defaultName, String firstLanguageName, String secondLanguageName)
	{
		this.defaultName = defaultName;
		this.firstLanguageName = firstLanguageName;
		this.secondLanguageName = secondLanguageName;
	}

	public String getDefaultName()
	{
		return defaultName;
	}

	public String getFirstLanguageName()
	{
		return firstLanguageName;
	}

	public String getSecondLanguageName()
	{
		return secondLanguageName;
	}
}
