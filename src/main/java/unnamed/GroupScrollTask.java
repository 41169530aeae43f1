/*
 * Timer task holding a group scroll view and a view; each run posts a GroupScrollRunnable built
 * from this task to the scroll view's handler.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressGroupScrollView;

import java.util.TimerTask;

public class GroupScrollTask extends TimerTask{

	
	final CrazyCrossDressGroupScrollView scrollView;
	final View view;
	public GroupScrollTask(CrazyCrossDressGroupScrollView scrollView ,View view){
		this.scrollView = scrollView;
		this.view = view;
	}
	@Override
	public void run() {
	 scrollView.handler.post(new GroupScrollRunnable(this));
}
}
