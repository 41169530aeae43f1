package unnamed;

import java.util.Locale;

/**
 * Which of an item's names fits the device's language: the first language is simplified Chinese,
 * the second traditional Chinese.
 */
public class LocaleUtil
{
	public static boolean useFirstLanguage()
	{
		Locale locale = Locale.getDefault();
		return locale.getLanguage().equals("zh") && (locale.getCountry().equals("CN") || locale.getScript().equals("Hans"));
	}

	public static boolean useSecondLanguage()
	{
		return Locale.getDefault().getLanguage().equals("zh") && !useFirstLanguage();
	}
}
