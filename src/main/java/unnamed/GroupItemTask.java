/*
 * Timer task that holds a view and a position, and posts a GroupItemRunnable to the group scroll
 * view's handler, moving the work from the timer thread onto the handler's thread.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressGroupScrollView;

import java.util.TimerTask;

public class GroupItemTask extends TimerTask{

	
	final CrazyCrossDressGroupScrollView scrollView;
	View			view;
	private int position;
	
	public GroupItemTask(CrazyCrossDressGroupScrollView scrollView,View view,int position)
	{
		this.scrollView = scrollView;
		this.view = view;
		this.position = position;
	}
	
	@Override
	public void run() {
		scrollView.handler.post(new GroupItemRunnable(this));
	}
}
