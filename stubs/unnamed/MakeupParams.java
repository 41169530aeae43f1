// Stand-in for the native makeup library's parameters: one strength, 0 to 1, for each of the nine
// parts of the face.
package unnamed;

public class MakeupParams
{
	public static final MakeupParams	DEFAULT	= new MakeupParams(new float[] {.3f, .4f, .4f, .4f, .4f, .3f, .5f, .4f, .4f});

	public final float[]				strengths;

	public MakeupParams(float[] strengths)
	{
		this.strengths = strengths.clone();
	}
}
