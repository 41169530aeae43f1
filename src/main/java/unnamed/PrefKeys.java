package unnamed;

public class PrefKeys
{
	/** The engine's mode for face data found on the photo. */
	public static final int	FACE_MODE	= 1;
}
