package unnamed;

/**
 * Hears the colour row's show or hide animation start and end.
 */
public interface ColorLayoutListener
{
	void onStart();

	void onEnd();
}
