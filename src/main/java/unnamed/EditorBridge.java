package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * What the fine-tune panel reads from the editor that opened it, and how it hands its result
 * back.
 */
public interface EditorBridge
{
	FaceDetector getRenderer();

	Bitmap getCurrentBitmap();

	/** Shows the edited bitmap in the editor and makes it current. */
	void applyBitmap(Bitmap bitmap);

	/** The panel was left without saving. */
	void onBackStackChanged();

	ArrayList<EditItem> getItems();

	float getIntensity();

	ToolPanel getToolPanel();

	String getEffectName();

	int getMode();

	FilterInfo getFilterInfo();
}
