/*
 * Callback that receives the chosen material as a plain Object, so each receiver has to check or
 * cast it.
 */
package unnamed;

public interface MaterialSelectListener
{
	void onMaterialSelected(Object obj);
}
