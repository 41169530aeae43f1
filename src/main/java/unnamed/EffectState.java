package unnamed;

/**
 * The theme applied in the cross-dress editor, with its scale and alpha.
 */
public class EffectState
{
	public final String	name;
	public float		scale;
	public float		effectOption;

	public EffectState(String name, float scale, float effectOption)
	{
		this.name = name;
		this.scale = scale;
		this.effectOption = effectOption;
	}
}
