/*
 * Click handler for one item in a group scroll view that toggles selection. Clicking the selected
 * item clears both selection fields and reports onItemCleared. Clicking another item selects it
 * and reports its group id, unless isAddingView is already set.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressGroupScrollView;
import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossThemeItemView;

public class GroupItemClickListener implements View.OnClickListener
{

    final CrazyCrossDressGroupScrollView groupScrollView;
    final Object item;

    public GroupItemClickListener(CrazyCrossDressGroupScrollView groupScrollView, Object item)
    {
        this.groupScrollView = groupScrollView;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // A match in either field counts as a second click on the current selection.
        if (groupScrollView.mCurSelectedItem == v || groupScrollView.mSelectedItem == v)
        {
            groupScrollView.mCurSelectedItem = null;
            groupScrollView.mSelectedItem = null;

            if (groupScrollView.mListener != null)
            {
                groupScrollView.mListener.onItemCleared();
            }
        }
        else if (!groupScrollView.isAddingView)
        {
            groupScrollView.mCurSelectedItem = (CrazyCrossThemeItemView) v;
            // The flag is set and left set here, so clicks on other items are ignored until it is
            // reset.
            groupScrollView.isAddingView = true;

            if (groupScrollView.mListener != null)
            {
                // The item must be a MaterialGroupInfo. Its group id is passed on as a string.
                groupScrollView.mListener.onGroupSelected("" + ((MaterialGroupInfo) item).getGroupId());
            }
        }
    }
}
