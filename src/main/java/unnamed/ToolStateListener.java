/*
 * Callback given an adjust scroll view together with its new main tool state.
 */
package unnamed;

import com.fotoable.beautyui.TBeautyAdjustScrollView;

public interface ToolStateListener
{
	void onToolStateChanged(TBeautyAdjustScrollView view, TBeautyAdjustScrollView.MainToolState state);
}
