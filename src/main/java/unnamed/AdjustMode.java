package unnamed;

/**
 * What the fine-tune panel's slider adjusts.
 */
public enum AdjustMode
{
	EYE, BROW, FACE
}
